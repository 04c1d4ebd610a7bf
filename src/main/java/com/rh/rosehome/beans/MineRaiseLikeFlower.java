/*
 * A user's rating of a raised or liked flower, joining the flower's summary and brand with the
 * rating's per-aspect score strings, counts and reply ids. postdate is a boxed Long, while
 * time_create stays a String.
 */
package com.rh.rosehome.beans;

public class MineRaiseLikeFlower {
    public Brand brand;
    public String country;
    public String country_pic;
    public String title_en;
    public String pic;
    public String score;
    public String system;
    public String content;
    public int reply_id;
    public int flower_id;
    public String title;
    public Long postdate;
    public int id;//评价id
    public int user_id;

    public String time_create;
    public String ip;
    public int year;
    public int forum_id;
    public int count_reply;
    public int score_pic;
    public int count_praise;
    public String score_grow;
    public int score_my_half;
    public String num_single;
    public String score_smell;
    public String score_repeat;
    public String score_period;
    public String score_flower_num;
    public String score_persist;
    public String score_my_text;
}
