/*
 * Carries no data; AppConfig.flowerDetailsBack posts one per tracked details activity.
 */
package com.rh.rosehome.event;

/**
 * 花朵详情页面列表逐个关闭事件
 */
public class FlowerDetailsFinishEvent {

    public FlowerDetailsFinishEvent(){

    }
}
