package com.rh.rosehome.event;

/*
 * 刷新社区列表--我跟踪的和我关联的
 * */
public class NewCommunityEvent {
}
