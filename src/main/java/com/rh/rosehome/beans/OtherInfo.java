/*
 * Plain holder for a page title entry: its id, title and content.
 */
package com.rh.rosehome.beans;

//其他页面点击时的 标题
public class OtherInfo {
    public int id;
    public String title;
    public String content;
}
