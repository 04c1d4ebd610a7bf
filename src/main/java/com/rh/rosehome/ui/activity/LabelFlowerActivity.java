/*
 * Shows a two-column staggered grid of flowers filtered by the "tag" string from the intent,
 * loaded from "api/flower" in pages of PAGE_SIZE. Pull-to-refresh is turned off, so only the first
 * load (page 0) and load-more call getFlower. getFlower runs the blocking request on a new thread,
 * closes the refresh indicators, and posts the parsed list to the adapter on the UI thread. Page 0
 * clears the list and switches the empty view; every page appends.
 */
package com.rh.rosehome.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.littlejerk.rvdivider.builder.XStaggeredGridBuilder;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.rosehome.adpater.RecyclerFindFlowerListAdapter;
import com.rh.rosehome.beans.FlowerShow;
import com.rh.rosehome.databinding.ActivityLabelFlowerBinding;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.view.ItemDecorationUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class LabelFlowerActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    ActivityLabelFlowerBinding binding;
    RecyclerFindFlowerListAdapter adapter;
    private String tag;
    /**
     * Sent as page_size and also used by onLoadMore to work out the next page from the item count.
     */
    private int PAGE_SIZE = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLabelFlowerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        // Stops the staggered grid from moving items between columns to close gaps.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        XStaggeredGridBuilder builder = ItemDecorationUtils.getStaggeredGrideItemDec(binding.getRoot().getContext(),
                6f, 6f);
        binding.flowerList.addItemDecoration(builder.build());
        binding.flowerList.setLayoutManager(manager);
        adapter = new RecyclerFindFlowerListAdapter(binding.getRoot().getContext());
        binding.flowerList.setAdapter(adapter);
        // Refresh is turned off, which leaves onRefresh with nothing to do.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        tag = getIntent().getStringExtra("tag");
        getFlower(0);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        int page_num = 0;
        // Works out the next page from the current item count: 20 items gives 20 / 20 + 1 = 2, 25
        // items gives 25 / 20 + 2 = 3, and 0 items gives 1.
        if ((adapter.getItemCount() % PAGE_SIZE) > 0) {
            page_num = (adapter.getItemCount() / PAGE_SIZE) + 2;
        } else {
            page_num = (adapter.getItemCount() / PAGE_SIZE) + 1;
        }
        getFlower(page_num);
    }

    @Override
    public void finish() {
        super.finish();
    }

    private void getFlower(int page) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response = ApiService.get("api/flower").addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("page", page)
                        .addParam("page_size", PAGE_SIZE)
                        .addParam("tag", tag)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                String result = response.body == null ? "" : response.body;
                // An empty or null body ends both indicators as failed and removes loading without
                // changing the list.
                if (result.length() <= 0) {
                    binding.refreshLayout.finishRefresh(false);
                    binding.refreshLayout.finishLoadMore(false);
                    dismissLoading();
                    return;
                }
                binding.refreshLayout.finishRefresh(true);
                binding.refreshLayout.finishLoadMore(true);
                JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                String status = jsonObject.getString("status");
                if (status.equals("ok")) {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    // Items are parsed from data.data_list as FlowerShow objects.
                    List<FlowerShow> flowerList = JSON.parseArray(jsonObject1.getString("data_list"), FlowerShow.class);
                    runOnUiThread(() -> {
                        // Only the first page scrolls to the top, clears the old items and shows
                        // the empty layout when no flowers came back.
                        if (page == 0) {
                            binding.flowerList.smoothScrollToPosition(0);
                            adapter.clearData();
                            if (flowerList.size() > 0) {
                                binding.emptyLayout.emptyLayout.setVisibility(View.GONE);
                            } else {
                                binding.emptyLayout.emptyLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        // Every page, including page 0, is appended after any clearing.
                        adapter.addData(flowerList);
                    });
                } else {
                    // On a status other than "ok", the server's message field is shown and the
                    // list is left as it is.
                    showToast(jsonObject.getString("message"));
                }
                dismissLoading();
            }
        });
        thread.start();
    }
}
