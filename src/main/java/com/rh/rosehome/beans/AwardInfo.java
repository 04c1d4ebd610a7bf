package com.rh.rosehome.beans;

//获奖记录/试验记录 列表
public class AwardInfo {
    public int id;
    public String pic;
    public String awards_title;//获奖名称
    /**
     * year is kept as text, not as a number.
     */
    public String year;//年份
    public String trials_title;//展览名称
}
