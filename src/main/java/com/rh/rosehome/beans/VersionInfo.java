/*
 * Describes one version record: edition text, is_update and is_show flags as ints, a long
 * postdate, paltform and text fields, an update_type and a sort_order.
 */
package com.rh.rosehome.beans;

public class VersionInfo {
    public int id;
    public String edition;
    public int is_update;
    public int is_show;
    public long postdate;
    public String paltform;
    public String title;
    public String brief;
    public String info;
    public int update_type;
    public int sort_order;
}
