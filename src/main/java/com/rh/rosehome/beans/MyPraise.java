/*
 * One item in the user's praise list: the author's profile and level decorations, the flower's
 * summary, and the praised reply held in data_reply.
 */
package com.rh.rosehome.beans;

//我的赞
public class MyPraise {
    public Integer score_pic;
    public Integer user_id;
    public String nickname;
    public String headimgurl;
    public String title_en;
    public String pic;
    public String title;
    public Integer level;
    public String level_pic;
    public String level_head;
    public String level_head_pic;
    public Integer prize_count;
    public String system;
    public String country;
    public String brand;
    public String area1;
    public String area2;
    public String score;
    public String area_zone;
    public DataReply data_reply;
    public Integer year;

    public int count_praise;

    public String country_pic;
    public Integer cate;
    /**
     * flower_id is a String both here and in DataReply, unlike the int flower ids in other
     * records.
     */
    public String flower_id;

    /**
     * DataReply is a non-static inner class, so creating one directly needs an enclosing MyPraise
     * instance; it carries both a pic array and a pic_list array.
     */
    public class DataReply {
        public int id;
        public Integer count_praise;
        public String data_first;
        public Integer user_id;
        public Long time_create;
        public String content;
        public Integer cate;
        public String click;
        public Integer flower_reply_id;
        public Integer count_reply;
        public String[] pic;
        public Integer time_last_reply;
        public Integer score_my_half;
        public String score_my_text;
        public String ip;
        public String flower_id;
        public String title;

        public String[] pic_list;
    }
}
