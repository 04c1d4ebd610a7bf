/*
 * Banner item for the XBanner widget; getXBannerUrl reports url_pc as the slide's banner URL, and
 * the other URL fields are plain data.
 */
package com.rh.rosehome.beans;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class Advertisement extends SimpleBannerInfo {
    public String pic;
    public String title;
    public String url_android;
    public String url_pc;
    public String url_phone;
    public String url_small_program;

    @Override
    public Object getXBannerUrl() {
        return url_pc;
    }
}
