package com.rh.rosehome.beans;

//用户的消息提醒
public class MessageInfo {
    public String postdate;//新消息的查看时间
    public String info;//新消息的摘要
    public Integer is_read;//新消息是否被查看
    //=>0、未阅读
    //=>1、已阅读
    public Integer count_not_read;//新消息的数目
    public String title;//消息名称
    /**
     * id and is_read are boxed, so null is possible alongside 0 and 1.
     */
    public Integer id;
    public String type;
    public String time;//更新时间
    public String desc;
    public String icon;
}
