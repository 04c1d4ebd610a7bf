/*
 * Plain holder for one purchase resource: its link, image and name.
 */
package com.rh.rosehome.beans;

//购买资源列表
public class BuyResource {
    public String resource_url;
    public String resource_img;
    public String resource_name;
}
