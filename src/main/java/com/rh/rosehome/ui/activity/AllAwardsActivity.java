/*
 * Shows the award list for one flower in a vertical list with pull-to-refresh. The flower id comes
 * from the launching intent, and getAllAwards fetches the awards on a worker thread, parses the
 * JSON envelope, and replaces the adapter contents on the UI thread. Each refresh reloads the
 * whole list; load-more is turned off and its handler does nothing. The dismissLoading and
 * showToast calls come from BaseActivity.
 */
package com.rh.rosehome.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.littlejerk.rvdivider.builder.XLinearBuilder;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecycleAwardInfo2Adapter;
import com.rh.rosehome.beans.AwardInfo;
import com.rh.rosehome.databinding.ActivityAllAwardsBinding;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AllAwardsActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    RecycleAwardInfo2Adapter awardInfoAdapter;
    ActivityAllAwardsBinding binding;

    private int PAGE_SIZE = 20;
    /**
     * Read once in onCreate from the "flowerId" extra, with 0 when the extra is absent, and sent
     * as the request's id parameter.
     */
    private int flowerId;
    private String color;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllAwardsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().findViewById(R.id.back).setOnClickListener(v -> {
            finish();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Draws a 1-unit translucent white divider between award rows.
        XLinearBuilder builder = new XLinearBuilder(this)
                .setSpacing(1f)
                .setDrawable(getDrawable(R.color.color_white_tran15));
        binding.recyclerAwards.addItemDecoration(builder.build());
        binding.recyclerAwards.setLayoutManager(layoutManager);
        awardInfoAdapter = new RecycleAwardInfo2Adapter(this, new ArrayList<>());
        binding.recyclerAwards.setAdapter(awardInfoAdapter);

        binding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        // The request carries no page parameter, so the whole list arrives in one response and
        // load-more stays off.
        binding.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        flowerId = getIntent().getIntExtra("flowerId", 0);
        getAllAwards();
    }

    private void getAllAwards() {
        // The worker thread uses this local reference, so it still holds the views even after
        // onDestroy sets the field to null.
        final ActivityAllAwardsBinding currentBinding = binding;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The token header comes from shared preferences. Asking for a String response
                // type makes the body the raw JSON text, which is parsed below.
                ApiResponse response = ApiService.get("api/trials-awards")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("id", flowerId)
                        .responseType(new TypeReference<String>() {
                        }.getType()).execute();
                String resultJSON = response.body == null ? "" : (String) response.body;
                // A null or empty body finishes the refresh indicator and dismisses the loading
                // dialog, then returns.
                if (resultJSON.length() <= 0) {
                    currentBinding.refreshLayout.finishRefresh(true);
                    dismissLoading();
                    return;
                }
                // With a non-empty body, both indicators are stopped before parsing, so they
                // finish whether the status is ok or not.
                currentBinding.refreshLayout.finishRefresh(true);
                currentBinding.refreshLayout.finishLoadMore(true);
                // Expected shape: {"status":"ok","data":{"data_list":[...]}}. Any other status
                // shows the response's "message" field as a toast.
                JSONObject object = JSON.parseObject(String.valueOf(response.body));
                String status = object.getString("status");
                if (status.equals("ok")) {
                    JSONObject data = object.getJSONObject("data");
                    data.getString("data_list");
                    List<AwardInfo> comments = JSON.parseArray(data.getString("data_list"), AwardInfo.class);

                    // Adapter changes must run on the UI thread. Clearing before adding makes each
                    // fetch replace the list, so repeated refreshes do not duplicate awards.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            currentBinding.recyclerAwards.smoothScrollToPosition(0);
                            awardInfoAdapter.clearData();
                            awardInfoAdapter.addAwardInfos(comments);
                        }
                    });
                } else {
                    showToast(object.getString("message"));
                }
                // Reached on both the ok and the error branch, so the loading dialog closes either
                // way.
                dismissLoading();
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view binding with the activity; running fetches keep their own reference from
        // getAllAwards.
        binding = null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) { //下拉刷新
        // A pull-down reruns the full fetch, which replaces the list.
        getAllAwards();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) { //上拉加载

    }
}
