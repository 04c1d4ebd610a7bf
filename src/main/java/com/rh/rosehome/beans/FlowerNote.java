/*
 * Plain record for one note in a list, holding its author's name and avatar, column id, title and
 * timestamps, with no logic.
 */
package com.rh.rosehome.beans;

//笔记列表
public class FlowerNote {
    public String nickname;//笔记列表-user-nickname
    public String headimgurl;//笔记列表-user-headimgurl
    public String category;
    public Integer cate;//栏目ID
    public String pic;
    public Integer id;//笔记id
    public String time_last_reply;
    public String title;//笔记标题
    public String time_create;
    public Integer user_id;//发布用户user_id
}
