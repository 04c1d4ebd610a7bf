/*
 * Lets the user write a cultivation diary entry for one flower, with inline emoji images and up to
 * three pictures, and posts it to "api/cultivation-diary-store". onCreate wires the views and then
 * starts two background requests: one stores the picture upload token in uploadToken, and the
 * other fills in the diary header (dates, day count and whether this is the first entry). On
 * submit, each chosen picture is uploaded with its index, and the returned URL goes into imgURLs
 * under that index. commit(2) runs once the map holds one URL per picture, or at once when there
 * are no pictures. The notCommit button calls commit(1) without uploading anything, so commit
 * always reads whatever imgURLs holds when it is called.
 */
package com.rh.rosehome.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.JsonCallback;
import com.rh.libnetwork.PostRequest;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.HavePlantIconAdapter;
import com.rh.rosehome.adpater.RecycleCommentPicAdapter;
import com.rh.rosehome.databinding.ActivityHavePlantBinding;
import com.rh.rosehome.model.Contents;
import com.rh.rosehome.model.DataUtils;
import com.rh.rosehome.utils.DialogUtils;
import com.rh.rosehome.utils.KeyBoardUtils;
import com.rh.rosehome.utils.MyInputFilter;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.utils.UploadFileHelper;
import com.rh.rosehome.view.ItemDecorationUtils;
import com.rh.rosehome.view.TakePictureDialog;
import com.rh.rosehome.view.emojicon.CenterAlignImageSpan;
import com.rh.rosehome.view.emojicon.EmojiUITool;
import com.rh.rosehome.view.emojicon.EmotionKeyboardWithClose;
import com.rh.rosehome.view.emojicon.Lemoji;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Diary editing screen. It keeps the chosen pictures in the adapter and their uploaded URLs in
 * imgURLs until commit sends them.
 */
public class HavePlantActivity extends BaseFragmentActivity {
    ActivityHavePlantBinding binding;
    /**
     * Read from the intent with a default of 0, and sent as flower_id by both the diary fetch and
     * the diary store request.
     */
    private int flowerId;
    private String categoryName;
    private int parent_id;

    TakePictureDialog takePictureDialog;
    RecycleCommentPicAdapter adapter;
    XGridBuilder xGridBuilder;
    private HavePlantIconAdapter havePlantIconAdapter;
    private EmotionKeyboardWithClose emotionKeyboardWithClose;
    // 获取七牛云token
    private String uploadToken;
    /**
     * Keyed by picture index rather than upload order, so commit can read keys 0, 1 and 2 in
     * picture order even when uploads finish out of order.
     */
    private HashMap<Integer, String> imgURLs = new HashMap<>();
    private Handler handler;
    /**
     * Caps the input through LengthFilter and is also the maximum shown by the character counter.
     */
    private int maxContentLength = 500;
    /**
     * Blocks repeated submit taps; it is reset only by the 5000 ms delayed post, not by the
     * request finishing.
     */
    boolean isSubmit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHavePlantBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // -1 is the value of Activity.RESULT_OK, so the caller sees a success result even when the
        // user simply backs out.
        binding.getRoot().findViewById(R.id.back).setOnClickListener(view -> {
            setResult(-1);
            finish();
        });
        flowerId = getIntent().getIntExtra("flowerId", 0);
        categoryName = getIntent().getStringExtra("category");
        // A category that already contains the people_plant text is shown as is; any other is
        // wrapped in the plant_category format.
        if (categoryName.contains(getString(R.string.people_plant))) {
            binding.category.setText(categoryName);
        } else {
            binding.category.setText(String.format(getString(R.string.plant_category),
                    categoryName));
        }
        // Removes the plant_category_txt text from the name before it is put into the now_plant
        // format.
        binding.plantCategory.setText(String.format(getString(R.string.now_plant),
                categoryName.replace(getString(R.string.plant_category_txt), "")));

        handler = new Handler(Looper.getMainLooper());
        // Filters run in array order: MyInputFilter first, then the cap of maxContentLength (500)
        // characters.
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
                // Shows the current length against the maximum, e.g. 12 and 500 after twelve
                // characters are typed.
                binding.num.setText(String.format(mContext.getResources().getString(R.string.comment_num), s.length(), maxContentLength));
            }
        });
        xGridBuilder = ItemDecorationUtils.getGrideItemDec(this, 4f, 4f, getColor(R.color.color_white));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.selectedImages.setLayoutManager(layoutManager);
        binding.selectedImages.addItemDecoration(xGridBuilder.build());
        adapter = new RecycleCommentPicAdapter(this, new ArrayList<>(), 3);
        binding.selectedImages.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position) -> {
            // A tap on the last cell while fewer than 3 pictures are chosen opens the picture
            // dialog; any other tap previews the pictures starting at that position.
            if ((adapter.getItemCount() - 1) == position && adapter.getImages().size() != 3) {
                // 选择图片
                takePictureDialog.show();
            } else {
                DataUtils.intentToPreviewActivity(mContext, position, adapter.getImageUrls());
            }
        });
        takePictureDialog = new TakePictureDialog(this);
        takePictureDialog.setCancelOnClickListener(view -> takePictureDialog.dismiss());
        takePictureDialog.setPhotoAlbumOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the picker choose only the remaining slots, e.g. 2 when 1 picture is
                // already chosen.
                DialogUtils.selectPicture(HavePlantActivity.this, 3 - adapter.getImages().size());
                takePictureDialog.dismiss();
            }
        });
        takePictureDialog.setTakePhotoOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.openSysCamera(HavePlantActivity.this);
                takePictureDialog.dismiss();
            }
        });
        //表情包
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.selectedIcon.setLayoutManager(layoutManager1);
        havePlantIconAdapter = new HavePlantIconAdapter(this);
        binding.selectedIcon.setAdapter(havePlantIconAdapter);
        havePlantIconAdapter.setOnItemClickListener(new HavePlantIconAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //点击表情事件
                String emoji = String.format(getString(R.string.emoji_str), (position + 200));

                //获取光标所在位置
                int start = binding.content.getSelectionEnd();
                String oldData = binding.content.getText().toString();
                // 光标位置不超过文本长度
                start = Math.min(start, oldData.length());
                String startData = oldData.substring(0, start) + emoji;
                // Rebuilds the whole text with the token inserted. Every bracketed token is then
                // scanned again, because setText replaces the old spans and the emojis already in
                // the text would otherwise lose their images.
                SpannableStringBuilder ss = new SpannableStringBuilder(oldData.substring(0, start) + emoji + oldData.substring(start));
                // Matches "[" followed by one or more characters other than "]" and then "]"; e.g.
                // "a[x]b" yields "[x]".
                String regex = "\\[[^\\]]+\\]";
                Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(oldData.substring(0, start) + emoji + oldData.substring(start));
                while (m.find()) {

                    String tempText = m.group();
                    // A bracketed token not in Lemoji.allInteger stays plain text.
                    if (tempText == null || tempText.length() <= 0 || Lemoji.allInteger.get(tempText) == null) {
                        continue;
                    }
                    Integer emojiInteger = Lemoji.allInteger.get(tempText);
                    Drawable drawable = getResources().getDrawable(emojiInteger);
                    // Offset of half the gap between 16dp and 18dp, which is negative. At a
                    // density of 2 this is (32 - 36) / 2 = -2 px, lifting the image slightly.
                    int top = (ScreenUtils.dip2px(getBaseContext(), 16) - ScreenUtils.dip2px(getBaseContext(), 18)) / 2;
                    // Height is fixed at 18dp and the width keeps the drawable's aspect ratio;
                    // e.g. a 40x20 drawable with 18dp = 36 px gets a width of 36 * 40 / 20 = 72.
                    drawable.setBounds(0, top, ScreenUtils.dip2px(getBaseContext(), 18) * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight(), ScreenUtils.dip2px(getBaseContext(), 18) + top);
                    // The span covers exactly the token text, so the text itself (which commit
                    // sends) still contains the bracketed token.
                    ss.setSpan(new CenterAlignImageSpan(drawable, getBaseContext()), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                binding.content.setText(ss);
                // Puts the cursor just after the inserted token. It is clamped because the length
                // filter also applies to setText and can shorten the text.
                int leng = startData.length();
                binding.content.setSelection(Math.min(leng, binding.content.getText().length()));
            }
        });
        // Attaches the emoji panel to the outer layout, content area, input box and emoji button
        // so that the panel and the keyboard switch with each other.
        emotionKeyboardWithClose = EmotionKeyboardWithClose.with(this)
                .setEmotionView(binding.emojiLayout.llEmotionLayout)        // 贴附表情面板控件
                .bindLayout(binding.emojiLinear)                        //绑定最外层控件
                .bindToContent(binding.view)                            // 绑定内容区控件
                .bindToEditText(binding.content)                        // 绑定文本输入框
                .bindToEmotionButton(binding.emojiLayout.emojiBtn)            // 绑定表情按钮
                .build();

        EmojiUITool.initView(this, binding.emojiLayout, binding.content);

        binding.emojiLayout.closeUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides both the emoji panel container and the soft keyboard.
                binding.emojiLinear.setVisibility(View.GONE);
                KeyBoardUtils.hideInputMethod(HavePlantActivity.this);
            }
        });
        binding.notCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends status 1 without the empty-content check, the token check or any upload,
                // using whatever imgURLs already holds.
                commit(1);
            }
        });
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Contents.hideInputMethod(getBaseContext(), binding.content);
                // uploadToken is set only by getUploadToken's background thread, so a tap before
                // that request finishes shows token_failed.
                if (uploadToken != null && uploadToken.length() > 0) {
                    if (!isSubmit) {
                        isSubmit = true;
                        // The handler runs this on the main thread after 5 s, whether or not the
                        // submit finished.
                        handler.postDelayed(() -> isSubmit = false, 5000);
                        if (binding.content.getText().length() > 0) {
                            showLoading();
                            // Removes URLs from an earlier attempt so that they cannot count
                            // toward this attempt's completion check.
                            imgURLs.clear();
                            if (adapter.getImages().size() > 0) {
                                for (int i = 0; i < adapter.getImages().size(); i++) {
                                    // The loop index is passed through and returned as currentNum,
                                    // which ties each URL to its picture slot.
                                    UploadFileHelper.getInstance().uploadFileQiniu(adapter.getImages().get(i).getPath(), uploadToken, i,
                                            new UploadFileHelper.UpQiniuListener() {
                                                @Override
                                                public void uploadSuccess(String imgUrl, int currentNum) {
                                                    imgURLs.put(currentNum, imgUrl);
                                                    // Completion check: with 3 pictures, commit(2) runs
                                                    // when the third distinct index arrives. If any
                                                    // upload fails, the count never reaches the total
                                                    // and only the failure path runs.
                                                    if (imgURLs.size() == adapter.getImages().size()) {
                                                        commit(2);
                                                    }
                                                    // Runs after every upload callback, success or
                                                    // failure, not once per submit.
                                                    clearCache();
                                                }

                                                @Override
                                                public void uploadFailed(String err) {
                                                    // 上传失败
                                                    dismissLoading();
                                                    showToast(getString(R.string.pic_update_fail));
                                                    clearCache();
                                                }
                                            });
                                }
                            } else {
                                // With no pictures, the text alone is sent with status 2 and empty
                                // picture fields.
                                commit(2);
                            }
                        } else {
                            // 请输入分享内容
                            showToast(getString(R.string.pls_write_info));
                        }
                    }
                } else {
                    // 获取七牛上传token失败
                    showToast(getString(R.string.token_failed));
                }
            }
        });
        // Both requests run on their own threads, so their completion order is not fixed.
        getUploadToken();
        getCultivationDiary();
    }

    /**
     * 页面初始化
     */
    private void getCultivationDiary() {
        // execute() returns the response directly, so the request runs on a new thread rather than
        // on the UI thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response = ApiService.get("api/cultivation-diary").addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("flower_id", flowerId)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                // A null body is treated as empty, and the method then returns without any
                // message.
                String result = response.body == null ? "" : response.body;
                if (result.length() <= 0) return;
                JSONObject jsonObject = JSON.parseObject(result);
                String status = jsonObject.getString("status");
                if (status.equals("ok")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // onDestroy sets binding to null, so a response that arrives after the
                            // screen closes is dropped here.
                            if (binding == null) return;
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            binding.dateTxt.setText(jsonObject1.getString("time"));
                            binding.dayNum.setText(String.format(getString(R.string.day_num), jsonObject1.getIntValue("day_num")));
                            binding.dateTxt2.setText(jsonObject1.getString("start_time"));
                            // The notCommit button is shown only when the server reports that this
                            // is the first entry.
                            if (jsonObject1.getBoolean("is_first")) {
                                binding.notCommit.setVisibility(View.VISIBLE);
                            } else {
                                binding.notCommit.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    // On a status other than "ok", the whole JSON response is shown as the toast
                    // text.
                    showToast(jsonObject.toString());
                    dismissLoading();
                }
            }
        });
        thread.start();
    }

    /**
     * 获取七牛token
     */
    private void getUploadToken() {
        // Writes uploadToken from this background thread; the submit listener reads it later on
        // the main thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response = ApiService.get("api/qiniu/upload-token").addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                String result = response.body == null ? "" : response.body;
                if (result.length() <= 0) return;
                JSONObject jsonObject = JSON.parseObject(result);
                String status = jsonObject.getString("status");
                if (status.equals("ok")) {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    // The token is taken from data.uploadToken.
                    uploadToken = jsonObject1.getString("uploadToken");
                } else {
                    // 获取qiniu token失败
                    showToast(jsonObject.toString());
                    dismissLoading();
                }
            }
        });
        thread.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Only picture picker results with RESULT_OK change the adapter; any other request
            // code is passed on to super unchanged.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                adapter.setImages(images);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 提交分享
     */
    public void commit(int status) {
        try {
            String content = binding.content.getText().toString().trim();
            // Trimmed text is URL-encoded as UTF-8 before it is sent. Encoding happens on the
            // calling thread inside the try, so its exception reaches the catch below.
            String enContent = URLEncoder.encode(content, "UTF-8");
            Thread thread = new Thread(() -> {
                // status is 1 from the notCommit button and 2 from the submit path.
                PostRequest<JSONObject> request = ApiService.post("api/cultivation-diary-store").addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("flower_id", flowerId)
                        .addParam("content", enContent)
                        .addParam("status", status)
                        .addParam("picOne", imgURLs.size() >= 1 ? imgURLs.get(0) : "")
                        .addParam("picTwo", imgURLs.size() >= 2 ? imgURLs.get(1) : "")
                        .addParam("picThree", imgURLs.size() >= 3 ? imgURLs.get(2) : "");
                request.execute(new JsonCallback<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResponse<JSONObject> response) {
                        mContext.runOnUiThread(() -> {
                            // The body is turned back into text and parsed again on the UI thread
                            // before it is checked.
                            JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                            String status = jsonObject.getString("status");
                            if (status.equals("ok")) {
                                // 提交成功
                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                // errno "0" counts as success. Each string in data.error is still
                                // shown as a centered toast before the screen closes with result
                                // -1.
                                if (jsonObject1.getString("errno").equals("0")) {
                                    List<String> list = JSON.parseArray(jsonObject1.getString("error"), String.class);
                                    for (String s : list
                                    ) {
                                        BaseFragmentActivity.showCenterToast(getBaseContext(), s);
                                    }
                                    setResult(-1);
                                    finish();
                                } else {
                                    // A non-zero errno shows the raw JSON response and removes the
                                    // loading view.
                                    showToast(jsonObject.toString());
                                    dismissLoading();
                                }
                            } else {
                                // 提交失败
                                showToast(jsonObject.toString());
                                dismissLoading();
                            }
                        });
                    }

                    @Override
                    public void onError(ApiResponse<JSONObject> response) {
                        // 提交失败
                        showToast(response.message);
                        dismissLoading();
                    }
                });
            });
            thread.start();
        } catch (Exception e) {
            // 提交失败
            dismissLoading();
            showToast(e.getMessage());
        }
    }

    /**
     * 清理选择图片的缓存文件
     */
    private void clearCache() {
        // Asks for WRITE_EXTERNAL_STORAGE and clears the picture selector's cache directory only
        // when the permission is granted; a denial or error leaves the files in place.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting binding to null is what makes the null check in getCultivationDiary's UI
        // callback skip late responses.
        binding = null;
        handler = null;
        dismissLoading();
    }
}
