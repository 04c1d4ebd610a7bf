/*
 * Shows one flower's pictures in a paged three-column grid. Pages come from
 * "api/flower-detail-pic-list" on a background thread, and each page is appended to the adapter's
 * album array on the UI thread. Pull-to-refresh empties the adapter and loads again, while
 * load-more asks for the next page. The page number is always derived from the adapter's current
 * item count, so the album array is the only paging state.
 */
package com.rh.rosehome.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecycleAlbumAdapter;
import com.rh.rosehome.databinding.ActivityAllCommentPicBinding;
import com.rh.rosehome.model.DataUtils;
import com.rh.rosehome.view.ItemDecorationUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Arrays;
import java.util.List;

public class AllCommentPicActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    ActivityAllCommentPicBinding binding;
    RecycleAlbumAdapter recycleAlbumAdapter;
    XGridBuilder xGridBuilder;
    /**
     * Read from the "flowerId" intent extra (0 when absent) and sent as the "id" parameter of
     * every request.
     */
    private int flowerId;
    /**
     * Used twice: as the "page_size" parameter, and as the divisor that turns the adapter's item
     * count into the next page number.
     */
    private int PAGE_SIZE = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityAllCommentPicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().findViewById(R.id.back).setOnClickListener(v -> { finish(); });
        flowerId = getIntent().getIntExtra("flowerId", 0);
        // The grid divider is built once here with spacing 4.0f by 4.0f in white, and added to the
        // recycler once below.
        xGridBuilder = ItemDecorationUtils.getGrideItemDec(this, 4.0f, 4.0f, getColor(R.color.color_white));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerAlbum.setLayoutManager(gridLayoutManager);
        binding.recyclerAlbum.addItemDecoration(xGridBuilder.build());
        // The adapter starts with an empty album, and each successful load replaces its array with
        // a longer one.
        recycleAlbumAdapter = new RecycleAlbumAdapter(this, new String[]{}, -1, 4);
        binding.recyclerAlbum.setAdapter(recycleAlbumAdapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        recycleAlbumAdapter.setOnItemClickListener(new RecycleAlbumAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The preview gets the tapped position together with the whole current album
                // array, so the position indexes into that array.
                DataUtils.intentToPreviewActivity(mContext, position, recycleAlbumAdapter.getAlbum());
            }
        });
        getFlowerPic(flowerId);
    }

    private void getFlowerPic(int flowerId) {
        // Captured before the thread starts, so the worker finishes this layout directly instead
        // of going through the binding.
        RefreshLayout refreshLayout = binding.refreshLayout;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The page is ceil(count / PAGE_SIZE) + 1 at the moment the request is built:
                // count 0 gives 1, count 20 gives (20+19)/20+1 = 2, and count 25 gives
                // (25+19)/20+1 = 3.
                ApiResponse apiResponse = ApiService.get("api/flower-detail-pic-list")
                        .addParam("id", flowerId)
                        .addParam("page", (recycleAlbumAdapter.getItemCount()+PAGE_SIZE-1)/PAGE_SIZE+1)
                        .addParam("page_size", PAGE_SIZE)
                        .responseType(new TypeReference<String>(){}.getType())
                        .execute();
                // A missing or empty body finishes the refresh layout as failed and returns here.
                String json = apiResponse.body == null ? "" : (String) apiResponse.body;
                if(json.length()<=0){
                    refreshLayout.finishLoadMore(false);
                    refreshLayout.finishRefresh(false);
                    return;
                }
                // Both spinners are marked successful as soon as the body is non-empty, before the
                // status is checked, so a non-"ok" reply still ends as a success.
                refreshLayout.finishLoadMore(true);
                refreshLayout.finishRefresh(true);
                JSONObject jsonObject = JSON.parseObject(String.valueOf(apiResponse.body));
                String status = jsonObject.getString("status");
                // On any status other than "ok" the album is left unchanged and the server's
                // "message" is shown.
                if(status.equals("ok")){
                    JSONObject jsonObject_data = jsonObject.getJSONObject("data");
                    String picArray = jsonObject_data.getString("pic_list");
                    List<String> massagePics = JSON.parseArray(jsonObject_data.getString("pic_list"), String.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The existing album is put in front of the new pictures, so the new
                            // page lands after what is already shown. The adapter then gets the
                            // combined array as a whole.
                            massagePics.addAll(0, Arrays.asList(recycleAlbumAdapter.getAlbum()));
                            recycleAlbumAdapter.setAlbum(massagePics.toArray(new String[]{}));
                        }
                    });
                }else{
                    showToast(jsonObject.getString("message"));
                }
            }
        }).start();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getFlowerPic(flowerId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing first means the next request sees a count of 0 and asks for page 1.
        recycleAlbumAdapter.clear();
        getFlowerPic(flowerId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding=null;
    }
}
