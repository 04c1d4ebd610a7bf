/*
 * Details of one user's planting of a flower: the flower's summary, the user's profile and
 * relation, the diary entries in data_list, and praise, reward and reply counts.
 */
package com.rh.rosehome.beans;

import java.util.List;

/**
 * 花的种植情况详情
 */
public class FlowerPlantDetails {

    public String flower_brand;//品种品牌
    public String flower_brand_pic;//品种品牌图片
    public String flower_country;//品种国家
    public String flower_country_pic;//品种国家图标
    public int c_id;
    public int flower_id;

    public String flower_title;
    public String flower_title_en;
    public String flower_pic;
    public int flower_year;
    public String flower_score;
    public String user_plant_scene;
    public boolean user_praise;
    public int user_relation;
    public int user_id;
    public String user_headimgurl;
    public String user_level_pic;
    public String user_level_head;

    public String user_nickname;
    public String user_area_zone;
    public String user_area;
    public String user_diary_create_time;

    public int config;
    public List<Diary> data_list;
    /**
     * data_total is a String kept apart from data_list, so it is not derived from the list's size.
     */
    public String data_total;

    public int count_praise;
    public String[] reward_list;
    public int reward_total;

    public int count_reply;
    public int comment_count;

}
