/*
 * Holds one refresh flag, set in the constructor and changeable later through setRefresh.
 */
package com.rh.rosehome.event;

/**
 * 花朵详情页面评论操作事件
 */
public class FlowerDetailsCommentEvent {
    private boolean isRefresh;

    public FlowerDetailsCommentEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
