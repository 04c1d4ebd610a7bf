/*
 * Detail record for one flower variety: descriptive attributes with their paired picture fields,
 * counts and scores, and nested lists of growers, tags, purchase resources, authorizing units,
 * trial records and related FlowerShow items. getBuyResource reduces buy_resource to its image
 * URLs for display.
 */
package com.rh.rosehome.beans;

import java.util.List;

/**
 * 花品种详情
 */
public class FlowerDetails {
    /**
     * Array of value and better pairs; it is null when not set, like every other object field
     * here.
     */
    public Experience[] experiences;//养花经验

    public String url_share;
    public String url;
    public Integer id;//品种ID
    public String title;//品种名称
    public String leaf_color;
    public String leaf_repeat;
    public String leaf_color_pic;
    public String flower_model;//花型
    public String flower_model_pic;
    public String leat_height;
    public String leat_width;
    public String system;
    public String flower_size;
    public String system_right;
    public String pic_bg;
    public String color;//完整花色描述（包含图片）
    public String color_bg;//花背景色
    public String plant_person;
    public String time_update;
    public String title_en;//品种英文名
    public String system_pic;
    public String tag;//品种 标签
    public Integer raise_num;
    public String score;
    public String brief;//品种简介
    public String flower_height;
    public Integer store;//是否收藏
    public Integer raise;//是否孵化
    public String smell;//香味
    public String is_delete;
    public Brand brand;
    public String country;//国家
    public String flower_repeat_pic;
    public String power_sn;
    public String flower_structure;//花型
    public String flower_period;//有效花期
    public String leaf_make;//叶造型
    public String flower_ci_pic;
    public String flower_sort;//花序
    public String flower_sort_pic;
    public String scene;//植物分类
    public String grow_pic;
    public String system_left;
    public String country_pic;//国家图片
    public String personally;
    public String method;//培育方式
    public String numer_edit;
    public String persist_cool;//耐寒性
    public String persist_hot;//耐热性
    public String persist_illness;//抗病性
    public String flower_number_pic;
    public String flower_number;//花朵数量
    public String grow;//生长速度
    public String pic;//图片
    public String content;//详细内容
    public String application_name;//应用名称
    public String flower_type;//植株类型
    public String flower_ci;//花瓣数量
    public String flower_repeat;//开花次数
    public String flower_num;//花朵数量
    public String flower_structure_pic;
    public String surface;//花表面
    /**
     * Each FlowerPlantItem holds one grower's post with its praise and reply counts.
     */
    public List<FlowerPlantItem> cultivation_diary_data;//种花人数
    /**
     * flower_reply_pic_list_size is a separate count field; nothing in this class ties it to the
     * array's length.
     */
    public String[] flower_reply_pic_list;
    public Integer flower_reply_pic_list_size;
    public List<Tag> tag_list;//标签信息
    public Integer title_other_id;
    public String title_register;//同物异名
    public List<BuyResource> buy_resource;//购买资源，有的无购买资源
    public List<AuthorizedUnit> authorized_unit;//授权单位
    public List<AwardInfo> trials;//试验记录列表
    public Integer year;//播种年
    public Score num_score_json;//评论数量星级评分
    public Integer score_pic;//评论数量有图评论数
    public Integer num_single;//评论数量总评论数
    public Integer click;//点击次数
    public Integer comment_num;//评论数量
    public String title_other;
    public Score1 num_single_json;
    public Integer recommend_num;//评论赞的数量
    public String[] recommend_headimgurl;
    public String[] recommend_headimgurl_single;
    /**
     * isPlant and raising_num are primitive ints, so they read 0 when not set, whereas the boxed
     * counters read null.
     */
    public int isPlant;
    public List<FlowerShow> favor_list;//可能性种花
    public List<FlowerShow> similar_list;//相似品种

    public int raising_num;

    /**
     * A null buy_resource yields an empty array; otherwise there is one entry per resource in list
     * order, e.g. two resources give their two resource_img values, which may themselves be null.
     */
    public String[] getBuyResource() {
        String[] strings;
        if (buy_resource != null) {
            strings = new String[buy_resource.size()];
            for (int i = 0; i < buy_resource.size(); i++) {
                strings[i] = buy_resource.get(i).resource_img;
            }
        } else {
            strings = new String[0];
        }

        return strings;
    }

}
