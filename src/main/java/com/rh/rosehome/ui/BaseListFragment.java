/*
 * Gives list fragments that handle pull-to-refresh and load-more a shared set of UI helpers: a
 * guideline dialog, a loading dialog and short toasts. Each dialog is created on its first show
 * and reused after that. The dismiss and toast helpers can be called from any thread, because off
 * the main thread they post their work to the host activity's UI thread.
 */
package com.rh.rosehome.ui;

import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.rh.libcommon.dialog.LoadingDialog;
import com.rh.rosehome.R;
import com.rh.rosehome.view.UseGuidelineDialog;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public abstract class BaseListFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener {

    UseGuidelineDialog useGuidelineDialog = null;
    private LoadingDialog mLoadingDialog = null;


    /**
     * The text is set only when the dialog is first created, so later calls with a different
     * string still show the first text.
     */
    public void showUserGuideLine(String str) {
        if (useGuidelineDialog == null) {
            useGuidelineDialog = new UseGuidelineDialog(getActivity());
            useGuidelineDialog.setLoadingText(str);
        }
        useGuidelineDialog.show();
    }

    public void dismissUserGuideLine() {
        // Comparing the current looper with the main looper tells whether the caller is already on
        // the UI thread; otherwise the dismissal is posted to the activity so the dialog is
        // touched only there.
        if (Looper.myLooper() == Looper.getMainLooper()) { // UI线程
            if (useGuidelineDialog != null) {
                useGuidelineDialog.dismiss();
            }
        } else { // 子线程
            getActivity().runOnUiThread(() -> {
                if (useGuidelineDialog != null) {
                    useGuidelineDialog.dismiss();
                }
            });
        }
    }

    /**
     * The loading text always comes from the feed_publish_ing string resource; callers cannot
     * change it.
     */
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
            mLoadingDialog.setLoadingText(getString(R.string.feed_publish_ing));
        }
        mLoadingDialog.show();
    }

    public void dismissLoading() {
        if (Looper.myLooper() == Looper.getMainLooper()) { // UI线程
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        } else { // 子线程
            getActivity().runOnUiThread(() -> {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            });
        }
    }

    public void showToast(final String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) { // UI线程
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        } else { // 子线程
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

}
