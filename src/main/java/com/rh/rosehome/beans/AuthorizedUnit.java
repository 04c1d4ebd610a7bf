/*
 * Plain holder for one authorizing unit: its id, picture and title.
 */
package com.rh.rosehome.beans;

//授权单位
public class AuthorizedUnit {
    public int id;
    public String pic;
    public String title;
}
