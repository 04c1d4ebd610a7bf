/*
 * Carries no data; its arrival alone is the signal.
 */
package com.rh.rosehome.event;

/*
* 全部已读后的红点变化
* */
public class MsgCountEvent {
   public MsgCountEvent(){}
}
