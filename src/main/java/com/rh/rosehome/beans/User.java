/*
 * Profile and session data for one user in public fields. It extends BaseObservable so data
 * binding can observe it, but no field is marked @Bindable and nothing calls
 * notifyPropertyChanged, so assigning a field does not by itself refresh bound views. Serializable
 * lets a whole instance be written and read back with Java serialization; every field is a String,
 * an int or an Integer.
 */
package com.rh.rosehome.beans;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class User extends BaseObservable implements Serializable {
    public String nickname;
    public String email;
    public String phone;
    public String sex;
    public String headimgurl;
    public String token;
    public String serial_number;
    public String time_register;
    public String time_last_login;
    public int user_id;
    public String openid;
    public String level;
    public String level_pic;
    public String level_head;
    public String level_head_pic;
    public String relation_me_count;
    public String relation_count;
    public String praise_count;
    /**
     * Boxed Integer, unlike the int fields, so it can be null and must be checked before unboxing.
     */
    public Integer relation_this_person;
    public String point;
    public String integral;
    public int sign_in;
    public String country;
    public String provice;
    public String city;
    public String birthday;
    public String ip;
    public String sign;
    public String background_pic;
    public String area1;
    public String area2;
    public String area_zone;
    public int plant_scene;
    public String plant_scene_pic;
    public String plant_scene_title;
}
