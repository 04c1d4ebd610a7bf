/*
 * Collects a reply for one class, identified by the "flowerId" extra: up to 500 characters of
 * text, an overall star rating, six optional sub-ratings and up to three pictures, then posts them
 * to "api/flower-reply". onCreate wires the views and ends by fetching an upload token on a
 * background thread, which is stored in uploadToken. Pressing commit checks for that token, the
 * text and the overall rating. It then uploads each picture with the token and collects the
 * returned addresses in imgURLs by list position. Once every address has arrived, or when there
 * are no pictures, it calls commit, which sends everything on its own thread. isSubmit and handler
 * together block repeated taps for five seconds.
 */
package com.rh.rosehome.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.JsonCallback;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecycleCommentPicAdapter;
import com.rh.rosehome.databinding.ActivityCommentBinding;
import com.rh.rosehome.model.Contents;
import com.rh.rosehome.model.DataUtils;
import com.rh.rosehome.utils.DialogUtils;
import com.rh.rosehome.utils.KeyBoardUtils;
import com.rh.rosehome.utils.MyInputFilter;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.utils.UploadFileHelper;
import com.rh.rosehome.view.ItemDecorationUtils;
import com.rh.rosehome.view.TakePictureDialog;
import com.rh.rosehome.view.emojicon.EmojiUITool;
import com.rh.rosehome.view.emojicon.EmotionKeyboardWithClose;
import com.rh.rosehome.view.rating.DtRatingBar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description:
 * 课堂回复
 */
public class CommentActivity extends BaseFragmentActivity {
    /**
     * Set to null in onDestroy, so callbacks that run later (the delayed runnable in the layout
     * listener) check it before touching views.
     */
    ActivityCommentBinding binding;
    /**
     * Holds the picked pictures for the three-column grid and is built with a limit of 3, matching
     * the three picture fields commit sends.
     */
    RecycleCommentPicAdapter adapter;
    /** 图片上传服务器返回的图片地址  下标为图片在列表中的顺序 **/
    private HashMap<Integer, String> imgURLs = new HashMap<>();
    /**
     * Built near the end of onCreate; it links the emoji button, the emoji panel and the text box
     * so they can switch with the soft keyboard.
     */
    private EmotionKeyboardWithClose emotionKeyboardWithClose;
    /**
     * Offers album or camera; it is assigned after the adapter's click listener is registered,
     * which is fine because that listener only runs on a later tap.
     */
    TakePictureDialog takePictureDialog;

    /**
     * Written by the thread in getUploadToken only when the server answers with status "ok"; while
     * it is null or empty the commit button only shows token_failed.
     */
    private String uploadToken;
    /**
     * Applied both by the LengthFilter on the text box and as the second number in the character
     * counter.
     */
    private int maxContentLength = 500;
    /**留言的课堂ID*/
    private int flowerId;
    /**
     * Kept as a field after its divider is added to the picture grid.
     */
    XGridBuilder xGridBuilder;
    /**
     * Bound to the main looper so the isSubmit reset runs on the UI thread; set to null in
     * onDestroy.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().findViewById(R.id.back).setOnClickListener(v -> { finish(); });
        // No direct keyboard event is used; the keyboard is inferred from how much of the window
        // is still visible after each layout pass.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Starts at -1 so the first layout pass always counts as a change and sets the
                    // commit button state.
                    private int mPreviousKeyboardHeight = -1;
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        binding.getRoot().getWindowVisibleDisplayFrame(rect);
                        int screenHeight = binding.getRoot().getRootView().getHeight();
                        // Example: root view 2000 px tall, visible frame bottom at 1200 → keyboard
                        // height 800.
                        int keyboardHeight = screenHeight - rect.bottom;
                        // onGlobalLayout fires on every layout pass, so work runs only when the
                        // computed height actually changes.
                        if (keyboardHeight != mPreviousKeyboardHeight) {
                            mPreviousKeyboardHeight = keyboardHeight;
                            // Heights above 15% of the screen count as an open keyboard: with a
                            // 2000 px screen the limit is 300, so 800 means open and 0 means
                            // closed.
                            if (keyboardHeight > screenHeight * 0.15) {
                                Log.d("Keyboard", "Keyboard is opened");
                                // 处理键盘弹出逻辑
                                binding.btnCommit.setVisibility(View.GONE);
                            } else {
                                Log.d("Keyboard", "Keyboard is closed");
                                // 处理键盘关闭逻辑
                                if (!binding.emojiLayout.llEmotionLayout.isShown()) {
                                    binding.emojiLinear.setVisibility(View.GONE);
                                }

                                // Runs 100 ms later, when the activity may already be destroyed,
                                // hence the null check on binding before showing the button.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (binding != null) {
                                            binding.btnCommit.setVisibility(View.VISIBLE);
                                        }
                                    }
                                },100);
                            }
                        }
                    }
                }
        );
        // Defaults to 0 when the caller passed no "flowerId" extra; commit sends this value as
        // flower_id.
        flowerId = getIntent().getIntExtra("flowerId",0);
        handler = new Handler(Looper.getMainLooper());
        // MyInputFilter runs first, then the length cap, so the text box never holds more than
        // maxContentLength characters.
        binding.content.setFilters(new InputFilter[]{new MyInputFilter(), new InputFilter.LengthFilter(maxContentLength)});

        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The comment_num string receives the current length and the maximum, e.g. 12 and
                // 500.
                binding.num.setText(String.format(mContext.getResources().getString(R.string.comment_num),s.length(),maxContentLength));
            }
        });
        xGridBuilder = ItemDecorationUtils.getGrideItemDec(this,4,4,getColor(R.color.color_white));
        // Three columns, matching the three-picture limit, so all picked pictures fit in one row.
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        binding.selectedImages.setLayoutManager(layoutManager);
        binding.selectedImages.addItemDecoration(xGridBuilder.build());
        // 初始化适配器
        adapter = new RecycleCommentPicAdapter(this,new ArrayList<>(),3);
        binding.selectedImages.setAdapter(adapter);
        // A tap on the last cell while fewer than 3 pictures are picked opens the picture dialog;
        // any other tap opens the preview at that position.
        adapter.setOnItemClickListener((view, position) -> {
            //点击的是最后一个，并且数量不得大于3
            if (adapter.getItemCount() - 1 == position && adapter.getImages().size() != 3) {
                takePictureDialog.show();
            } else {
                // 打开预览
                DataUtils.intentToPreviewActivity(mContext, position, adapter.getImageUrls());
            }
        });
        takePictureDialog = new TakePictureDialog(this);
        takePictureDialog.setCancelOnClickListener(v -> { takePictureDialog.dismiss(); });
            // 从相册选取
        takePictureDialog.setPhotoAlbumOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the selector for the free slots only: with 1 picture already picked, up to
                // 2 more can be chosen.
                DialogUtils.selectPicture(CommentActivity.this, (3 - adapter.getImages().size()));
                takePictureDialog.dismiss();
            }
        });
            // 拍照
        takePictureDialog.setTakePhotoOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.openSysCamera(CommentActivity.this);
                takePictureDialog.dismiss();
            }
        });
        // When showScore is checked the toScore area is hidden; unchecking shows it again.
        binding.showScore.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                binding.toScore.setVisibility(View.GONE);
            }else{
                binding.toScore.setVisibility(View.VISIBLE);
            }
        });
        // The six sub-rating bars only update their own label; unlike the overall rating they do
        // not affect the commit button and are not required.
        binding.rating1.setOnRatingChangeListener(new DtRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(float RatingCount, int CurrentStar) {
                setRattingTxt(binding.rating1Txt,RatingCount);
            }
        });
        binding.rating2.setOnRatingChangeListener(new DtRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(float RatingCount, int CurrentStar) {
                setRattingTxt(binding.rating2Txt,RatingCount);
            }
        });
        binding.rating3.setOnRatingChangeListener(new DtRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(float RatingCount, int CurrentStar) {
                setRattingTxt(binding.rating3Txt,RatingCount);
            }
        });
        binding.rating4.setOnRatingChangeListener(new DtRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(float RatingCount, int CurrentStar) {
                setRattingTxt(binding.rating4Txt,RatingCount);
            }
        });
        binding.rating5.setOnRatingChangeListener(new DtRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(float RatingCount, int CurrentStar) {
                setRattingTxt(binding.rating5Txt,RatingCount);
            }
        });
        binding.rating6.setOnRatingChangeListener(new DtRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(float RatingCount, int CurrentStar) {
                setRattingTxt(binding.rating6Txt,RatingCount);
            }
        });
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first, so it closes on every tap, even one that is then
                // rejected.
                Contents.hideInputMethod(getBaseContext(), binding.content);
                if(uploadToken!=null && uploadToken.length()>0) {
                    // The flag is cleared by the handler five seconds later, whatever the outcome;
                    // taps in that window are ignored without a message.
                    if (!isSubmit) {
                        isSubmit = true;
                        handler.postDelayed(() -> isSubmit = false, 5000);
                        // Text and an overall rating above 0 are required; the sub-ratings may
                        // stay at 0.
                        if (binding.content.getText().length() > 0 && binding.rating.getmRating() > 0) {
                            showLoading();
                            if (adapter.getImages().size() > 0) {
                                // Emptied before a new round, so addresses from an earlier attempt
                                // are not mixed with this one.
                                imgURLs.clear();

                                for (int i = 0; i < adapter.getImages().size(); i++) {
                                    // Each upload carries its list index i, and the callback
                                    // returns it, so every address is stored at its own position
                                    // whatever order the uploads finish in.
                                    UploadFileHelper.getInstance().uploadFileQiniu(adapter.getImages().get(i).getPath(), uploadToken, i, new UploadFileHelper.UpQiniuListener() {
                                        @Override
                                        public void uploadSuccess(String Url, int i) {
                                            imgURLs.put(i, Url);
                                            // commit runs only once the map holds one address per
                                            // picture: with 3 pictures, the third success to
                                            // arrive triggers it.
                                            if (imgURLs.size() == adapter.getImages().size()) {
                                                commit();
                                            }
                                            // The picture cache is cleared after every upload
                                            // callback, on success and on failure alike.
                                            clearCache();
                                        }

                                        @Override
                                        public void uploadFailed(String message) {
                                            // After a failure the map can no longer reach the
                                            // picture count in this round, so commit is not
                                            // reached; the user must tap again.
                                            dismissLoading();
                                            showToast(getString(com.rh.rosehome.R.string.pic_update_fail));
                                            clearCache();
                                        }
                                    });
                                }

                            } else {

                                // With no pictures, imgURLs is left as it is and commit is called
                                // directly.
                                commit();
                            }

                        } else {
                            showToast(getString(R.string.pls_write_comment));
                        }
                    }
                }else{
                    showToast(getString(com.rh.rosehome.R.string.token_failed));
                }
            }
        });
        // The dim background marks the button as not ready until there is both text and an overall
        // rating.
        binding.btnCommit.setBackgroundResource(R.drawable.btn_theme_light6_shape);
        binding.rating.setOnRatingChangeListener(new DtRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(float RatingCount, int CurrentStar) {
                // Same check as the text watcher below, so the button style follows whichever of
                // text or overall rating changed last.
                if(binding.content.getText().toString().length()>0 && RatingCount>0){
                    binding.btnCommit.setBackgroundResource(R.drawable.btn_theme_selector);
                }else{
                    binding.btnCommit.setBackgroundResource(R.drawable.btn_theme_light6_shape);
                }
                setRattingTxt(binding.ratingTxt,RatingCount);
            }
        });
        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the overall rating from the bar itself, since this watcher runs on text
                // changes, not on rating changes.
                if(binding.content.getText().toString().length()>0 && binding.rating.getmRating()>0){
                    binding.btnCommit.setBackgroundResource(R.drawable.btn_theme_selector);
                }else{
                    binding.btnCommit.setBackgroundResource(R.drawable.btn_theme_light6_shape);
                }
            }
        });

        emotionKeyboardWithClose = EmotionKeyboardWithClose.with(this)
                .setEmotionView(binding.emojiLayout.llEmotionLayout)
                .bindLayout(binding.emojiLinear)
                .bindToContent(binding.view)
                .bindToEditText(binding.content)
                .bindToEmotionButton(binding.emojiLayout.emojiBtn)
                .build();
        // Fills the emoji panel and makes it insert into the text box.
        EmojiUITool.initView(CommentActivity.this,binding.emojiLayout,binding.content);
        binding.emojiLayout.closeUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.emojiLinear.setVisibility(View.GONE);
                // The close button hides both the emoji container and the soft keyboard.
                KeyBoardUtils.hideInputMethod(CommentActivity.this);
            }
        });
        // Started last and runs in the background; until its answer is parsed, commit taps only
        // show token_failed.
        getUploadToken();
    }

    /**
     * Maps a star value to one of five labels by upper bound: 0 or 1 gives level1, 2.5 gives
     * level3, 4.5 gives level5.
     */
    public void setRattingTxt(TextView showTxt,float ratingCount){
        if(ratingCount<=1){
            showTxt.setText(getString(R.string.flower_score_level1));
        }else if(ratingCount<=2){
            showTxt.setText(getString(R.string.flower_score_level2));
        }else if(ratingCount<=3){
            showTxt.setText(getString(R.string.flower_score_level3));
        }else if(ratingCount<=4){
            showTxt.setText(getString(R.string.flower_score_level4));
        }else{
            showTxt.setText(getString(R.string.flower_score_level5));
        }
    }

    /**
     * Set by the commit button and cleared five seconds later through handler; while true, further
     * taps do nothing.
     */
    boolean isSubmit = false;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only successful picker results are handled; the list from PictureSelector is passed to
        // adapter.setImages.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(intent);
                    adapter.setImages(list);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * URL-encodes the trimmed text as UTF-8 and posts it with flowerId on a new thread. Each
     * rating is doubled (3.5 stars is sent as 7), and picOne to picThree take imgURLs entries 0 to
     * 2, or "" when fewer addresses were collected.
     */
    public void commit(){
        try {
            String content = URLEncoder.encode(binding.content.getText().toString().trim(), "UTF-8");

            // The thread reads the rating bars through this local copy, not through the field that
            // onDestroy sets to null.
            final ActivityCommentBinding commitBinding = binding;
            Thread postThread = new Thread(() -> {
                ApiService.post("api/flower-reply")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("flower_id", flowerId)
                        .addParam("content", content)
                        .addParam("score",commitBinding.rating.getmRating()*2)
                        .addParam("score1",commitBinding.rating1.getmRating()*2)
                        .addParam("score2",commitBinding.rating2.getmRating()*2)
                        .addParam("score3",commitBinding.rating3.getmRating()*2)
                        .addParam("score4",commitBinding.rating4.getmRating()*2)
                        .addParam("score5",commitBinding.rating5.getmRating()*2)
                        .addParam("score6",commitBinding.rating6.getmRating()*2)
                        .addParam("picOne", imgURLs.size()>=1?imgURLs.get(0):"")
                        .addParam("picTwo", imgURLs.size()>=2?imgURLs.get(1):"")
                        .addParam("picThree", imgURLs.size()>=3?imgURLs.get(2):"")
                        .execute(new JsonCallback<JSONObject>() {
                            @Override
                            public void onSuccess(ApiResponse<JSONObject> response) {
                                // The reply is handled on the UI thread because it shows toasts,
                                // sets the result and may finish the activity.
                                mContext.runOnUiThread(() -> {
                                    JSONObject json = JSON.parseObject(String.valueOf(response.body));
                                    String status = json.getString("status");
                                    // Success needs two checks: the outer status must be "ok" and
                                    // the inner data.errno must be "0"; anything else shows the
                                    // whole JSON as a toast and stops the loading view.
                                    if (status.equals("ok")) {
                                        JSONObject jsonObject = json.getJSONObject("data");
                                        if (jsonObject.getString("errno").equals("0")) {
                                            // On success each string in the data's "error" array
                                            // is shown as a centered toast before the activity
                                            // closes.
                                            List<String> msgs = JSON.parseArray(jsonObject.getString("error"), String.class);
                                            for (String msg : msgs) {
                                                showCenterToast(getBaseContext(), msg);
                                            }
                                            // -1 is Activity.RESULT_OK, so the caller is told the
                                            // reply was accepted.
                                            setResult(-1);
                                            finish();
                                        } else {
                                            showToast(json.toString());
                                            dismissLoading();
                                        }
                                    } else {
                                        showToast(json.toString());
                                        dismissLoading();
                                    }
                                });
                            }

                            @Override
                            public void onError(ApiResponse<JSONObject> response) {
                                // A failed request shows the response message and stops the
                                // loading view; the activity stays open for another try.
                                showToast(response.message);
                                dismissLoading();
                            }
                        });
            });
            postThread.start();
        }catch (Exception e){
            // Reached when encoding the text throws; the request thread is then never started.
            dismissLoading();
            showToast(e.getMessage());
        }
    }

    /**
     * Asks for write-storage permission and, only if it is granted, deletes the picture selector's
     * cache folder; a denial or error is ignored.
     */
    private void clearCache(){
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(mContext);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches the upload token once, on a background thread, with the saved login token as a
     * header; the response body is parsed as JSON.
     */
    private void getUploadToken() {
        Thread getQiniuTokenThread = new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> tokenResponse = ApiService.get("api/qiniu/upload-token")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                // A null body is treated as empty, so nothing is parsed and uploadToken stays
                // unset.
                String tokenError = tokenResponse.body != null ? tokenResponse.body : "";
                if (tokenError.length() > 0) {
                    JSONObject upload = JSON.parseObject(tokenResponse.body);
                    String status = upload.getString("status");
                    if (status.equals("ok")) {
                        JSONObject jsonObject = upload.getJSONObject("data");
                        // Written from the background thread and read later by the commit button's
                        // click handler.
                        uploadToken = jsonObject.getString("uploadToken");
                    } else {
                        showToast(upload.toString());
                        dismissLoading();
                    }
                }
            }
        }
        );
        getQiniuTokenThread.start();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, the delayed runnable in the layout listener finds binding null and skips its
        // work.
        binding = null;
        handler = null;
        dismissLoading();
    }
}
