/*
 * Flower variety summary used by picture walls and by the related-variety lists in FlowerDetails.
 * It implements Serializable, so instances can be written with Java serialization; every field is
 * a String, a boxed number or a boolean, and all of these serialize.
 */
package com.rh.rosehome.beans;

import java.io.Serializable;

//图片墙
public class FlowerShow implements Serializable {
    public String edition;
    public Integer comment_num;//评论数
    public String content;
    public Integer flower_id;//品种ID

    public Integer title_other_id;
    public Integer brand_id;//品牌id
    public String brand_pic;//品牌图标
    public String brand_title;//品牌标题
    public Integer raise_num;
    public Integer store;//收藏数
    public String is_delete;
    /**
     * system and country are numeric ids here, while FlowerDetails holds the same names as display
     * strings.
     */
    public Integer system;
    public Integer country;//国家id
    public String brand;
    public Integer sort_order;
    public String method;
    public String pic;//图片
    /**
     * time_update and postdate are Integer values here, unlike the string times used in most other
     * records.
     */
    public Integer time_update;//展示时间
    public String title;//标题
    public String tag;
    public Integer postdate;//发布时间
    public String flower_height;//植物高度
    public Integer recommend;
    public String title_other;//品种别名
    public String flower_model;//花朵型号
    public String flower_num;//花朵数量
    public String flower_size;//花朵大小
    public String score;//评分
    public Integer recommend_num;
    public String title_register;//注册标题
    public Integer year;//年份
    public String smell;//气味
    public String brief;
    public Integer click;
    public String color;
    public String flower_ci;//花瓣
    public String flower_number;//开花数
    public String flower_period;//花期
    public String flower_repeat;
    public String flower_sort;
    public String flower_structure;
    public String flower_type;
    public String grow;//生长速度
    public Integer id;
    public boolean is_show;
    public String leaf_color;
    public String leaf_make;//叶形状
    public String leaf_repeat;
    public String leat_height;
    public String leat_width;
    public String persist_cool;//抗寒性
    public String persist_hot;//抗热性
    public String persist_illness;
    public String personally;
    public String plant_person;
    public String power_sn;
    public Integer raise;
    public String scene;
    public String surface;
    public String title_en;

}
