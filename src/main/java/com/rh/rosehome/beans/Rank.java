/*
 * Plain data holder for one ranked entry: a picture, several titles, a score, counts, many
 * descriptive text attributes and a nested Brand object. It has no methods or constructors, so
 * each String and Brand field starts as null and each int as 0 until something assigns it.
 */
package com.rh.rosehome.beans;

/**
 * Field names, including spellings such as leat_height and leat_width, are the identifiers any
 * code reading or writing this object refers to, so renaming one breaks those references.
 */
public class Rank {
    public int id;
    public String pic;
    public String title;
    public String title_en;
    public String title_other;
    /**
     * score is text while score_pic is an int, so any numeric use of score needs parsing first.
     */
    public String score;
    public int time_update;
    public String is_delete;
    public int title_other_id;
    public int click;
    public String title_register;
    public String brief;
    public String personally;
    public String tag;
    public String content;
    /**
     * Nested object that stays null until assigned, so callers must check it before reading its
     * members.
     */
    public Brand brand;
    public String flower_repeat;
    public String smell;
    public String surface;
    public String persist_hot;
    public String grow;
    public String method;
    public String leaf_repeat_pic;
    public String flower_ci_pic;
    public String flower_size;
    public String plant_person;
    public int comment_num;
    public String scene;
    public String persist_cool;
    public String leaf_color;
    public String power_sn;
    public String persist_illness;
    public String leaf_make_pic;
    public String country;
    public String color;
    public String leat_height;
    public String leaf_make;
    public String flower_type;
    public String flower_model;
    public String flower_structure;
    public int recommend_num;
    public int raise_num;
    public String flower_ci;
    public String leaf_color_pic;
    public String flower_number;
    public String flower_structure_pic;
    public String leaf_repeat;
    public String flower_sort;
    public String country_pic;
    public int score_pic;
    public String flower_model_pic;
    public String flower_period;
    public String leat_width;
    public String system;
    public String flower_num;
    public String system_pic;
    public String flower_height;
    public int year;
    public String flower_sort_pic;
}
