package com.rh.rosehome.beans;

//消息点赞列表
public class MsgPraise {
    public String time_create;//点赞列表 time_create
    public Integer forum_id;//点赞列表 forum_id
    public String cate;//点赞列表 cate
    /**
     * is_read is boxed, so null is a third state beside 0 and 1.
     */
    public Integer is_read;//点赞列表 is_read=0:未阅读 1:等于已阅读
    public String nickname;//用户昵称
    public String headimgurl;//用户头像
    public String content;//点赞列表 content
    public Integer id;//点赞列表 id
    public String level_pic;//用户等级图标
    public String level_head;//用户头像
    public String level_head_pic;//用户头像框
}
