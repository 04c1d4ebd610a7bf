/*
 * Shows a vertical list of notice board entries separated by dividers of spacing 1 and opens
 * NoticeBoardDetailsActivity with the tapped entry's id. The list starts empty. It is filled once
 * from "api/page-info-list" with category 1, fetched synchronously on a worker thread and handed
 * to the adapter on the UI thread.
 */
package com.rh.rosehome.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.littlejerk.rvdivider.builder.XLinearBuilder;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.GetRequest;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecyclerNoticeBoardAdapter;
import com.rh.rosehome.beans.NoticeBoard;
import com.rh.rosehome.databinding.ActivityNoticeBoardBinding;

import java.util.ArrayList;
import java.util.List;

public class NoticeBoardActivity extends BaseActivity {
    private ActivityNoticeBoardBinding binding;
    private RecyclerNoticeBoardAdapter noticeBoardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoticeBoardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutTitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.layoutTitle.setTitle(getResources().getString(R.string.notice_board));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        XLinearBuilder xLinearBuilder = new XLinearBuilder(this).setSpacing(1).setDrawable(getDrawable(R.color.color_divider));
        binding.articleCategory.addItemDecoration(xLinearBuilder.build());
        binding.articleCategory.setLayoutManager(linearLayoutManager);

        noticeBoardAdapter = new RecyclerNoticeBoardAdapter(this, new ArrayList<>());
        binding.articleCategory.setAdapter(noticeBoardAdapter);
        noticeBoardAdapter.setOnItemClickListener(((v, position) -> {
            Intent intent = new Intent(this, NoticeBoardDetailsActivity.class);
            // The id is read from the adapter's current list at the clicked position, so it
            // follows whatever addData has loaded.
            intent.putExtra("id", ((NoticeBoard) noticeBoardAdapter.getArticles().get(position)).id);
            startActivity(intent);
        }));
        getNoticeBoard();
    }

    /**
     * Runs the blocking execute() off the main thread and asks for the raw body as a String. A
     * null or empty body ends the load silently, with no toast and no empty view. With status "ok"
     * the "data" array is turned into NoticeBoard objects; otherwise the server's "message" is
     * shown.
     */
    private void getNoticeBoard() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                GetRequest request = (GetRequest) ApiService.get("api/page-info-list").addParam("category", 1);
                ApiResponse<String> response = request.responseType(new TypeReference<String>() {
                }.getType()).execute();
                String jsonBody = response.body == null ? "" : response.body;
                if (jsonBody.length() <= 0) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                if (jsonObject.getString("status").equals("ok")) {
                    List<NoticeBoard> noticeBoard = JSON.parseArray(jsonObject.getString("data"), NoticeBoard.class);
                    // Adapter and view changes happen on the UI thread. The empty layout is shown
                    // only when the server returned zero entries, not when the request failed.
                    runOnUiThread(() -> {
                        noticeBoardAdapter.addData(noticeBoard);
                        if (noticeBoard.size() == 0) {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    showToast(jsonObject.getString("message"));
                }
            }
        }).start();
    }
}
