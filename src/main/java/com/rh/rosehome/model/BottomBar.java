/*
 * Bottom bar settings that AppConfig parses with fastjson from main_tabs_config.json: colors, the
 * selected tab and per-tab entries.
 */
package com.rh.rosehome.model;

import java.util.List;

public class BottomBar {
    public String activeColor;
    public String inActiveColor;
    public int selectTab;
    public List<Tab> tabs;

    public static class Tab {
        public boolean enable;
        public int index;
        public int size;
        public String pageUrl;
        public String title;
        public String tintColor;
    }
}
