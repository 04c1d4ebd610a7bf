/*
 * Menu entry with a name, nickname, picture, selection flag and selected count.
 */
package com.rh.rosehome.beans;

public class MenuBean {
    public String name;
    public String nickname;
    public String pic;
    public int selectedNum;
    public boolean isSelect;
}
