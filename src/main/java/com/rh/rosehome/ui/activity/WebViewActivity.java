/*
 * Shows a server-supplied page by id. The intent's title appears at once; then a background
 * request for api/page-info replaces it with the server's title and loads the page's HTML into the
 * web view.
 */
package com.rh.rosehome.ui.activity;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.GetRequest;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.OtherInfo;
import com.rh.rosehome.databinding.ActivityWebViewBinding;

public class WebViewActivity extends BaseActivity {
    ActivityWebViewBinding binding;
    private int id;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().findViewById(R.id.back).setOnClickListener(v -> {
            finish();
        });
        title = getIntent().getStringExtra("title");
        // A missing "id" extra defaults to 0, and that value is still requested.
        id = getIntent().getIntExtra("id", 0);
        binding.layoutTitle.setTitle(title);
        getInfo(id);
    }

    private void getInfo(int id) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response = ((GetRequest) ApiService.get("api/page-info")
                        .addParam("id", id))
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                // An empty body returns silently, leaving only the intent's title on screen.
                String datas = response.body == null ? "" : response.body;
                if (datas.length() <= 0) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                if (jsonObject.getString("status").equals("ok")) {
                    JSONObject result = jsonObject.getJSONObject("data");
                    // The page record is nested as a JSON string under data.this_data, so it needs
                    // a second parse.
                    OtherInfo otherInfo = JSON.parseObject(result.getString("this_data"), OtherInfo.class);
                    // Both updates touch views, so they are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.layoutTitle.setTitle(otherInfo.title);
                            // With a null base URL the HTML loads against about:blank, so relative
                            // links and images inside it cannot resolve.
                            binding.slangContent.loadDataWithBaseURL(null, otherInfo.content, "text/html", "UTF-8", null);
                        }
                    });

                } else {
                    // A non-ok status shows the server's message and leaves the content area
                    // empty.
                    showToast(jsonObject.getString("message"));
                }
            }
        }).start();

    }
}
