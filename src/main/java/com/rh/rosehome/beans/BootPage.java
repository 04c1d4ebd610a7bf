/*
 * Plain holder for one launch page record; all fields are public, with no logic.
 */
package com.rh.rosehome.beans;

//启动页
public class BootPage {
    public String pic;
    public String video;
    public String title;
    public int type;
    public String time_skip;
}
