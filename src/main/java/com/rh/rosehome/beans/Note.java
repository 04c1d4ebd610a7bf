/*
 * One forum post in a list: the author's profile and level, the post's content and picture arrays,
 * and a snapshot of the linked flower variety with its brand, country, year and score.
 */
package com.rh.rosehome.beans;

//技术论坛
public class Note {
    public String score;
    public String plant_scene_title;
    public String area1;
    public String area2;
    public String area_zone;
    public String headimgurl;
    public String flower_id;//花品种
    public String level_pic;
    public boolean is_prize;
    public String category;
    public String nickname;
    public String level_head;

    public int plant_scene;//植物场景
    public String plant_scene_pic;

    /**
     * pic_list holds Pics objects with full and thumbnail URLs, while pic holds plain strings;
     * Comment.getPic can turn a Pics array into strings.
     */
    public Pics[] pic_list;
    public String[] pic;
    public String click;
    public String level_head_pic;
    /**
     * relation_this_person and plant_scene are primitive ints, so they read 0 when not set.
     */
    public int relation_this_person;

    public String flower_name_en;
    public String content;//内容
    public String flower_brand;//品种 品牌
    public String flower_country;//品种 国家
    public String time_last_reply;
    public String flower_pic;//品种 图片
    public String flower_name;//品种 名称
    public String flower_brand_pic;//品种 品牌图标
    public String score_text;

    public int id;//笔记ID
    public String flower_score;//品种 评分
    public int flower_year;//品种 年份
    public Integer flower_reply_id;
    public Integer count_reply;
    public String flower_country_pic;//品种 国家图标
    public String time_create;

    public Integer level;
    public Integer cate;
    public Integer user_id;
    public Integer prize_count;

    //标题
    public String title;
}
