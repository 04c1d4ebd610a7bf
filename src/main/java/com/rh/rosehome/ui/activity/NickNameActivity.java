/*
 * Lets the user edit their nickname, pre-filled from the "nickname" intent extra, with a live
 * length counter. It submits the name to "api/user-detail-update" with the stored token as a
 * header. On a successful reply it returns the trimmed nickname as a RESULT_OK result under the
 * same "nickname" key and closes. Otherwise the server message or error text is shown as a toast.
 */
package com.rh.rosehome.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.JsonCallback;
import com.rh.libnetwork.PostRequest;
import com.rh.rosehome.R;
import com.rh.rosehome.databinding.ActivityNickNameBinding;
import com.rh.rosehome.utils.MyInputFilter;
import com.rh.rosehome.utils.SharePreferenceUtils;

import java.net.URLEncoder;

public class NickNameActivity extends BaseActivity {
    private ActivityNickNameBinding binding;
    /**
     * Upper bound for the length filter and the second number passed to the counter text.
     */
    private int maxContentLength = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNickNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().findViewById(R.id.back).setOnClickListener((v -> {
            finish();
        }));
        String nickname = getIntent().getStringExtra("nickname");
        binding.content.setText(nickname);
        // MyInputFilter runs first, then the length filter cuts input at 30 characters.
        binding.content.setFilters(new InputFilter[]{new MyInputFilter(), new InputFilter.LengthFilter(maxContentLength)});
        binding.content.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                binding.num.setText(String.format(mContext.getResources().getString(R.string.comment_num), editable.length(), maxContentLength));
            }
        });
        // The watcher was attached after setText, so it missed the pre-filled text. This sets the
        // counter once for it; for example, a 7-character nickname gives length 7 against 30.
        binding.num.setText(String.format(mContext.getResources().getString(R.string.comment_num), binding.content.getText().length(), maxContentLength));
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    commit();
                } catch (Exception throwable) {
                    showToast(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Trims the text and URL-encodes it as UTF-8 on the calling thread, then sends the request
     * from a new thread. The encoding step is inside the try, so if it fails the error shows as a
     * toast.
     */
    public void commit() {
        try {
            String nicknameText = binding.content.getText().toString().trim();
            String nickname = URLEncoder.encode(nicknameText, "UTF-8");
            new Thread(() -> {
                PostRequest request = (PostRequest) ApiService.post("api/user-detail-update").addHeader("token", SharePreferenceUtils.getInstance().getTaken());
                request.addParam("nickname", nickname);
                request.execute(new JsonCallback<JSONObject>() {

                    @Override
                    public void onSuccess(ApiResponse<JSONObject> response) {
                        // Parsing the reply, setResult and finish are moved to the UI thread.
                        mContext.runOnUiThread(() -> {
                            JSONObject obj = JSON.parseObject(String.valueOf(response.body));
                            if (obj.getString("status").equals("ok")) {
                                JSONObject jsonObject = obj.getJSONObject("data");
                                // The result is set and the screen closes only when status is
                                // "ok" and data.errno is "0".
                                if (jsonObject.getString("errno").equals("0")) {
                                    Intent intent = new Intent();
                                    // The result carries the plain trimmed text, not the
                                    // URL-encoded form sent to the server.
                                    intent.putExtra("nickname", nicknameText);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            } else {
                                showToast(obj.getString("message"));
                            }
                        });
                        dismissLoading();
                    }

                    @Override
                    public void onError(ApiResponse<JSONObject> response) {
                        showToast(response.message);
                        dismissLoading();
                    }
                });
            }).start();
        } catch (Exception e) {
            showToast(e.getMessage());
        }
    }
}
