/*
 * Lists a flower's diary items under three sort tabs ("default", "hot", "new"), fetched page by
 * page from "api/forum-diary-list" with the user's token. The field type holds the selected tab.
 * It is written by the radio group and read both by requests and by the UI-thread callback that
 * drops replies for a tab no longer selected. Requesting page 0 makes the reply replace the list.
 * Later pages come from load-more and are appended. The list also takes praise and delete results
 * back from a detail screen through onActivityResult.
 */
package com.rh.rosehome.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecyclePlantItemAdapter;
import com.rh.rosehome.beans.FlowerPlantItem;
import com.rh.rosehome.databinding.ActivityAllPlantsBinding;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AllPlantsActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    ActivityAllPlantsBinding binding;
    RecyclePlantItemAdapter plantItemAdapter;
    private int flowerId;
    /**
     * Selected sort tab. Every request sends this field's current value, not the one passed in.
     */
    private String type="default";//default,hot,new
    /**
     * Both the "page_size" parameter and the divisor used to work out the load-more page.
     */
    private int PAGE_SIZE=20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityAllPlantsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().findViewById(R.id.back).setOnClickListener(v -> { finish(); });
        flowerId = getIntent().getIntExtra("flowerId", 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerComment.setLayoutManager(linearLayoutManager);
        // Starts empty. It grows through addFlowerPlantItems and is cleared only when a page-0
        // reply arrives.
        plantItemAdapter = new RecyclePlantItemAdapter(new ArrayList<>(), this);
        binding.recyclerComment.setAdapter(plantItemAdapter);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each tab stores its type before requesting page 0, so the reply that matches
                // replaces the list. finishLoadMore stops any load-more spinner still running for
                // the old tab.
                switch (i){
                    case R.id.def_comment:
                        type = "default";
                        getFlowerComments(flowerId,"default",0);
                        binding.refreshLayout.finishLoadMore();
                        break;
                    case R.id.hot_comment:
                        type = "hot";
                        getFlowerComments(flowerId,"hot",0);
                        binding.refreshLayout.finishLoadMore();
                        break;
                    case R.id.new_comment:
                        type = "new";
                        getFlowerComments(flowerId,"new",0);
                        binding.refreshLayout.finishLoadMore();
                        break;
                }
            }
        });
        // Dismissed by the request thread after it handles a reply, whether the body is empty or
        // not.
        showLoading();
        getFlowerComments(flowerId,"default",0);
    }

    private void getFlowerComments(int flowerId,String typeParam,int page) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String finalType;
                // Records which tab this request was started for. The UI callback compares it with
                // the live type field.
                finalType = typeParam;
                // The token header comes from the shared-preference helper. The "type" parameter
                // reads the field at build time.
                ApiResponse apiResponse = ApiService.get("api/forum-diary-list")
                        .addHeader("token",  SharePreferenceUtils.getInstance().getTaken())
                        .addParam("flower_id", flowerId)
                        .addParam("type", type)
                        .addParam("page", page)
                        .addParam("page_size", PAGE_SIZE)
                        .responseType(new TypeReference<String>(){}.getType())
                        .execute();
                String json = apiResponse.body == null ? "" : (String) apiResponse.body;
                if(json.length()<=0){
                    finishRefreshing(false);
                    dismissLoading();
                    return;
                }
                // Success is reported once the body is non-empty, before the status is checked.
                finishRefreshing(true);
                JSONObject jsonObject = JSON.parseObject(String.valueOf(apiResponse.body));
                String status = jsonObject.getString("status");
                if(status.equals("ok")){
                    JSONObject jsonObject_data = jsonObject.getJSONObject("data");
                    String picArray = jsonObject_data.getString("data_list");
                    List<FlowerPlantItem> plants = JSON.parseArray(jsonObject_data.getString("data_list"), FlowerPlantItem.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null binding means the activity is destroyed, so the result is
                            // dropped.
                            if(binding==null){
                                return;
                            }
                            // ignore results of a tab that is no longer selected
                            if(!type.equals(finalType)){
                                return;
                            }
                            // Page 0 means a fresh list: the view scrolls to the top and the old
                            // items are cleared before the new ones are added.
                            if(page==0){
                                binding.recyclerComment.smoothScrollToPosition(0);
                                plantItemAdapter.clearData();
                            }
                            plantItemAdapter.addFlowerPlantItems(plants);
                        }
                    });
                }else{
                    // A non-"ok" reply leaves the list as it is and shows the server's message.
                    showToast(jsonObject.getString("message"));
                }
                // Reached for both "ok" and non-"ok" replies, so the loader does not stay up after
                // any non-empty body.
                dismissLoading();
            }
        }).start();
    }

    /**
     * Posts both finish calls to the UI thread, because callers run on worker threads. Does
     * nothing once the activity is destroyed.
     */
    private void finishRefreshing(boolean success) {
        runOnUiThread(() -> {
            if(binding==null){
                return;
            }
            binding.refreshLayout.finishRefresh(success);
            binding.refreshLayout.finishLoadMore(success);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding=null;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        int page;
        // Worked examples: 0 items gives 0/20+1 = 1; 20 items gives 20%20 = 0, so 20/20+1 = 2; 25
        // items gives 25%20 = 5 > 0, so 25/20+2 = 3.
        if(plantItemAdapter.getItemCount() % PAGE_SIZE >0){
            page=plantItemAdapter.getItemCount()/PAGE_SIZE+2;
        }else{
            page=plantItemAdapter.getItemCount()/PAGE_SIZE+1;
        }
        getFlowerComments(flowerId,type,page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads page 0 of the current tab. The list is cleared when the reply arrives, not
        // before.
        getFlowerComments(flowerId,type,0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request code 210210 with RESULT_OK, and reads the extras from data in that
        // case.
        if(resultCode==RESULT_OK && requestCode==210210){
            int position =data.getIntExtra("position",0);
            int praise_count = data.getIntExtra("count_praise",0);
            boolean is_zan = data.getBooleanExtra("is_prize",false);
            // The returned position indexes the adapter's list directly. The praise count is
            // stored as a String.
            plantItemAdapter.getFlowerPlantItems().get(position).count_praise=String.valueOf(praise_count);
            plantItemAdapter.getFlowerPlantItems().get(position).is_zan=is_zan;
            // The "praiseCount" payload lets the adapter rebind just that part of the row.
            plantItemAdapter.notifyItemChanged(position,"praiseCount");
            int isdeleted = data.getIntExtra("isdeleted",0);
            // The removal comes after the praise update, at the same position, and
            // notifyItemRemoved keeps the later rows' positions in step.
            if(isdeleted==1){
                plantItemAdapter.getFlowerPlantItems().remove(position);
                plantItemAdapter.notifyItemRemoved(position);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
