/*
 * Event carrying a main tab index, a flag for opening another page, and the page class to open.
 */
package com.rh.rosehome.event;

public class ChangeMainTab {
    public int index;
    public boolean isToOtherPage; //是否是跳转到其他页面  false只操作tab选中状态
    public Class page;

    public ChangeMainTab(int index, boolean isToOtherPage, Class page) {
        this.index = index;
        this.isToOtherPage = isToOtherPage;
        this.page = page;
    }
}
