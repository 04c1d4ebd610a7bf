/*
 * Entry in a follow list, holding the user's display data and relation flags; getRelation_set
 * folds the two nullable relation fields into one code.
 */
package com.rh.rosehome.beans;

//关注列表
public class Attention {
    public String id;
    public String headimgurl;
    public String nickname;
    public Integer is_read;//是否查看过
    public String user_id;
    public String level_pic;
    public String level_head;
    public String level_head_pic;
    public Integer relation;//1 :关注我的；2：我已经关注
    public Integer relation_set;//0表示未设置，1表示设置
    public int followed;//1：我已经关注


    /**
     * Returns -1 when both fields are null, 0 when only relation_set is null, else relation_set;
     * e.g. relation=2, relation_set=null gives 0.
     */
    public Integer getRelation_set() {
        if (relation_set == null) {
            if (relation == null) { //表示 你们没有关系
                return -1;
            }
            //relation_set == null && relation != null,说明没有设置
            return 0;
        }
        return relation_set;
    }
}
