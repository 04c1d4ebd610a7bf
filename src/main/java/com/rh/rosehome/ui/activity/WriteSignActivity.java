/*
 * Edits the user's signature text. The field is prefilled from the "content" extra, capped at
 * maxContentLength characters, and a live counter shows the current length. Commit trims and
 * URL-encodes the text, then posts it to api/user-detail-update with the stored token on a new
 * thread. When the status is "ok" and errno is "0", it returns the trimmed, unencoded text as
 * "signContent" with RESULT_OK.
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
import com.rh.rosehome.databinding.ActivityWriteSignBinding;
import com.rh.rosehome.utils.MyInputFilter;
import com.rh.rosehome.utils.SharePreferenceUtils;

import java.net.URLEncoder;

public class WriteSignActivity extends BaseActivity {
    private ActivityWriteSignBinding binding;
    /**
     * Used by both the LengthFilter and the counter, so changing it keeps the limit and the
     * displayed maximum aligned.
     */
    private int maxContentLength = 100;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWriteSignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().findViewById(R.id.back).setOnClickListener(v -> finish());
        String content = getIntent().getStringExtra("content");
        binding.content.setText(content);
        // Input passes MyInputFilter, then LengthFilter, which cuts input beyond 100 characters.
        binding.content.setFilters(new InputFilter[]{new MyInputFilter(),new InputFilter.LengthFilter(maxContentLength)});
        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The comment_num format receives the current length and the maximum, for example
                // 37 and 100.
                binding.num.setText(String.format(mContext.getResources().getString(R.string.comment_num),s.length(),maxContentLength));
            }
        });
        // The prefilled text was set before the watcher was added, so the counter is filled here
        // once by hand.
        binding.num.setText(String.format(mContext.getResources().getString(R.string.comment_num),binding.content.getText().length(),maxContentLength));
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    commit();
                }catch (Exception e){
                    showToast(e.getMessage());
                }


            }
        });
    }

    /**
     * URL encoding happens before the thread starts, so an encoding error is caught here; for
     * example, "hi there" becomes "hi+there".
     */
    public void commit(){
        try {
            String signText = binding.content.getText().toString().trim();
            String signStr = URLEncoder.encode(signText,"UTF-8");
            new Thread(() -> {
                PostRequest<JSONObject> info = (PostRequest<JSONObject>) ApiService.<JSONObject>post("api/user-detail-update")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("sign",signStr);
                info.execute(new JsonCallback<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResponse<JSONObject> response) {
                        // The reply is parsed on the UI thread. An "ok" status with errno other
                        // than "0" does nothing and leaves the screen open.
                        mContext.runOnUiThread(()->{
                            JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                            if(jsonObject.getString("status").equals("ok")){
                                JSONObject data = jsonObject.getJSONObject("data");
                                if(data.getString("errno").equals("0")){
                                    Intent intent = new Intent();
                                    // The unencoded trimmed text is returned, not the encoded form
                                    // that was sent.
                                    intent.putExtra("signContent",signText);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            }else{
                                showToast(jsonObject.getString("message"));
                            }

                        });
                        dismissLoading();
                    }

                    @Override
                    public void onError(ApiResponse<JSONObject> response) {
                        // Any request error shows the response message and keeps the screen open
                        // for another try.
                        showToast(response.message);
                        dismissLoading();
                    }
                });
            }).start();
        }catch (Exception e){
            showToast(e.getMessage());
        }

    }
}
