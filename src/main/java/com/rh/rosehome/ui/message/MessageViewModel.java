package com.rh.rosehome.ui.message;

import androidx.lifecycle.ViewModel;

/**
 * 消息页的 ViewModel，目前不持有数据
 */
public class MessageViewModel extends ViewModel {
}
