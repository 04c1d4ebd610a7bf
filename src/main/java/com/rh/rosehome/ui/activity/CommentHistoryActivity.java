package com.rh.rosehome.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecycleMsgCommentAdapter;
import com.rh.rosehome.beans.MsgPraise;
import com.rh.rosehome.databinding.ActivityCommentHistoryBinding;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:
 *
 * 历史
 */
public class CommentHistoryActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    ActivityCommentHistoryBinding binding;
    RecycleMsgCommentAdapter adapter;
    /**
     * Sent as page_size and also used to work out the next page in onLoadMore.
     */
    private int PAGE_SIZE = 20;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommentHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().findViewById(R.id.back).setOnClickListener(v -> { finish(); });
        binding.layoutTitle.setTitle(getString(R.string.receive_comment));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.list.setLayoutManager(layoutManager);
        adapter = new RecycleMsgCommentAdapter(new ArrayList<>(),this);
        adapter.setOnItemClickListener((view, position) -> {
            // Categories "0", "1" and "14" open the comment details and "13" opens the planting
            // details. Other categories do nothing.
            switch (adapter.getComments().get(position).cate) {
                case "0":
                case "14":
                case "1":
                    Intent intent = new Intent(getBaseContext(), CommentDetailsActivity.class);
                    intent.putExtra("noteId", adapter.getComments().get(position).forum_id);
                    startActivity(intent);
                    break;
                case "13":
                    Intent intent1 = new Intent(getBaseContext(), HavePlantDetailsActivity.class);
                    intent1.putExtra("plantFlowerId", adapter.getComments().get(position).forum_id);
                    startActivity(intent1);
                    break;
            }
        });
        binding.list.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Page 0 is the first load and also what a refresh requests.
        getComments(0);
    }
    private void getComments(final int page) {
        Thread getMsgListThread = new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> tokenResponse = ApiService.get("api/message-reply")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("page", page)
                        .addParam("page_size", PAGE_SIZE)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                // With an empty or null body nothing happens, including stopping the refresh and
                // load-more indicators.
                String tokenError = tokenResponse.body != null ? tokenResponse.body : "";
                if (tokenError.length() > 0) {
                    // Both indicators stop on any non-empty reply, before the status is checked.
                    binding.refreshLayout.finishRefresh(true);
                    binding.refreshLayout.finishLoadMore(true);
                    JSONObject upload = JSON.parseObject(String.valueOf(tokenResponse.body));
                    String status = upload.getString("status");
                    if (status.equals("ok")) {
                        JSONObject jsonObject = upload.getJSONObject("data");
                        String temp = jsonObject.getString("data_list");
                        final List<MsgPraise> comments = JSON.parseArray(jsonObject.getString("data_list"), MsgPraise.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Page 0 replaces the list: it scrolls to the top, clears the list
                                // and shows the notice when no comments come back.
                                if (page == 0) {
                                    binding.list.smoothScrollToPosition(0);
                                    adapter.clearData();
                                    if (comments.size() == 0) {
                                        binding.notice.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.notice.setVisibility(View.GONE);
                                    }
                                }
                                // Pages after 0 are appended to what is already shown.
                                adapter.addComments( comments);
                            }
                        });
                        // Each unread item gets its own mark-read request. The list still shows
                        // them as they came from this reply.
                        for (MsgPraise bean : comments) {
                            if (bean.is_read == 0) {//未读
                                isRead(bean);
                            }
                        }
                    } else {
                        showToast(upload.getString("message"));
                    }
                    dismissLoading();
                }
            }
        }
        );
        getMsgListThread.start();
    }
    /**
     * Marks one reply message as read. The server's answer has no effect on the screen.
     */
    private void isRead(MsgPraise msgPraise) {
        Thread isReadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> tokenResponse = ApiService.get("api/message-set-read")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("id", msgPraise.id)
                        .addParam("type", "message_reply")
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                String tokenError = tokenResponse.body != null ? tokenResponse.body : "";
                if (tokenError.length() > 0) {
                    JSONObject upload = JSON.parseObject(String.valueOf(tokenResponse.body));
                    String status = upload.getString("status");
                    if (status.equals("ok")) {
                    } else {
                    }
                }
            }
        }
        );
        isReadThread.start();
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Works out the next page from the item count. 40 items gives 40/20 + 1 = 3, and 45 items
        // gives 45/20 + 2 = 4.
        int pageIndex = adapter.getItemCount() % PAGE_SIZE > 0 ? (adapter.getItemCount() / PAGE_SIZE) + 2 : (adapter.getItemCount() / PAGE_SIZE) + 1;
        getComments( pageIndex);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getComments(0);
    }
}
