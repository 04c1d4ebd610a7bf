/*
 * Article category node; child holds nested categories of the same type, so categories form a
 * tree.
 */
package com.rh.rosehome.beans;

import java.util.ArrayList;

//文章分类
public class ArticleCategory {
    public String title;
    public String pic;
    public Integer id;
    public Integer parent_id;
    public Integer index;
    public ArrayList<ArticleCategory> child;
}
