/*
 * Shows the rose wiki's article categories in a vertical list loaded from api/article-cate, with a
 * search box that opens SearchActivity. The list adapter starts empty in onCreate. It is filled
 * once the background request returns and its result is posted to the UI thread.
 */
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
import com.rh.rosehome.adpater.RecyclerArticleCategoryAdapter;
import com.rh.rosehome.beans.ArticleCategory;
import com.rh.rosehome.databinding.ActivityRoseWiKiactivityBinding;

import java.util.ArrayList;
import java.util.List;

public class RoseWiKIActivity extends BaseActivity {

    RecyclerArticleCategoryAdapter introduceListAdapter;

    private ActivityRoseWiKiactivityBinding binding;
    /**
     * Each icon array lines up by index with the name array after it: three entries in the
     * new-reader group and six each in the care-guide and rose-culture groups.
     */
    private int[] newHandIcon = {R.drawable.rmsy, R.drawable.yjxt, R.drawable.yygj};
    private int[] newHandIconName = {R.string.new_people_read1, R.string.new_people_read2, R.string.new_people_read3};

    private int[] mantainGuideIcon = {R.drawable.zzzn, R.drawable.ggzn, R.drawable.xjzn, R.drawable.sfzn, R.drawable.bhfz, R.drawable.chfz
    };
    private int[] mantainGuideIconName = {
            R.string.maintain_guide1, R.string.maintain_guide2, R.string.maintain_guide3, R.string.maintain_guide4,
            R.string.maintain_guide5, R.string.maintain_guide6};

    private int[] roseCultureIcon = {R.drawable.yjls, R.drawable.yzds, R.drawable.qqpp, R.drawable.zzjg, R.drawable.sszh, R.drawable.ryrz
    };
    private int[] roseCultureIconName = {
            R.string.rose_culture1, R.string.rose_culture2, R.string.rose_culture3, R.string.rose_culture4,
            R.string.rose_culture5, R.string.rose_culture6};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRoseWiKiactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.layoutSearch.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), SearchActivity.class);
                // This screen always passes 2 as the searchType extra read by SearchActivity.
                intent.putExtra("searchType", 2);
                startActivity(intent);
            }
        });
        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter's content
        // changes.
        binding.categoryList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.categoryList.setLayoutManager(linearLayoutManager);
        introduceListAdapter = new RecyclerArticleCategoryAdapter(this, new ArrayList<>());
        binding.categoryList.setAdapter(introduceListAdapter);
        getArticleCategory();
    }

    /**
     * Runs the request on a new thread and blocks there on execute(). A null or empty body ends
     * the thread quietly and leaves the list empty. With status "ok", data.data_list is parsed
     * into ArticleCategory objects and handed to the adapter. Any other status shows the
     * response's message as a toast.
     */
    private void getArticleCategory() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String responseData = "";
                ApiResponse<String> response = ApiService.get("api/article-cate")
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                responseData = (null == response.body) ? "" : response.body;
                if (responseData.length() <= 0) {
                    return;
                }
                JSONObject object = JSON.parseObject(String.valueOf(response.body));
                if (object.getString("status").equals("ok")) {
                    JSONObject data = object.getJSONObject("data");
                    List<ArticleCategory> articles = JSON.parseArray(data.getString("data_list"), ArticleCategory.class);
                    // Adapter changes must happen on the UI thread, so only this step is posted
                    // there.
                    runOnUiThread(()->{
                        introduceListAdapter.setArticles(articles);
                    });

                } else {
                    showToast(object.getString("message"));
                }
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view binding once the activity is destroyed.
        binding = null;
    }
}
