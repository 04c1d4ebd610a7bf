/*
 * Shows the comments for one flower, sorted as default, hot or new through a radio group, with
 * pull-to-refresh and paged load-more. getFlowerComments runs the request on a worker thread and
 * sends the shared type field as the sort. It applies results on the UI thread only if that field
 * still matches the sort the call was made for: page 0 replaces the list and other pages append to
 * it. onActivityResult copies praise changes and deletions back into the list when another screen
 * returns a result for a comment.
 */
package com.rh.rosehome.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.littlejerk.rvdivider.builder.XLinearBuilder;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecycleCommentAdapter;
import com.rh.rosehome.beans.Comment;
import com.rh.rosehome.databinding.ActivityAllCommentBinding;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AllCommentActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    ActivityAllCommentBinding binding;

    /**
     * The current sort. It is also the value sent as the request's type parameter, so it must be
     * set before getFlowerComments is called, as the radio handler does.
     */
    private String type = "default";
    private int PAGE_SIZE = 20;
    private int flowerId;
    RecycleCommentAdapter recycleCommentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().findViewById(R.id.back).setOnClickListener(v -> {
            finish();
        });
        // Read before the adapter is built, because the adapter receives the flower id in its
        // constructor.
        flowerId = getIntent().getIntExtra("flowerId",0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        XLinearBuilder builder = new XLinearBuilder(this)
                .setSpacing(8f)
                .setDrawable(getDrawable(R.color.color_page_bg));
        binding.recyclerComment.addItemDecoration(builder.build());
        binding.recyclerComment.setLayoutManager(layoutManager);
        recycleCommentAdapter = new RecycleCommentAdapter(new ArrayList<>(),this,flowerId);
        binding.recyclerComment.setAdapter(recycleCommentAdapter);

        binding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        // Load-more is on here, unlike the awards screen, because the request pages through
        // comments PAGE_SIZE at a time.
        binding.refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case stores the new sort, reloads from page 0 for that sort, and stops any
                // load-more indicator still spinning from the previous sort.
                switch (checkedId) {
                    case R.id.hot_comment:
                        type = "hot";
                        getFlowerComments(flowerId,type,0);
                        binding.refreshLayout.finishLoadMore();
                        break;
                    case R.id.new_comment:
                        type = "new";
                        getFlowerComments(flowerId,type,0);
                        binding.refreshLayout.finishLoadMore();
                        break;
                    case R.id.def_comment:
                        type = "default";
                        getFlowerComments(flowerId,type,0);
                        binding.refreshLayout.finishLoadMore();
                        break;
                }
            }
        });
        // The dialog opened here is closed by getFlowerComments on every path, including an empty
        // body and an error status.
        showLoading();
        getFlowerComments(flowerId,"default",0);
    }

    private void getFlowerComments(int flowerId,String commentType,int page) {
        // The worker thread uses this local reference, so it still holds the views after onDestroy
        // sets the field to null.
        final ActivityAllCommentBinding currentBinding = binding;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Sends the field type rather than commentType; the two only differ if the sort
                // changed after this call was made, and the check below discards such results.
                ApiResponse apiResponse = ApiService.get("api/flower-reply-list")
                        .addHeader("token",SharePreferenceUtils.getInstance().getTaken())
                        .addParam("flower_id", flowerId)
                        .addParam("type", type)
                        .addParam("page", page)
                        .addParam("page_size", PAGE_SIZE)
                        .responseType(new TypeReference<String>(){}.getType()).execute();
                String reponseJSON = apiResponse.body == null ? "" : (String) apiResponse.body;
                // Both indicators are stopped before the empty check, so they finish even when no
                // body arrives.
                currentBinding.refreshLayout.finishRefresh(true);
                currentBinding.refreshLayout.finishLoadMore(true);
                // A null or empty body returns after the refresh and load-more indicators finish
                // and the loading dialog closes.
                if (reponseJSON.length() <= 0) {
                    dismissLoading();
                    return;
                }
                JSONObject object = JSON.parseObject(String.valueOf(apiResponse.body));
                String status = object.getString("status");
                if (status.equals("ok")) {
                    JSONObject data = object.getJSONObject("data");
                    data.getString("data_list");
                    // Expected shape: {"status":"ok","data":{"data_list":[...]}}. Any other status
                    // shows the response's "message" field as a toast.
                    List<Comment> comments = JSON.parseArray(data.getString("data_list"),Comment.class);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Drops stale responses. For example, if the user taps hot and then
                            // new before the hot response arrives, type is "new" while commentType
                            // is "hot", so the hot comments are not added.
                            if (!type.equals(commentType))
                                return;
                            // Page 0 starts a new list, so it scrolls to the top and clears the
                            // old comments; any other page appends to what is already shown.
                            if (page == 0) {
                                currentBinding.recyclerComment.smoothScrollToPosition(0);
                                recycleCommentAdapter.clearData();
                            }
                            recycleCommentAdapter.addComments(comments);
                        }
                    });
                } else {
                    showToast(object.getString("message"));
                }
                dismissLoading();
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {  //下拉刷新
        // A pull-down keeps the current sort and reloads from page 0, which replaces the list.
        getFlowerComments(flowerId,type,0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) { //上拉加载
        // Works out the next page number from how many comments the adapter already holds and
        // requests that page with the current sort.
        int page = 0;
        if (recycleCommentAdapter.getItemCount() % PAGE_SIZE > 0)
            page = (recycleCommentAdapter.getItemCount() / PAGE_SIZE) + 1 + 1;
        else
            page = (recycleCommentAdapter.getItemCount() / PAGE_SIZE) + 1;
        getFlowerComments(flowerId,type,page);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK, so canceled results leave the list untouched.
        if (resultCode == -1){
            switch (requestCode) {
                case 210210:
                {
                    // When the "position" extra is missing, the index defaults to 0, so the first
                    // row is the one updated.
                    int index_position = data.getIntExtra("position", 0);
                    int index_count_praise = data.getIntExtra("count_praise", 0);
                    boolean index_is_prize = data.getBooleanExtra("is_prize", false);
                    ((Comment) recycleCommentAdapter.getComments().get(index_position)).prize_count = index_count_praise;
                    ((Comment) recycleCommentAdapter.getComments().get(index_position)).is_prize = index_is_prize;
                    // The "praiseCount" payload lets the adapter rebind only the praise part of
                    // the row instead of the whole item.
                    recycleCommentAdapter.notifyItemChanged(index_position, "praiseCount");

                    int index_isdeleted = data.getIntExtra("isdeleted", 0);
                    // The praise fields are updated first; when isdeleted is 1, the same row is
                    // then removed from both the backing list and the view.
                    if (index_isdeleted == 1) {
                        recycleCommentAdapter.getComments().remove(index_position);
                        recycleCommentAdapter.notifyItemRemoved(index_position);
                    }
                }break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
