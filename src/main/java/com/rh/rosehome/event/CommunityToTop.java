package com.rh.rosehome.event;

/*
*点击社区标签 返回顶部 整个小区跟我有关和活动部分列表回到顶部
 */
public class CommunityToTop {
    /**
     * Carries no data; receivers react to the event type alone.
     */
    public CommunityToTop(){

    }
}
