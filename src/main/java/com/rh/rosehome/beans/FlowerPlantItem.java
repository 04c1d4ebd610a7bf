/*
 * One grower's post in a variety's grower list; praise and reply counts are held as strings, while
 * is_zan is a boolean flag.
 */
package com.rh.rosehome.beans;

/**
 * 上架者花人数（种花人数）：
 */
public class FlowerPlantItem {
    public int id;
    public int user_id;
    public String nickname;
    public String headimgurl;
    public String level;
    public String level_head_pic;
    public String area_zone;
    public String area;
    public String title;//发表内容
    public String count_praise;//点赞数
    public String count_reply;//评论数
    public boolean is_zan;
}
