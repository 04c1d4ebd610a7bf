/*
 * Stand-in for XBanner's SimpleBannerInfo (com.stx.xhb.androidx, not served by the registry here):
 * the base of a banner item, which tells the banner what to show for it.
 */
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
