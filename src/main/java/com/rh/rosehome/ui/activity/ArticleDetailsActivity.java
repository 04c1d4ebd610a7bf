/*
 * Shows one article and lets the user bookmark it or share it to WeChat. Two background requests
 * run in a chain: "api/article-detail" fills the article field and the views. On the UI thread it
 * then starts "api/article-url", which adds url and url_share to that same object. Sharing reads
 * the article field when tapped and needs its url, so it only works once both requests have
 * succeeded. Bookmarking is a separate POST that reports back through a JSON callback.
 */
package com.rh.rosehome.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.JsonCallback;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.Article;
import com.rh.rosehome.databinding.ActivityArticleDetailsBinding;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.utils.StringConvert;
import com.rh.rosehome.utils.ToastTool;
import com.rh.rosehome.utils.WeChatShareUtils;
import com.rh.rosehome.view.ShareDialog;

public class ArticleDetailsActivity extends BaseActivity{
    ActivityArticleDetailsBinding binding;
    private int articleId;
    /**
     * Set on the worker thread by the detail request, then given its url fields by the second
     * request. The share buttons read it when tapped.
     */
    private Article article;
    /**
     * The thumbnail made for the last share. It is kept so onDestroy can recycle it.
     */
    private Bitmap shareBmp;
    private WeChatShareUtils weChatShareUtils;
    /**
     * Created once. Each of its buttons dismisses it before starting the share.
     */
    private ShareDialog shareDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityArticleDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().findViewById(R.id.back).setOnClickListener(v -> { finish(); });
        articleId = getIntent().getIntExtra("articleId",0);
        weChatShareUtils = WeChatShareUtils.getInstance(this);
        // The bookmark sends the intent's article id as "recode_id".
        binding.collect.setOnClickListener(v->{ collect(articleId); });

        shareDialog = new ShareDialog(this);
        shareDialog.setShareToWechat(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The article field may still be null or lack a url here. In that case
                // fun_handleShare shows a toast instead of sharing.
                shareDialog.dismiss();
                // 0: WeChat session
                fun_handleShare(article, 0);
            }
        });
        shareDialog.setShareToWechatCircle(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                // 1: WeChat timeline
                fun_handleShare(article, 1);
            }
        });


        binding.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //拦截文字选择
                return true;
            }
        });
        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.show();
            }
        });
        // Starts the chain; the views stay empty until the detail reply arrives.
        getArticleDetails(articleId);
    }

    private void getArticleDetails(int articleId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse apiResponse = ApiService.get("api/article-detail")
                        .addParam("id", articleId)
                        .responseType(new TypeReference<String>(){}.getType())
                        .execute();
                String json = apiResponse.body == null ? "" : (String) apiResponse.body;
                // An empty body returns silently. No view is filled and the url request never
                // starts.
                if(json.length()<=0){
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(String.valueOf(apiResponse.body));
                String status = jsonObject.getString("status");
                if(status.equals("ok")){
                    JSONObject jsonObject_data = jsonObject.getJSONObject("data");
                    String this_data = jsonObject_data.getString("this_data");
                    // Assigned before the UI update is posted, so the runnable below sees the
                    // parsed article.
                    article = JSON.parseObject(this_data, Article.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null binding means the activity is destroyed, so the article is
                            // not shown.
                            if(binding == null){
                                return;
                            }
                            binding.articleTitle.setText(article.title);
                            binding.create.setText(article.create);
                            binding.creater.setText(article.create_author);
                            binding.time.setText(article.postdate);
                            // The content HTML goes through StringConvert.getHtmlNewContent and is
                            // loaded with no base URL and no history URL.
                            binding.content.loadDataWithBaseURL(null, StringConvert.getHtmlNewContent(article.content), "text/html", "UTF-8", null);
                            // A fixed label followed by the click count, formatted by
                            // StringConvert.convertFeedUgc.
                            binding.click.setText("阅读 "+ StringConvert.convertFeedUgc(article.click));
                            // Starting the url request only after the article is shown means
                            // article is non-null when that request's callback writes to it.
                            getArticleUrl(articleId);
                        }
                    });
                }else{
                    showToast(jsonObject.getString("message"));
                }
            }
        }).start();
    }

    private void getArticleUrl(int articleId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse apiResponse = ApiService.get("api/article-url")
                        .addParam("id", articleId)
                        .responseType(new TypeReference<String>(){}.getType())
                        .execute();
                String json = apiResponse.body == null ? "" : (String) apiResponse.body;
                if(json.length()<=0){
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(String.valueOf(apiResponse.body));
                String status = jsonObject.getString("status");
                if(status.equals("ok")){
                    JSONObject jsonObject_data = jsonObject.getJSONObject("data");
                    JSONObject jsonObject_this_data = jsonObject_data.getJSONObject("this_data");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Both fields are set on the UI thread, the same thread where the
                            // share handler reads article.url.
                            article.url=jsonObject_this_data.getString("url");
                            article.url_share=jsonObject_this_data.getString("url_share");
                        }
                    });
                }else{
                    showToast(jsonObject.getString("message"));
                }
            }
        }).start();
    }

    /**
     * Posts the user's token and the record id. A success reply is parsed and acted on in the UI
     * thread.
     */
    public void collect(int recodeId) {
        new Thread(() -> {
            ApiService.post("api/user-collect")
                    .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                    .addParam("recode_id",recodeId)
                    .execute(new JsonCallback<JSONObject>() {
                        @Override
                        public void onSuccess(ApiResponse<JSONObject> _response) {
                            mContext.runOnUiThread(()->{
                                // The body is parsed again from its string form before the status
                                // is read.
                                JSONObject jsonObject = JSON.parseObject(String.valueOf(_response.body));
                                String status = jsonObject.getString("status");
                                if(status.equals("ok")){
                                    JSONObject jsonObject_data = jsonObject.getJSONObject("data");
                                    String errorno=jsonObject_data.getString("errno");
                                    // A toast appears only when errno is "0", and it shows the
                                    // "error" text. Other errno values show nothing.
                                    if(errorno.equals("0")){
                                        showToast(jsonObject_data.getString("error"));
                                    }
                                }else{
                                    showToast(jsonObject.getString("message"));
                                }
                            });
                        }
                        @Override
                        public void onError(ApiResponse<JSONObject> response) {
                            // A failed request shows the response's own message.
                            showToast(response.message);
                        }
                    });
        }).start();
    }

    private void fun_handleShare(Article article, final int scene_timeLine) {
        // One check covers both cases: the article not loaded yet, and its url not fetched yet.
        if(article == null || article.url == null) {
            ToastTool.showToast(this.getApplicationContext(), this.getString(R.string.share_has_no_content));
            return;
        }

        if(weChatShareUtils.isSupportWX()){
            // Copied into finals because the Glide callbacks run later, after this method has
            // returned.
            final String url = article.url;
            final String title = article.title;
            final String content = article.description;
            Glide.with(this)
                    .asBitmap()
                    .load(article.pic)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // The loaded cover is scaled to a 210×140 thumbnail and stored in
                            // shareBmp before the url is shared.
                            shareBmp = Bitmap.createScaledBitmap(bitmap, 210, 140, true);
                            weChatShareUtils.shareUrl(url, title, shareBmp, content, scene_timeLine);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // If the cover fails to load, a bundled drawable is used instead, so
                            // the share still goes ahead.
                            shareBmp = BitmapFactory.decodeResource(getResources(), R.drawable.rose_home_pic);
                            weChatShareUtils.shareUrl(url, title, shareBmp, content, scene_timeLine);
                        }
                    });
        } else {
            // When WeChat is not supported, a notice is shown and nothing is loaded or shared.
            ToastTool.showToast(this.getApplicationContext(), this.getString(R.string.share_notice_wechat_not_support));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding=null;
        // A bitmap is recycled only if a share has created one.
        if(shareBmp!=null){
            shareBmp.recycle();
        }
    }
}
