/*
 * Full detail of one post: its content, pictures, author profile, counts and scores, plus the
 * linked flower in flower_info.
 */
package com.rh.rosehome.beans;

import java.util.ArrayList;

/**
 * 帖子详情
 */
public class NoteDetatils {
    public NoteFlowerInfo flower_info;
    public boolean is_prize;
    public String time_create;
    public String headimgurl;

    /**
     * pic is a plain array, while pic_list is a growable ArrayList of strings.
     */
    public String[] pic;

    public int plant_scene;//植物场景
    public String plant_scene_pic;
    public String plant_scene_title;
    public int prize_count;
    public ArrayList<String> pic_list;
    public String content;

    /**
     * score is a nullable Float here, whereas flower_info keeps its scores as strings.
     */
    public Float score;

    public Integer cate;
    public int relation_this_person;
    public int user_id;
    public String title;
    public Integer count_reply;
    public Integer level;
    public Integer time_last_reply;
    public Integer flower_reply_id;
    public String area1;
    public String area2;
    public String area_zone;
    public String click;//点击次数
    public String level_pic;
    public Integer count_praise;
    public String level_head_pic;
    public String level_head;
    public String score_text;
    public int flower_id;//花类品种id
    public String ip;
    public String nickname;
    public Integer id;

    /**
     * Non-static inner class, so its instances need an enclosing NoteDetatils; it holds the
     * flower's brand, country, year and per-aspect scores.
     */
    public class NoteFlowerInfo {

        public Brand brand;
        public String score_persist;
        public String pic;
        public String country;
        public String score_period;
        public String score_flower_num;
        public String score;
        public String score_repeat;
        public String score_grow;
        public String title;
        public String score_smell;
        public String country_pic;
        public String title_en;
        public int year;
    }
}
