/*
 * Shows one dictionary entry, chosen by the "slangId" Intent extra, and shares it to WeChat.
 * getSlangDetails fetches the entry on a worker thread, parses it into slang, and fills the title,
 * subtitle and HTML body on the UI thread. It then starts getSlangUrl, which fetches the entry's
 * links and writes them into the same slang object, also on the UI thread. Because of this
 * chaining, slang already exists when its links are set. The share dialog's two buttons call
 * fun_handleShare with type 0 or 1.
 */
package com.rh.rosehome.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.Slang;
import com.rh.rosehome.databinding.ActivitySlangDetailsBinding;
import com.rh.rosehome.utils.ToastTool;
import com.rh.rosehome.utils.WeChatShareUtils;
import com.rh.rosehome.view.ShareDialog;

public class SlangDetailsActivity extends BaseActivity {

    ActivitySlangDetailsBinding binding;
    /**
     * Stays null until the details arrive, and its url fields stay unset until the second request
     * answers. A share tapped before the details arrive shows the no-content toast.
     */
    Slang slang;

    /**
     * Defaults to 0 when the extra is missing, and the value is sent to the server as the id.
     */
    int slangId;

    private WeChatShareUtils weChatShareUtils;
    private ShareDialog shareDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySlangDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.getRoot().findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        weChatShareUtils = WeChatShareUtils.getInstance(this);

        shareDialog = new ShareDialog(this);
        shareDialog.setShareToWechat(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                //分享到微信

                fun_handleShare(slang,0);
            }
        });

        shareDialog.setShareToWechatCircle(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                //分享到朋友圈

                fun_handleShare(slang,1);
            }
        });

        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.show();
            }
        });

        slangId = getIntent().getIntExtra("slangId", 0);


        getSlangDetails(slangId);
    }

    private void getSlangDetails(int id) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse response = ApiService.get("api/dictionary-detail")
                        .addParam("id", id)
                        .responseType(new TypeReference<String>(){}.getType()).execute();
                // A null or empty body ends the request quietly, with no toast.
                String bodyData = response.body == null ? "" : (String) response.body;
                if (bodyData.length() <= 0)
                    return;

                JSONObject data = JSON.parseObject(bodyData);
                if (data.getString("status").equals("ok")){
                    JSONObject thisData = data.getJSONObject("data");
                    thisData.getString("this_data");
                    // The this_data value is read back as JSON text and parsed into a Slang.
                    slang = JSON.parseObject(thisData.getString("this_data"), Slang.class);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // binding is nulled in onDestroy, so a reply that arrives after the
                            // screen closes is dropped here.
                            if (binding == null)
                                return;
                            binding.slangTitle.setText(slang.title);
                            binding.slangSubTitle.setText(slang.subtitle);
                            // The body is rendered as HTML in UTF-8 with no base URL, so any
                            // relative links in it are not resolved.
                            binding.slangContent.loadDataWithBaseURL(null, slang.content, "text/html", "UTF-8", null);

                            // The link request starts only after the details are applied, which
                            // keeps slang non-null when getSlangUrl writes to it.
                            getSlangUrl(id);
                        }
                    });
                }else {
                    showToast(data.getString("message"));
                }
            }
        }).start();
    }

    private void getSlangUrl(int id){
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse response = ApiService.get("api/dictionary-url")
                        .addParam("id", id)
                        .responseType(new TypeReference<String>(){}.getType()).execute();
                String bodyData = response.body == null ? "" : (String) response.body;
                if (bodyData.length() <= 0)
                    return;

                JSONObject data = JSON.parseObject(bodyData);
                if (data.getString("status").equals("ok")){
                    JSONObject thisData = data.getJSONObject("data");
                    thisData.getString("this_data");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Written on the UI thread, the same thread on which share clicks read
                            // slang.url. url_share is stored, but fun_handleShare uses only url.
                            slang.url = thisData.getJSONObject("this_data").getString("url");
                            slang.url_share = thisData.getJSONObject("this_data").getString("url_share");
                        }
                    });
                }else {
                    showToast(data.getString("message"));
                }
            }
        }).start();
    }

    /**
     * type is passed straight to shareUrl. The chat button sends 0 and the moments button sends 1.
     */
    private void fun_handleShare(Slang thisArticle, int type) {
        if (thisArticle == null) {
            ToastTool.showToast(getApplicationContext(), getString(R.string.share_has_no_content));
            return;
        }

        if (weChatShareUtils.isSupportWX()) {
            String content = thisArticle.subtitle;
            String title = thisArticle.title;
            String url = thisArticle.url;
            // The thumbnail is always the bundled rose_home_pic, decoded again on each share.
            Bitmap thumb = BitmapFactory.decodeResource(this.getResources(), R.drawable.rose_home_pic);

            weChatShareUtils.shareUrl(url, title, thumb, content, type);
        } else {
            ToastTool.showToast(getApplicationContext(), getString(R.string.share_notice_wechat_not_support));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
