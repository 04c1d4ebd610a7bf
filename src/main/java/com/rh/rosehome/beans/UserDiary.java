/*
 * Summary of one diary item: ids, title, picture and counts; count_diary is a String while the
 * praise and reply counts are ints.
 */
package com.rh.rosehome.beans;

public class UserDiary {
    public int id;
    public String title;
    public String pic;
    public String flower_id;
    public int count_praise;
    public int count_reply;
    public String count_diary;
}
