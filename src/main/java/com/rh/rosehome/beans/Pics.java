package com.rh.rosehome.beans;

//图片数组
public class Pics {
    public String pic;//原图
    /**
     * Comment.getPic reads only pic, never pic_slide.
     */
    public String pic_slide;//缩略图
}
