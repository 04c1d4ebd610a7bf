/*
 * Shows a vertical list of articles for the category number and optional keyword passed in the
 * launching Intent, and opens the article detail screen when a row is tapped. onCreate reads the
 * extras, builds the divided list around an empty adapter, and then calls getArticle. getArticle
 * runs the request on a worker thread, parses the JSON envelope and hands the parsed articles back
 * to the UI thread to be appended. An empty result shows the empty layout, and a status other than
 * "ok" shows the server's message instead.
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
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecyclerArticleListAdapter;
import com.rh.rosehome.beans.Article;
import com.rh.rosehome.databinding.ActivityRoseWikiListBinding;

import java.util.ArrayList;
import java.util.List;

//月季知识列表
public class RoseWikiListActivity extends BaseActivity {

    private ActivityRoseWikiListBinding binding;
    private String title;
    private int cate;
    private String keywords;
    private RecyclerArticleListAdapter articleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRoseWikiListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.layoutTitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A missing "cate" extra becomes -1, which is sent to the server unchanged as the cate
        // parameter.
        cate = getIntent().getIntExtra("cate", -1);
        title = getIntent().getStringExtra("title");
        keywords = getIntent().getStringExtra("keywords");

        binding.layoutTitle.setTitle(title);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        XLinearBuilder builder = new XLinearBuilder(this)
                .setSpacing(1f)
                .setDrawable(getDrawable(R.color.color_divider));
        binding.articleCategory.addItemDecoration(builder.build());
        binding.articleCategory.setLayoutManager(linearLayoutManager);
        // The adapter starts empty and only ever grows through addData, because the single fetch
        // appends to it.
        articleAdapter = new RecyclerArticleListAdapter(this, new ArrayList<>());
        binding.articleCategory.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, ArticleDetailsActivity.class);
            // The position indexes the adapter's own list, so a tap maps to the article at that
            // place in the order addData appended them.
            intent.putExtra("articleId", ((Article) articleAdapter.getArticles().get(position)).id);
            startActivity(intent);
        });
        getArticle(cate);
    }

    private void getArticle(int cate) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // execute() blocks, which is why the call sits on a worker thread. The String
                // response type leaves the body as raw JSON text to parse by hand.
                ApiResponse response = ApiService.get("api/article")
                        .addParam("cate", cate)
                        .addParam("keyword", keywords)
                        .responseType(new TypeReference<String>(){}.getType()).execute();
                // A null body counts as empty and the method returns quietly, with no toast and no
                // empty layout shown.
                String articleBody = response.body == null ? "" : (String) response.body;

                if (articleBody.length() <= 0)
                    return;
                JSONObject data = JSON.parseObject(String.valueOf(response.body));
                if (data.getString("status").equals("ok")) {
                    // The expected shape is {"status":"ok","data":{"data_list":[...]}}, and the
                    // list text is parsed into Article objects.
                    String articleDataList = data.getJSONObject("data").getString("data_list");
                    List<Article> articles = JSON.parseArray(articleDataList, Article.class);

                    // The adapter and views are touched only on the UI thread.
                    runOnUiThread(() -> {
                        articleAdapter.addData(articles);
                        // The empty layout is shown only when the server returns an empty list,
                        // and it is never hidden again because there is only one fetch.
                        if (articles.size() == 0){
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                        }
                    });
                }else {
                    showToast(data.getString("message"));
                }
            }
        }).start();
    }
}
