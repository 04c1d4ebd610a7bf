/*
 * Tab strip settings that AppConfig parses from several tab config files; its getters sort the
 * tabs by index after parsing.
 */
package com.rh.rosehome.model;

import java.util.List;

public class MineTab {
    public String activeColor;
    public String normalColor;
    public int tabGravity;
    public int activeSize;
    public int normalSize;
    public int select;
    public List<Tabs> tabs;


    public static class Tabs {
        public boolean enable;
        public int index;
        public String tag;
        public String title;
    }

}
