/*
 * Plain holder for one article tag or topic: its title, picture and id.
 */
package com.rh.rosehome.beans;

//文章标签/主题分类
public class ArticleTagTopic {
    public String title;
    public String pic;
    public Integer id;
}
