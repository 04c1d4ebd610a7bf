/*
 * Holds a user_integral total as text, a sign count and an is_sign flag as ints, a banner string,
 * two string lists and two lists of Integral entries with a name, icon and explanation.
 */
package com.rh.rosehome.beans;

import java.util.ArrayList;

public class UserIntegral {
    public String user_integral;
    public int sign_count;
    public int is_sign;
    public String sign_banner;
    public ArrayList<String> sign_list;
    public ArrayList<String> integral_list_name;
    public ArrayList<Integral> integral_user_behavior;
    public ArrayList<Integral> integral_user_info;


    /**
     * Non-static inner class, so each instance needs an enclosing UserIntegral; standalone
     * creation must use outer.new Integral().
     */
    public class Integral {
        public String name;
        public String icon;
        public String explain;
    }
}
