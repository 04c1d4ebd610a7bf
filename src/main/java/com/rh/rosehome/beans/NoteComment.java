/*
 * A reply on a post, which nests second-level replies of the same type in child.
 */
package com.rh.rosehome.beans;

import java.util.LinkedList;

//论坛中的 帖子 品种
public class NoteComment {
    /**
     * page starts at 1 for each new object, whereas every other field defaults to null or 0.
     */
    public int page=1;
    public String area_zone;
    public String area2;
    public String nickname;
    public String headimgurl;
    public String content;
    public String nickname_from;//当前查看的 回复详情中的用户昵称
    public Integer user_id;
    public String pic;
    /**
     * 1/0
     */
    public Integer praise;

    public String area1;
    public Integer reply_id;//帖子id
    //二级回复
    public LinkedList<NoteComment> child;
    public Integer count_praise;//点赞数

    public String time_create;
    public String ip;
    public String level_head_pic;
    public Integer id;
    public String level_head;
    public Integer parent_id;
    public Integer count_reply;
    /**
     * child_count is a separate field and is not derived from the size of child.
     */
    public int child_count;
}
