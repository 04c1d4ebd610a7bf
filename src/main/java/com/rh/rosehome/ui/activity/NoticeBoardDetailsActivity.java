/*
 * Shows one notice. The id comes from the launching intent, or 0 when it is missing. That id is
 * requested from api/page-info on a background thread, and the returned title, date and HTML
 * content are bound to the views on the UI thread. The back view in the layout just finishes the
 * activity.
 */
package com.rh.rosehome.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.NoticeBoard;
import com.rh.rosehome.databinding.ActivityNoticeBoardDetailsBinding;
import com.rh.rosehome.utils.StringConvert;

public class NoticeBoardDetailsActivity extends BaseActivity {
    ActivityNoticeBoardDetailsBinding binding;

    private int noticeBoardId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoticeBoardDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.getRoot().findViewById(R.id.back).setOnClickListener(v -> finish());

        Intent intent = getIntent();
        noticeBoardId = intent.getIntExtra("id", 0);
        getNoticeBoard(noticeBoardId);
    }

    /**
     * The request is blocking, so it runs on a new thread. A null or empty body ends it silently,
     * and a status other than "ok" shows the server's message instead.
     */
    private void getNoticeBoard(int id) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response = ApiService.<String>get("api/page-info")
                        .addParam("id", id)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                String resultStr = response.body == null ? "" : response.body;
                if (resultStr.length() <= 0) {
                    return;
                }
                JSONObject result = JSON.parseObject(String.valueOf(response.body));
                String status = result.getString("status");
                if (status.equals("ok")) {
                    //获取data对象
                    JSONObject data = result.getJSONObject("data");
                   // The notice arrives as a JSON string under data.this_data and is parsed into
                   // NoticeBoard before any view is touched.
                   NoticeBoard noticeBoard = JSON.parseObject(data.getString("this_data"), NoticeBoard.class);
                    // This code runs on the worker thread, so the views are set only inside
                    // runOnUiThread.
                    runOnUiThread(() -> {
                        binding.articleTitle.setText(noticeBoard.title);
                        binding.time.setText(noticeBoard.postdate);
                        // The content is rewritten by StringConvert.getHtmlNewContent and then
                        // loaded as UTF-8 HTML with no base URL.
                        binding.content.loadDataWithBaseURL(null, StringConvert.getHtmlNewContent(noticeBoard.content), "text/html", "UTF-8", null);
                    });
                } else {
                    //请求失败，展示失败信息
                    showToast(result.getString("message"));
                }
            }
        }).start();
    }
}
