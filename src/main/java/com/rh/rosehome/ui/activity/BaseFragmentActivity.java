package com.rh.rosehome.ui.activity;

/**
 * Base of the screens that host fragments (the main tabs, pagers, dialogs). It shares BaseActivity's
 * helpers: mContext, showToast, showLoading, dismissLoading and the static showCenterToast.
 */
public class BaseFragmentActivity extends BaseActivity {
}
