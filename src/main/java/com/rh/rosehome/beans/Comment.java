/*
 * Comment record with user info, per-aspect score strings and attached pictures; getPic flattens a
 * Pics array into the plain picture URLs it carries.
 */
package com.rh.rosehome.beans;

import java.util.ArrayList;
import java.util.List;

//评论列表(鲜花热评/评论列表)
public class Comment {
    public String area1;
    public String area_zone;
    public String country;
    public String num_single;
    public String score_repeat;
    public String score_period;
    public String score_text;
    public String score_persist;
    public String score_smell;
    public String level_head_pic;
    public String content;
    public String level_pic;
    public String time_create;
    public String area2;
    public boolean is_prize;

    public String score_flower_num;
    public int followed;//0：未关注 1：已关注 2：互相关注

    public Integer prize_count;
    public Integer forum_id;
    public Integer id;
    public String score;
    public String ip;
    public String score_grow;
    public Integer user_id;

    public Pics[] pic_list;
    public String nickname;
    public String headimgurl;
    public Integer level;
    public String level_head;


    /**
     * Works on the array passed in rather than reading pic_list; null or empty input yields an
     * empty array, never null, and each element's pic is copied in order, e.g. two Pics give two
     * strings.
     */
    public String[] getPic(Pics[] pics) {
        String[] strings;

        if (pics != null && pics.length != 0) {
            List<String> list = new ArrayList<>();
            for (Pics pic : pics) {
                list.add(pic.pic);
            }

            strings = list.toArray(new String[list.size()]);

        } else {
            strings = new String[0];
        }
        return strings;
    }
}
