/*
 * One quick-browse notice title entry, with a visibility flag, sort order, category and brief
 * text.
 */
package com.rh.rosehome.beans;

//信息快速浏览列表小标题
public class NoticeBoard {
    public Integer is_show;
    public String postdate;
    public String content;
    public Integer sort_order;
    public Integer category;
    public Integer id;
    public String title;
    public String brief;
}
