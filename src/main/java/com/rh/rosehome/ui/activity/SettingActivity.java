/*
 * Settings screen in which the activity itself is the click listener, dispatching each row by view
 * id to a web page, the feedback screen, a logout confirmation or an account cancellation dialog.
 * Logging out clears the login through AppConfig, starts WelcomeActivity and finishes this screen.
 * Cancellation posts to the server with the stored token from a worker thread. A reply of status
 * "ok" with errno "0" clears all search history and then runs the same logout. showToast lets
 * replies from any thread surface as toasts.
 */
package com.rh.rosehome.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.JsonCallback;
import com.rh.rosehome.R;
import com.rh.rosehome.databinding.ActivitySettingBinding;
import com.rh.rosehome.model.AppConfig;
import com.rh.rosehome.model.Contents;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.view.NoticeDialog;

/**
 * Extends plain Activity rather than BaseActivity, so it defines its own showToast further down.
 */
public class SettingActivity extends Activity implements View.OnClickListener {

    /**
     * Built once in onCreate and reused each time the exit row is tapped.
     */
    NoticeDialog exitDialog = null;

    ActivitySettingBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.getRoot().findViewById(R.id.back).setOnClickListener(v -> finish());
        binding.versionCode.setText("v"+Contents.getAppVersionCode());

        binding.version.setOnClickListener(this);
        binding.actionExit.setOnClickListener(this);
        binding.cancelAccount.setOnClickListener(this);
        binding.clearCache.setOnClickListener(this);
        // The clear-cache row is hidden, so its registered listener cannot be reached while the
        // row stays GONE.
        binding.clearCache.setVisibility(View.GONE);
        binding.privacyPolicy.setOnClickListener(this);
        binding.userProtocol.setOnClickListener(this);
        binding.feedback.setOnClickListener(this);
        binding.tipOff.setOnClickListener(this);


        exitDialog = new NoticeDialog(this);
        exitDialog.setTitle(getString(R.string.notice));
        exitDialog.setContent(getString(R.string.exit_notice));
        exitDialog.setCancelOnClickListener(v->{
            exitDialog.dismiss();
        });
        exitDialog.setSureOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                // Dismissing before logout keeps the dialog from outliving the finishing activity.
                logout();
            }
        });
    }


    /**
     * Login state is cleared before WelcomeActivity starts, and finish() removes settings from the
     * back stack.
     */
    public void logout() {
        //退出登录
        AppConfig.exitLogin();
        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.privacy_policy://隐私政策
                // Each web row differs only in its title and the numeric id extra, which
                // WebViewActivity receives unchanged.
                Intent intent1 = new Intent(getBaseContext(), WebViewActivity.class);
                intent1.putExtra("title", getString(R.string.setting_privacy_policy));
                intent1.putExtra("id", 10);
                startActivity(intent1);
                break;
            case R.id.user_protocol://用户协议
                Intent intent2 = new Intent(getBaseContext(), WebViewActivity.class);
                intent2.putExtra("title", getString(R.string.setting_user_protocol));
                intent2.putExtra("id", 9);
                startActivity(intent2);
                break;
            case R.id.feedback://意见反馈
                Intent intent3 = new Intent(getBaseContext(), FeedBackActivity.class);
                intent3.putExtra("type", 1);
                startActivity(intent3);
                break;
            case R.id.action_exit:
                exitDialog.show();
                break;
            case R.id.cancel_account://注销用户
                // Unlike exitDialog, a new dialog is built on every tap. The confirm button does
                // not dismiss it, so the cancellation request decides what happens next.
                NoticeDialog noticeDialog = new NoticeDialog(this);
                noticeDialog.setTitle(getString(R.string.notice));
                noticeDialog.setContent(getString(R.string.cancel_account_notice));
                noticeDialog.setCancelOnClickListener(v12 -> {
                    noticeDialog.dismiss();
                });
                noticeDialog.setSureOnClickListener(v1 -> {
                    userDestroy();
                });
                noticeDialog.show();
                break;
            case R.id.tipOff:
                Intent intent4 = new Intent(getBaseContext(), WebViewActivity.class);
                intent4.putExtra("title", getString(R.string.setting_tip_off));
                intent4.putExtra("id", 25);
                startActivity(intent4);
                break;
        }
    }

    public void userDestroy() {
        new Thread(() -> {
            // The request is started from a worker thread, and the success handler moves to the UI
            // thread before parsing and acting.
            ApiService.post("api/user-destroy")
                    .addHeader("token", SharePreferenceUtils.getInstance().getTaken()).execute(new JsonCallback<JSONObject>() {
                        @Override
                        public void onSuccess(ApiResponse<JSONObject> response) {
                            SettingActivity.this.runOnUiThread(() -> {
                                // The expected shape is
                                // {"status":"ok","data":{"errno":"0","error":...}}. An "ok" status
                                // with any other errno shows nothing.
                                JSONObject data = JSON.parseObject(String.valueOf(response.body));
                                try {
                                    if (data.getString("status").equals("ok")) {
                                        JSONObject userJson = data.getJSONObject("data");
                                        if (userJson.getString("errno").equals("0")) {
                                            // On success the server's error field is shown as the
                                            // message.
                                            showToast(userJson.getString("error"));
                                            SharePreferenceUtils.getInstance().clearAllSearchHistory();
                                            logout();
                                        }
                                    } else {
                                        showToast(data.getString("message"));
                                    }
                                } catch (Exception e) {
                                    showToast(data.toString());
                                }
                            });
                        }

                        @Override
                        public void onError(ApiResponse<JSONObject> response) {
                            // This may run off the main thread, and showToast handles the hop.
                            showToast(response.message);
                        }
                    });
        }).start();
    }

    void showToast(final String msg) {
        // On the main thread the message is shown directly. Only the posted path replaces a null
        // message with "".
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getBaseContext(), msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

}
