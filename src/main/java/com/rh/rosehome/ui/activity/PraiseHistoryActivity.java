package com.rh.rosehome.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecycleMsgPraiseAdapter;
import com.rh.rosehome.beans.MsgPraise;
import com.rh.rosehome.databinding.ActivityPraiseHistoryBinding;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Paged list of praise messages. Each loaded item that is still unread is reported as read.
 */
public class PraiseHistoryActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    ActivityPraiseHistoryBinding binding ;
    RecycleMsgPraiseAdapter adapter ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPraiseHistoryBinding.inflate(getLayoutInflater()) ;
        setContentView(binding.getRoot());
        binding.getRoot().findViewById(R.id.back).setOnClickListener((View v)->{finish();});
        binding.layoutTitle.setTitle(getString(R.string.receive_praise));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.list.setLayoutManager(linearLayoutManager);
        adapter = new RecycleMsgPraiseAdapter(new ArrayList<>(),this) ;
        binding.list.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Routing depends on cate. "0", "1" and "14" open CommentDetailsActivity with forum_id as
        // noteId. "13" opens HavePlantDetailsActivity with forum_id as plantFlowerId. Other values
        // do nothing.
        adapter.setOnItemClickListener((View view, int position)->{
            String cate = ((MsgPraise) adapter.getComments().get(position)).cate ;
            switch(cate) {
                case "0": {
                    Intent intent = new Intent(getBaseContext(), CommentDetailsActivity.class);
                    intent.putExtra("noteId", ((MsgPraise) adapter.getComments().get(position)).forum_id);
                    startActivity(intent);
                }
                break;
                case "14": {
                    Intent intent = new Intent(getBaseContext(), CommentDetailsActivity.class);
                    intent.putExtra("noteId", ((MsgPraise) adapter.getComments().get(position)).forum_id);
                    startActivity(intent);
                }
                break;
                case "13": {
                    Intent intent = new Intent(getBaseContext(), HavePlantDetailsActivity.class);
                    intent.putExtra("plantFlowerId", ((MsgPraise) adapter.getComments().get(position)).forum_id);
                    startActivity(intent);
                }
                break;
                case "1": {
                    Intent intent = new Intent(getBaseContext(), CommentDetailsActivity.class);
                    intent.putExtra("noteId", ((MsgPraise) adapter.getComments().get(position)).forum_id);
                    startActivity(intent);
                }
                break;
            }
        });
        // Page 0 is the first page.
        getPraises(0);
    }

    /**
     * Page 0 replaces the list, and any other page appends to it.
     */
    private void getPraises(int page) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response = ApiService.get("api/message-praise")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("page",page)
                        .addParam("page_size", PAGE_SIZE)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                String responseBody = ( null == response.body) ? "":response.body ;
                if( responseBody.length() <= 0 ) {
                    binding.refreshLayout.finishRefresh(false);
                    binding.refreshLayout.finishLoadMore(false);
                    return;
                }
                // Both finish calls run, so whichever of refresh or load-more started this request
                // stops spinning.
                binding.refreshLayout.finishRefresh(true);
                binding.refreshLayout.finishLoadMore(true);
                JSONObject json = JSON.parseObject(String.valueOf(response.body)) ;
                if( json.getString("status").equals("ok") ) {
                    JSONObject array = json.getJSONObject("data");
                    String data= array.getString("data_list");
                    List<MsgPraise> comments = JSON.parseArray(array.getString("data_list"), MsgPraise.class) ;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On the first page it scrolls to the top, clears old items and shows
                            // the notice only when nothing came back.
                            if(page==0) {
                                binding.list.smoothScrollToPosition(0);
                                adapter.clearData();
                                if(comments.size()==0){
                                    binding.notice.setVisibility(View.VISIBLE);
                                } else {
                                    binding.notice.setVisibility(View.GONE);
                                }
                            }
                            adapter.addComments(comments);
                        }
                    });
                    // Each unread item gets its own read request on its own thread, so 20 unread
                    // items start 20 threads.
                    Iterator<MsgPraise> iterator = comments.iterator();
                    while (iterator.hasNext()) {
                        MsgPraise msgPraise = iterator.next();
                        if(msgPraise.is_read == 0) {
                            isRead(msgPraise);
                        }
                    }
                } else {
                    showToast(json.getString("message"));
                }
                dismissLoading() ;
            }
        }).start();
    }

    /**
     * Marks one praise message as read under type "message_praise". The response does not change
     * the screen.
     */
    private void isRead(MsgPraise msgPraise) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response = ApiService.get("api/message-set-read")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("id",msgPraise.id)
                        .addParam("type", "message_praise")
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                String responseBody = ( null == response.body) ? "":response.body ;
                if( responseBody.length() <= 0 ) return;
                JSONObject json = JSON.parseObject(String.valueOf(response.body)) ;
                boolean status = json.getString("status").equals("ok") ;
            }
        }).start();
    }

    /**
     * Sent as page_size and used to work out the next page in onLoadMore.
     */
    private int PAGE_SIZE = 20 ;
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A partly filled last page adds two instead of one. With 40 items it requests 40/20 + 1 =
        // 3, and with 45 items it requests 45/20 + 2 = 4.
        int pageIndex = adapter.getItemCount()%PAGE_SIZE > 0 ? adapter.getItemCount()/PAGE_SIZE +2 :adapter.getItemCount()/PAGE_SIZE +1 ;
        getPraises(pageIndex);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always reloads from page 0.
        getPraises(0);
    }
}
