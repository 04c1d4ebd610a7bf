package com.rh.rosehome.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.rh.libcommon.dialog.LoadingDialog;
import com.rh.rosehome.R;

/**
 * Base of the app's screens. mContext is the activity itself; the toast and loading-dialog
 * helpers can be called from any thread.
 */
public class BaseActivity extends AppCompatActivity {

    protected Activity mContext;
    private LoadingDialog mLoadingDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * Built once and reused; the text is always the feed_publish_ing string.
     */
    public void showLoading() {
        if (Looper.myLooper() != Looper.getMainLooper()) { // 子线程
            runOnUiThread(this::showLoading);
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.setLoadingText(getString(R.string.feed_publish_ing));
        }
        mLoadingDialog.show();
    }

    public void dismissLoading() {
        if (Looper.myLooper() != Looper.getMainLooper()) { // 子线程
            runOnUiThread(this::dismissLoading);
            return;
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public void showToast(final String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) { // UI线程
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else { // 子线程
            runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * A short toast in the middle of the screen; posted to the main thread when called off it.
     */
    public static void showCenterToast(Context context, String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showCenterToast(context, message));
            return;
        }
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing would leak the window of the finished activity.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
        super.onDestroy();
    }
}
