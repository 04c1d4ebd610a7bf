/*
 * Runs the launch screen: it may show a privacy consent dialog, then renders a boot page described
 * by JSON and runs a countdown. The boot page can be the default art, an image, a video, or an
 * image followed by a video. On first run, the dialog text is fetched on a worker thread. Agreeing
 * stores consent, starts the Umeng push SDK and joins the same path returning users take at once:
 * render the cached boot page, attach the skip button to LoginActivity and refresh the boot page
 * from the server. Media files are saved under a flashScreen folder so that later launches load
 * them locally, and the shared `count` timer is created only while it is null.
 */
package com.rh.rosehome.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.rh.libcommon.utils.StatusBar;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.GetRequest;
import com.rh.libnetwork.download.ProgressListener;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.BootPage;
import com.rh.rosehome.beans.OtherInfo;
import com.rh.rosehome.databinding.ActivityWelcomeBinding;
import com.rh.rosehome.model.AppConfig;
import com.rh.rosehome.utils.FileTools;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.utils.WelcomeCountDownTimer;
import com.rh.rosehome.view.PrivacyAgreementDialog;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class WelcomeActivity extends BaseActivity {
    /**
     * Set to null in onDestroy; delayed and background runnables check it before touching views.
     */
    ActivityWelcomeBinding binding;

    /**
     * Null until the first countdown starts; every creation site checks it first, so a cached
     * page, a consent click and a server fallback never stack timers.
     */
    WelcomeCountDownTimer count;
    private PrivacyAgreementDialog privacyDialog;
    /**
     * Holds downloaded boot media, named after the last URL segment; initPage only checks whether
     * that file exists.
     */
    File dir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and before the layout is inflated, so the window
        // and the views pick it up.
        setTheme(R.style.AppTheme);
        StatusBar.fitSystemBar(this);

        super.onCreate(savedInstanceState);
        // The result of mkdirs is ignored, so initPage and downloadFile both check dir.exists
        // again before using it.
        dir = new File(FileTools.DownFullFilePath(this)+"/flashScreen");
        dir.mkdirs();

        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // A cached boot page is rendered before any network call, so the launch screen appears
        // without waiting for the server.
        if(SharePreferenceUtils.getInstance().getBootPage().length()>0){
            initPage(SharePreferenceUtils.getInstance().getBootPage());
        }
        // The stored flag flips to false only in the agree handler below, so the dialog keeps
        // returning until the user accepts.
        if(SharePreferenceUtils.getInstance().getIsShowPrivacyDialog()){
            privacyDialog = new PrivacyAgreementDialog(this);
            privacyDialog.setCancelOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The refusal and app exit are deferred until the main queue goes idle;
                    // returning false removes the handler after it runs once.
                    Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                        @Override
                        public boolean queueIdle() {
                            UMConfigure.submitPolicyGrantResult(getApplicationContext(), false);
                            AppConfig.exit();
                            return false;
                        }
                    });
                }
            });
            privacyDialog.setSureOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Consent is saved first so the next launch takes the else branch, where the
                    // IsUminit flag makes it start the push SDK without asking.
                    SharePreferenceUtils.getInstance().setIsShowPrivacyDialog(false);
                    SharePreferenceUtils.getInstance().setIsUminit(true);
                    UMConfigure.preInit(getApplicationContext(), "YOUR_UMENG_APPKEY", "Umeng");
                    UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);

                    PushAgent mPushAgent = PushAgent.getInstance(WelcomeActivity.this);
                    mPushAgent.onAppStart();
                    // 关闭弹窗并执行倒计时计时跳转登录页面
                    privacyDialog.dismiss();
                    if(SharePreferenceUtils.getInstance().getBootPage().length()>0){
                        initPage(SharePreferenceUtils.getInstance().getBootPage());
                    }
                     // The skip button gets its listener only after consent, so nothing is
                     // attached to it while the dialog is open.
                     binding.countDown.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(count != null) {
                                count.cancel();
                            }
                            Intent it = new Intent(WelcomeActivity.this, LoginActivity.class);
                            startActivity(it);
                            finish();
                        }
                    });
                     getBootPage();
                }
            });
            // The dialog is shown only from this request's callback, so an empty response leaves
            // it hidden.
            getPrivacyAgreement();
        }else{
            // Returning users start the push SDK only if they agreed on an earlier launch.
            if(SharePreferenceUtils.getInstance().getIsUminit()){
                UMConfigure.preInit(getApplicationContext(), "YOUR_UMENG_APPKEY", "Umeng");
                PushAgent mPushAgent = PushAgent.getInstance(WelcomeActivity.this);
                mPushAgent.onAppStart();
            }
            binding.countDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(count != null) {
                        count.cancel();
                    }
                    Intent it = new Intent(WelcomeActivity.this, LoginActivity.class);
                    startActivity(it);
                    finish();
                }
            });
            getBootPage();
        }
    }

    /**
     * Requests page-info with id 10 on a worker thread and parses data.this_data as OtherInfo. It
     * then fills and shows the dialog on the UI thread. A status other than "ok" passes the server
     * message to showToast, and an empty body does nothing.
     */
    private void getPrivacyAgreement(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> aa= ApiService.get("api/page-info")
                        .addParam("id",10)
                       .responseType(new TypeReference<String>(){}.getType())
                        .execute();
                if((aa.body==null?"":aa.body).length()>0){
                    JSONObject jsonObject = JSON.parseObject(aa.body);
                    if(jsonObject.getString("status").equals("ok")){
                        JSONObject data = jsonObject.getJSONObject("data");
                        OtherInfo otherInfo = JSON.parseObject(data.getString("this_data"), OtherInfo.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                privacyDialog.setContent(otherInfo.content);
                                privacyDialog.setTitle(getString(R.string.private_service));
                                privacyDialog.setTxtSure(getString(R.string.agree));
                                privacyDialog.show();
                            }
                        });
                    }else{
                        showToast(jsonObject.getString("message"));
                    }
                }
            }
        }).start();
    }

    /**
     * Refreshes the boot page on a worker thread. This has three outcomes: "ok" caches the new
     * JSON, another status shows the message and starts a 5-second timer, and an empty body only
     * starts that timer. The `count != null` guard keeps a timer already started from a cached
     * page.
     */
    private void getBootPage(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> aa= ApiService.get("api/boot-page")
                        .responseType(new TypeReference<String>(){}.getType())
                        .execute();
                if((aa.body==null?"":aa.body).length()>0){
                    JSONObject jsonObject = JSON.parseObject(aa.body);
                    if(jsonObject.getString("status").equals("ok")){
                        JSONObject data = jsonObject.getJSONObject("data");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The new page is rendered only when nothing was cached; otherwise
                                // it waits for the next launch. The check must run before
                                // setBootPage below, or the cache would never be empty here.
                                if(SharePreferenceUtils.getInstance().getBootPage().length()<=0){
                                    initPage(jsonObject.getString("data"));
                                }
                                SharePreferenceUtils.getInstance().setBootPage(jsonObject.getString("data"));

                            }
                        });
                    }else{
                        showToast(jsonObject.getString("message"));
                        runOnUiThread(() -> {
                        if (binding == null || count != null) return;
                        // 5000 ms total with 1000 ms ticks, the same fallback initPage uses.
                        count  = new WelcomeCountDownTimer(WelcomeActivity.this, binding.countDown, 5000, 1000);
                        count.start();
                        });
                    }
                }else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (binding == null || count != null) {
                                return;
                            }
                            count  = new WelcomeCountDownTimer(WelcomeActivity.this, binding.countDown, 5000, 1000);
                            count.start();
                        }
                    });

                }
            }
        }).start();
    }


    /**
     * Switches views on the type field: 0 default art, 1 image, 2 video, 3 image then video. Any
     * other type only reaches the timer. Types 1 and 3 load a locally saved image when present;
     * otherwise they load the remote URL and download it for next time. The timer length comes
     * from time_skip in seconds.
     */
    void initPage(String json){

        BootPage bootPage = JSON.parseObject(json, BootPage.class);
        switch (bootPage.type){
            case 0:
                binding.defaultPage.setVisibility(View.VISIBLE);
                binding.adPic.setVisibility(View.GONE);
                binding.videoview.setVisibility(View.GONE);
                break;
            case 1:
                binding.adPic.setVisibility(View.VISIBLE);
                binding.videoview.setVisibility(View.GONE);
                binding.defaultPage.setVisibility(View.VISIBLE);
                if(dir.exists()){
                    File imgPathPath = new File(dir,bootPage.pic.substring(bootPage.pic.lastIndexOf("/")));
                    if(imgPathPath.exists()){
                        Glide.with(WelcomeActivity.this).load(imgPathPath.getPath()).into(binding.adPic);
                    }else{
                        Glide.with(WelcomeActivity.this).load(bootPage.pic).into(binding.adPic);
                        // The remote image is shown now and saved for the next launch, when the
                        // exists check above finds it.
                        downloadFile(bootPage.pic,1);
                    }
                }else{
                    Glide.with(WelcomeActivity.this).load(bootPage.pic).into(binding.adPic);
                }
                break;
            case 2:
                binding.adPic.setVisibility(View.GONE);
                binding.videoview.setVisibility(View.VISIBLE);
                binding.defaultPage.setVisibility(View.VISIBLE);
                if(dir.exists()){

                    File videoFile = new File(dir,bootPage.video.substring(bootPage.video.lastIndexOf("/")));
                    if(videoFile.exists()){
                        binding.videoview.setVideoPath(videoFile.getPath());
                        binding.videoview.start();
                        binding.videoview.requestFocus();
                    }else{
                        binding.videoview.setVideoPath(bootPage.video);
                        binding.videoview.start();
                        binding.videoview.requestFocus();
                        downloadFile(bootPage.video,0);
                    }
                }
                break;
            // The image shows first; after 1000 ms the posted runnable swaps it for the video.
            case 3:
                binding.adPic.setVisibility(View.VISIBLE);
                binding.videoview.setVisibility(View.GONE);
                binding.defaultPage.setVisibility(View.VISIBLE);
                if(dir.exists()){

                    File imgPathPath = new File(dir,bootPage.pic.substring(bootPage.pic.lastIndexOf("/")));
                    if(imgPathPath.exists()){
                        Glide.with(WelcomeActivity.this).load(imgPathPath.getPath()).into(binding.adPic);
                    }else{
                        Glide.with(WelcomeActivity.this).load(bootPage.pic).into(binding.adPic);
                        downloadFile(bootPage.pic,1);
                    }
                }else{
                    Glide.with(WelcomeActivity.this).load(bootPage.pic).into(binding.adPic);
                }
                if(dir.exists()){

                    File videoFile = new File(dir,bootPage.video.substring(bootPage.video.lastIndexOf("/")));
                    if(videoFile.exists()){
                        // Handler() binds to the looper of the calling thread, which is the main
                        // thread whenever initPage runs from onCreate or runOnUiThread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The activity may be destroyed within the one-second delay;
                                // binding is null then.
                                if (binding == null) {
                                    return;
                                }
                                binding.adPic.setVisibility(View.GONE);
                                binding.videoview.setVisibility(View.VISIBLE);
                                binding.defaultPage.setVisibility(View.VISIBLE);
                                binding.videoview.setVideoPath(videoFile.getPath());
                                binding.videoview.start();
                                binding.videoview.requestFocus();
                            }
                        },1000);
                    }else{
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (binding == null) {
                                    return;
                                }
                                binding.adPic.setVisibility(View.GONE);
                                binding.videoview.setVisibility(View.VISIBLE);
                                binding.defaultPage.setVisibility(View.VISIBLE);
                                binding.videoview.setVideoPath(bootPage.video);
                                binding.videoview.start();
                                binding.videoview.requestFocus();
                            }
                        },1000);

                        downloadFile(bootPage.video,0);
                    }
                }
                break;
        }
        // Only the first initPage call starts a timer, even when the cached page and the refreshed
        // page are both rendered.
        if(count == null){
            try {
               // A time_skip of "3" gives 3000 ms. A null or non-numeric value makes parseInt
               // throw, which falls back to 5000 ms.
               count = new WelcomeCountDownTimer(WelcomeActivity.this, binding.countDown, Integer.parseInt(bootPage.time_skip) * 1000, 1000);
               count.start();
           }catch (Exception e){
               count = new WelcomeCountDownTimer(WelcomeActivity.this, binding.countDown, 5000, 1000);
               count.start();
           }
        }
    }
    // 0 video   1   img
    private void downloadFile(String url,int what){
       // Starts the download from a new thread; the callback streams the body into dir in
       // 2048-byte chunks, and progress updates are ignored.
       new Thread(new Runnable() {
           @Override
           public void run() {
               ApiService.download(url).downloadFile(new ProgressListener() {
                   @Override
                 public void onProgress(long currentBytes, long contentLength, boolean done) {
                   }
               }, new Callback() {
                   @Override
                   public void onFailure(Call call, IOException e) {
                       Log.w("download onFailure:",e.getMessage());
                   }

                   @Override
                   public void onResponse(Call call, Response response) {
                       Log.w("download onResponse:",response.message());
                       // An unsuccessful response is closed without creating a file, so the next
                       // launch loads from the URL again.
                       if (!response.isSuccessful()) {
                           response.close();
                           return;
                       }

                           byte[] buf = new byte[2048];
                           int len = 0;
                           InputStream is = null;
                           FileOutputStream fos = null;


                           try {
                               // Recreated in case the folder was removed after onCreate.
                               if (!dir.exists()) {
                                   dir.mkdirs();
                               }

                               // 根据文件URL，得到文件名，例如：test.jpg
                               File myFile = null;

                               myFile = new File(dir, url.substring(url.lastIndexOf("/")));

                               is = response.body().byteStream();
                               long total = response.body().contentLength();

                               fos = new FileOutputStream(myFile);
                               while ((len = is.read(buf)) != -1) {
                                   fos.write(buf, 0, len);
                               }
                               fos.flush();
                           } catch (Exception e) {
                               // A failure after the output stream opened deletes the partial
                               // file, because initPage would otherwise load a truncated file that
                               // merely exists.
                               if (fos != null) {
                                   new File(dir, url.substring(url.lastIndexOf("/"))).delete();
                               }
                               Log.e("WebFileListFragment", e.getMessage());
                           } finally {
                               try {
                                   if (is != null)
                                       is.close();
                                   if (fos != null)
                                       fos.close();
                               } catch (IOException e) {
                                   Log.e("WebFileListFragment", e.getMessage());
                               }
                           }
                   }
               });
           }
       }).start();
     }


    @Override
    protected void onResume() {
        super.onResume();
        // The activated state serves as a flag set in onPause, so only a video that was playing
        // before the pause restarts.
        if(binding.videoview.isActivated()){
            binding.videoview.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag is recorded before pausing, because isPlaying is false afterwards.
        binding.videoview.setActivated(binding.videoview.isPlaying());
        if(binding.videoview.isPlaying()){
            binding.videoview.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops its ticks after destroy, and nulling binding makes pending
        // runnables return early.
        super.onDestroy();
        if (count != null) {
            count.cancel();
        }
        count = null;
        binding = null;
    }

}
