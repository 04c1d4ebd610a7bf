/*
 * One page entry from destination.json, stored under its map key in AppConfig.
 */
package com.rh.rosehome.model;

public class Destination {
    public String className;
    public boolean isFragment;
    public boolean needLogin;
    public boolean asStarter;
    public String pageUrl;
    public int id;


}
