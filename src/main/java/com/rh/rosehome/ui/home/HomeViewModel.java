package com.rh.rosehome.ui.home;

import androidx.lifecycle.ViewModel;

/**
 * 首页的 ViewModel，目前不持有数据
 */
public class HomeViewModel extends ViewModel {
}
