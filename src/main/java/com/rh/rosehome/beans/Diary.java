/*
 * One diary entry: its id, text, day number, day label and pictures.
 */
package com.rh.rosehome.beans;

//日记
public class Diary {
    public int id;
    public String content;//日记的描述
    public int day_num;//日记编号
    public Pics[] pic;
    public  String day;
}
