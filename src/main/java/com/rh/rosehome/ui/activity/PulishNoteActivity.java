/*
 * Lets the user write a note with a title, a body of up to 800 characters and up to three
 * pictures, then posts it to the forum API. On start it fetches an upload token on a worker
 * thread, and the commit button refuses to send until that token is present. Pressing commit
 * uploads each picked picture to Qiniu with that token and collects the returned URLs by index in
 * imgURLs. Once every picture has a URL it calls commit(), which sends the title, the content and
 * up to three URLs. An emoji panel and a keyboard-height listener share the emojiLinear row,
 * hiding it when the keyboard closes and the emoji panel is not showing.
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
import android.view.KeyEvent;
import android.view.MotionEvent;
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
import com.rh.rosehome.databinding.ActivityPulishNoteBinding;
import com.rh.rosehome.event.InputEvent;
import com.rh.rosehome.model.Contents;
import com.rh.rosehome.utils.DialogUtils;
import com.rh.rosehome.utils.KeyBoardUtils;
import com.rh.rosehome.utils.MyInputFilter;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.utils.UploadFileHelper;
import com.rh.rosehome.view.ItemDecorationUtils;
import com.rh.rosehome.view.TakePictureDialog;
import com.rh.rosehome.view.emojicon.EmojiUITool;
import com.rh.rosehome.view.emojicon.EmotionKeyboardWithClose;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PulishNoteActivity extends BaseFragmentActivity {

    ActivityPulishNoteBinding binding;
    TakePictureDialog takePictureDialog;
    private Handler handler;

    /**
     * Maps each picture's position in the adapter to its uploaded URL. Keying by index keeps
     * picOne to picThree in pick order even when uploads finish out of order, and the map's size
     * tells the upload callbacks when all pictures are done.
     */
    private HashMap<Integer, String> imgURLs = new HashMap<>();

    RecycleCommentPicAdapter adapter;
    XGridBuilder xGridBuilder;
    /**
     * Used both by the length filter on the content field and in the counter text, so changing it
     * changes both.
     */
    private int maxContentLength = 800;
    /**
     * Set on a commit tap and cleared 5 seconds later by the handler, so further taps within that
     * window are ignored whatever the first one led to.
     */
    boolean isSubmit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPulishNoteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().findViewById(R.id.back).setOnClickListener(v -> finish());

        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts at -1 so the first layout pass always counts as a change.
            private int mPreviousKeyboardHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();

                // 获取当前窗口的可视区域
                binding.getRoot().getWindowVisibleDisplayFrame(r);
                int screenHeight = binding.getRoot().getRootView().getHeight();
                // The part of the root view's height not covered by the visible frame; with the
                // soft keyboard up this grows by roughly the keyboard height.
                int heightDifference = screenHeight - (r.bottom);

                // Only reacts when the difference changes, since global layout fires on many
                // layout passes, not only on keyboard changes.
                if (heightDifference != mPreviousKeyboardHeight) {
                    mPreviousKeyboardHeight = heightDifference;

                    // 如果高度差大于键盘高度的一定比例（例如15%），则认为键盘已打开
                    if (heightDifference > screenHeight * 0.15) {
                        // 键盘可能可见
                        Log.d("Keyboard", "Keyboard is opened");
                    } else {
                        // 键盘可能不可见
                        Log.d("Keyboard", "Keyboard is closed");
                        // When the keyboard closes the emoji row is hidden, but it is left alone
                        // while the emotion panel is showing.
                        if(!binding.emojiLayout.llEmotionLayout.isShown()) {
                            binding.emojiLinear.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        handler = new Handler(Looper.getMainLooper());
        binding.title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes Enter key events on the title so they are not handled further; a null
                // event, as sent for an IME action, falls through to default handling.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        // MyInputFilter runs first, then the length filter cuts any input that would push the
        // content past maxContentLength characters.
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
                // Fills the comment_num format with the current length and the maximum, for
                // example 12 and 800.
                binding.num.setText(String.format(mContext.getResources().getString(R.string.comment_num), s.length(), maxContentLength));
                // The commit button gets its active look when either the title or the content has
                // text; both listeners repeat this check so either field can switch it.
                if(binding.content.getText().toString().length() > 0 || binding.title.getText().toString().length() > 0){
                    binding.btnCommit.setBackgroundResource(R.drawable.btn_circle_corner_theme_selector);
                } else{
                    binding.btnCommit.setBackgroundResource(R.drawable.circle_shape_light_color_theme);
                }
                // Posts the trimmed content text on the EventBus after every edit.
                EventBus.getDefault().post(new InputEvent(s.toString().trim()));
            }
        });
        // Starts with the inactive look because both fields are empty on creation.
        binding.btnCommit.setBackgroundResource(R.drawable.circle_shape_light_color_theme);
        binding.title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(binding.content.getText().toString().length() > 0 || binding.title.getText().toString().length() > 0){
                    binding.btnCommit.setBackgroundResource(R.drawable.btn_circle_corner_theme_selector);
                } else{
                    binding.btnCommit.setBackgroundResource(R.drawable.circle_shape_light_color_theme);
                }
                // The title listener posts the same event type, carrying only the trimmed title.
                EventBus.getDefault().post(new InputEvent(s.toString().trim()));
            }
        });
        binding.title.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the title hides the emoji row; returning false lets the touch still
                // reach the field so it can take focus and place the cursor.
                binding.emojiLinear.setVisibility(View.GONE);
                return false;
            }
        });
        // Wires the emoji panel, its row, the content area, the content field and the emoji button
        // together; emojis are bound to the content field only, not the title.
        EmotionKeyboardWithClose.with(this).setEmotionView(
                binding.emojiLayout.llEmotionLayout).bindLayout(binding.emojiLinear).bindToContent(binding.view).bindToEditText(binding.content)
                .bindToEmotionButton(binding.emojiLayout.emojiBtn).build();
        EmojiUITool.initView(this, binding.emojiLayout, binding.content);
        binding.emojiLayout.closeUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.emojiLinear.setVisibility(View.GONE);
                KeyBoardUtils.hideInputMethod(PulishNoteActivity.this);
            }
        });

        xGridBuilder = ItemDecorationUtils.getGrideItemDec(PulishNoteActivity.this, 4, 4, getColor(R.color.white));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(PulishNoteActivity.this, 3);
        binding.selectedImages.setLayoutManager(gridLayoutManager);
        binding.selectedImages.addItemDecoration(xGridBuilder.build());
        // The adapter is created empty, with 3 as its picture limit.
        adapter  = new RecycleCommentPicAdapter(PulishNoteActivity.this, new ArrayList<>(), 3);
        binding.selectedImages.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            // Only a tap on the last cell opens the picture dialog, and only while the held count
            // is not 3. The dialog is created just below, but this listener runs only on a tap, by
            // which time it exists.
            if(adapter.getItemCount() -1 == position && (adapter.getImages().size() != 3)){
                takePictureDialog.show();
            }
        });
        takePictureDialog = new TakePictureDialog(PulishNoteActivity.this);
        takePictureDialog.setCancelOnClickListener(v -> {
            takePictureDialog.dismiss();
        });
        takePictureDialog.setPhotoAlbumOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Limits the album pick to the remaining slots; for example, one picture already
                // held allows two more.
                DialogUtils.selectPicture(PulishNoteActivity.this, 3 - adapter.getImages().size());
                takePictureDialog.dismiss();
            }
        });
        takePictureDialog.setTakePhotoOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.openSysCamera(PulishNoteActivity.this);
                takePictureDialog.dismiss();
            }
        });
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Contents.hideInputMethod(getBaseContext(), binding.content);
                // The token is set by getUploadToken's worker thread; if it has not arrived yet or
                // came back empty, nothing is sent.
                if (uploadToken == null || uploadToken.length() <= 0) {
                    showToast(getString(R.string.token_failed));
                    return;
                }
                if(!isSubmit){
                    isSubmit = true;
                    // The 5 second unlock is scheduled even when the check below fails, so a
                    // second tap only works again after it runs.
                    handler.postDelayed(()->{
                        isSubmit = false;
                    }, 5000);
                    // A note needs a non-blank title or a non-blank content; text made only of
                    // whitespace counts as empty.
                    if(binding.title.getText().toString().trim().length() <= 0 && binding.content.getText().toString().trim().length() <= 0){
                        showToast(getString(R.string.pls_note_write_content));
                    }else{
                        showLoading();
                        // Clears URLs from any earlier attempt so that the size check below counts
                        // only this round's uploads.
                        imgURLs.clear();
                        if (adapter.getImages().size() > 0) {
                            for (int i = 0; i < adapter.getImages().size(); i++) {
                                // Starts all uploads at once and passes each picture's index, so
                                // every callback knows which slot its URL fills.
                                UploadFileHelper.getInstance().uploadFileQiniu(adapter.getImages().get(i).getPath(),
                                        uploadToken, i, new UploadFileHelper.UpQiniuListener() {
                                            @Override
                                            public void uploadSuccess(String url, int index) {
                                                imgURLs.put(index, url);
                                                // Only the callback whose URL completes the map, one
                                                // for every picture, calls commit().
                                                if (imgURLs.size() == adapter.getImages().size()) {
                                                    commit();
                                                }
                                                clearCache();
                                            }
                                            @Override
                                            public void uploadFailed(String err) {
                                                // A failed upload ends the loading state, and this
                                                // attempt never reaches commit(), so the user has to
                                                // tap again.
                                                dismissLoading();
                                                showToast(getString(R.string.pic_update_fail));
                                                clearCache();
                                            }
                                        });
                            }
                        } else {
                            // Without pictures the note is sent straight away.
                            commit();
                        }
                    }
                }
            }
        });
        getUploadToken();
        binding.title.clearFocus();
        binding.content.clearFocus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful album pick (CHOOSE_REQUEST) is handled here; it replaces the adapter's
        // pictures with the returned list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    adapter.setImages(images);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the note to api/forum-store on a new thread, with the session token header and
     * category 0. Title and content are trimmed and URL-encoded as UTF-8 first, and an encoding
     * exception is caught and shown as a toast. picOne to picThree take imgURLs entries 0 to 2, or
     * an empty string when fewer exist; with two pictures, picThree is "".
     */
    public void commit(){
        try{
            String title = URLEncoder.encode(binding.title.getText().toString().trim(), "UTF-8");
            String content = URLEncoder.encode(binding.content.getText().toString().trim(), "UTF-8");
            new Thread(()->{
                ApiService.post("api/forum-store")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("title",title)
                        .addParam("content", content)
                        .addParam("cate", 0)
                        .addParam("picOne", (imgURLs.size() >= 1) ? imgURLs.get(0) : "")
                        .addParam("picTwo", (imgURLs.size() >= 2) ? imgURLs.get(1) : "")
                        .addParam("picThree", (imgURLs.size() >= 3) ? imgURLs.get(2) : "")
                        .execute(new JsonCallback<JSONObject>() {
                            @Override
                            public void onSuccess(ApiResponse<JSONObject> response) {
                                // The response is handled on the UI thread because it shows
                                // toasts, changes the loading state and finishes the activity.
                                mContext.runOnUiThread(()->{
                                    JSONObject decodeObject = JSON.parseObject(String.valueOf(response.body));
                                    if (decodeObject.getString("status").equals("ok")) {
                                        JSONObject dataObject = decodeObject.getJSONObject("data");
                                        // Success needs status "ok" and data.errno "0". Every
                                        // string in data.error is then shown as a centred toast
                                        // before the activity returns RESULT_OK and closes.
                                        if(dataObject.getString("errno").equals("0")){
                                            List<String> jsonArray = JSON.parseArray(dataObject.getString("error"), String.class);
                                            for (String text : jsonArray) {
                                                BaseFragmentActivity.showCenterToast(getBaseContext(), text);
                                            }
                                            setResult(RESULT_OK);
                                            dismissLoading();
                                            finish();
                                        } else {
                                            // Any other result shows the whole response JSON and
                                            // leaves the screen open, so the user can try again.
                                            showToast(decodeObject.toString());
                                            dismissLoading();
                                        }

                                    }else{
                                        showToast(decodeObject.toString());
                                        dismissLoading();
                                    }
                                });
                            }
                            @Override
                            public void onError(ApiResponse<JSONObject> response) {
                                showToast(response.message);
                                dismissLoading();
                            }
                        });
            }).start();
        }catch (Exception e){
            showToast(e.getMessage());
        }
    }

    /**
     * Asks for permission to write external storage and deletes the picture selector's cache
     * directory only if it is granted. It runs after each upload callback, whether the upload
     * succeeded or failed.
     */
    private void clearCache() {
        RxPermissions rxPermissions = new RxPermissions(PulishNoteActivity.this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(PulishNoteActivity.this.getBaseContext());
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
     * Written by the worker thread in getUploadToken and read by the commit listener; it stays
     * null until a successful response arrives.
     */
    private String uploadToken;

    /**
     * Fetches the Qiniu upload token from api/qiniu/upload-token with the session token header,
     * blocking on execute() on a worker thread. A null or empty body returns quietly and leaves
     * uploadToken null, so commit taps then show token_failed. A status other than "ok" shows the
     * response JSON.
     */
    private void getUploadToken() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String responseData = "";
                ApiResponse<String> response = ApiService.get("api/qiniu/upload-token")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                responseData = (null == response.body) ? "" : response.body;
                if (responseData.length() <= 0) {
                    return;
                }
                JSONObject object = JSON.parseObject(responseData);
                if (object.getString("status").equals("ok")) {
                    JSONObject data = object.getJSONObject("data");
                    uploadToken = data.getString("uploadToken");
                } else {
                    showToast(object.toString());
                    dismissLoading();
                }
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view and handler references after teardown and ends any loading indicator
        // still showing.
        binding = null;
        handler = null;
        dismissLoading();
    }
}
