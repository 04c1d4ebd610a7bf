/*
 * A bottom dialog that lists flowers for one tag in a two-column staggered grid and loads more
 * pages as the user scrolls. show() inflates a fresh binding, requests page 0, and sets up the
 * adapter, item clicks and load-more. It also sizes the window to two thirds of the display
 * height. getFlower runs the network call on a background thread and posts list changes to the
 * host activity's UI thread, and onLoadMore derives the next page number from the adapter's item
 * count. setContext must be called before show, because the click handler and the window sizing
 * use the activity, and setTag supplies the filter that the request sends.
 */
package com.rh.rosehome.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.littlejerk.rvdivider.builder.XStaggeredGridBuilder;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.GetRequest;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecyclerFindFlowerListAdapter;
import com.rh.rosehome.beans.FlowerShow;
import com.rh.rosehome.databinding.PopupFlowerBinding;
import com.rh.rosehome.ui.activity.FlowerDetailsActivity;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class FlowerDialog extends Dialog implements OnRefreshListener, OnLoadMoreListener {
    List<FlowerShow> flowerShows;
    RecyclerFindFlowerListAdapter adapter;
    private PopupFlowerBinding binding;
    private FlowerDetailsActivity context;
    ActivityResultLauncher<Intent> launcher;
    private String tag;
    /**
     * Sent as page_size with each request, and also used by onLoadMore to turn the item count into
     * a page number.
     */
    private int PAGE_SIZE = 20;

    public FlowerDialog(@NonNull Context context) {
        super(context);
    }

    protected FlowerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setContext(FlowerDetailsActivity context) {
        this.context = context;
    }

    /**
     * Applies the score and like state returned in a result intent to the item at its "position"
     * extra, which defaults to 0. The adapter must exist, so show must have run first. For
     * example, isLike 1 on an item with recommend 0 and recommend_num 5 gives recommend 1 and
     * recommend_num 6. Repeating the same result changes nothing, because recommend is already 1.
     */
    public void setResultIntent(Intent resultIntent) {
        int isLike = resultIntent.getIntExtra("isLike", 0);
        String score = resultIntent.getStringExtra("score");
        int position = resultIntent.getIntExtra("position", 0);
        adapter.getFlowerShows().get(position).score = score;
        if (isLike <=0){
            if (adapter.getFlowerShows().get(position).recommend != 0){
                adapter.getFlowerShows().get(position).recommend = 0;
                adapter.getFlowerShows().get(position).recommend_num = adapter.getFlowerShows().get(position).recommend_num-1;
            }
        }else if (isLike >= 1){
            if (adapter.getFlowerShows().get(position).recommend != 1){
                adapter.getFlowerShows().get(position).recommend = 1;
                adapter.getFlowerShows().get(position).recommend_num = adapter.getFlowerShows().get(position).recommend_num+1;
            }
        }
        // The "flowerLike" payload reaches the adapter's payload-aware bind, so the item can
        // update part of its view instead of rebinding fully.
        adapter.notifyItemChanged(position,"flowerLike");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        // This is read before super.show(), so the window animation is set only when the dialog
        // was not already visible.
        boolean wasShowing = isShowing();
        super.show();
        // Each show builds a new binding and replaces the content view, so the adapter and
        // listeners below are recreated every time.
        binding = PopupFlowerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getFlower(0);
        if (!wasShowing) {
            getWindow().setWindowAnimations(R.style.popwin_anim_style);
        }
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to close
        // gaps after scrolling.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        XStaggeredGridBuilder decoration = ItemDecorationUtils.getStaggeredGrideItemDec(binding.getRoot().getContext(), 6f, 6f);
        binding.flowerList.addItemDecoration(decoration.build());
        binding.flowerList.setLayoutManager(staggeredGridLayoutManager);
        adapter = new RecyclerFindFlowerListAdapter(binding.getRoot().getContext());
        binding.flowerList.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(context, FlowerDetailsActivity.class);
            intent.putExtra("flowerId",adapter.getFlowerShows().get(position).id);
            intent.putExtra("position",position);
            // The item's index is sent as the "position" extra, which is the key setResultIntent
            // later reads to find the item.
            context.startActivityForResult(intent,101011);
        });
        // Pull-to-refresh is turned off, so the empty onRefresh is never reached by gesture, and
        // only load-more fetches further pages.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        // Integer division runs before the multiply. A 2000 px display gives 2000/3 = 666, then
        // 666*2 = 1332.
        lp.height = context.getWindowManager().getDefaultDisplay().getHeight()/3*2; //高度
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0.5f;      //黑暗度
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setAttributes(lp);

    }

    /**
     * Sends page, page_size and tag with the stored token header. Page 0 replaces the list and any
     * other page appends to it.
     */
    private void getFlower(int page) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> result = ApiService.<String>get("api/flower")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("page",page)
                        .addParam("page_size",PAGE_SIZE)
                        .addParam("tag",tag)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                // A null body counts as empty, and an empty response ends the request with no other
                // UI change.
                String resultStr = result.body == null ? "" : result.body;
                // Both loading indicators are finished before the body is checked, so they stop
                // even when the response is empty.
                binding.refreshLayout.finishRefresh(true);
                binding.refreshLayout.finishLoadMore(true);
                if (resultStr.length() <= 0) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(String.valueOf(result.body));
                // Any status other than "ok" shows the raw JSON in a toast and leaves the list as
                // it is.
                if (jsonObject.getString("status").equals("ok")) {
                    JSONObject dataJson = jsonObject.getJSONObject("data");
                    List<FlowerShow> list = JSON.parseArray(dataJson.getString("data_list"), FlowerShow.class);
                    context.runOnUiThread(() -> {
                        // On the first page the list scrolls to the top and is cleared, and the
                        // empty view is shown only when that page has no items.
                        if (page == 0){
                            binding.flowerList.smoothScrollToPosition(0);
                            adapter.clearData();
                            if (list.size() > 0){
                                binding.emptyLayout.emptyLayout.setVisibility(View.GONE);
                            }else {
                                binding.emptyLayout.emptyLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        adapter.addData(list);
                        // The progress view is hidden after any page that parsed successfully,
                        // including an empty one.
                        binding.progress.setVisibility(View.GONE);
                    });
                } else {
                    context.runOnUiThread(() -> Toast.makeText(context, jsonObject.toString(), Toast.LENGTH_SHORT).show());
                }
            }
        }).start();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        int page = 0;
        // The page is the count divided by PAGE_SIZE, plus 1 when the count divides evenly and
        // plus 2 otherwise. With 0 items it requests page 1, with 40 items page 3, and with 45
        // items 45/20 = 2, plus 2, which is page 4.
        if (adapter.getItemCount() % PAGE_SIZE > 0){
            page = (adapter.getItemCount() / PAGE_SIZE) + 2;
        }else {
            page = (adapter.getItemCount() / PAGE_SIZE)+1;
        }
        getFlower(page);
    }
}
