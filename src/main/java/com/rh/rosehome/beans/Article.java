/*
 * Holds one article record as public fields with no logic; numeric fields such as click, id and
 * index_id are boxed Integers, so they stay null when not set, while create and postdate are kept
 * as strings.
 */
package com.rh.rosehome.beans;

//文章
public class Article {
    public String content;//文章内容
    public String brief;//文章简介
    public String create;
    public String is_collected;//当前登录用户 - 是否已收藏
    public String description;
    public String tag;
    public String from_url;
    public String keyword;
    public Integer click;//点击次数
    public String create_author;//出处
    public String cate;//文章分类
    public String postdate;//创建时间
    public String url;//原文链接
    public String pic;
    public Integer id;
    public String title;
    public String transfer_author;
    public Integer index_id;//文章分类id
    public Integer number_collect;//收藏人数
    public String url_share;
    public String edition;
    public Integer postdate_update;
}
