/*
 * Screen for submitting a correction to a flower record: up to 500 characters of text plus up to
 * three images. On creation it wires the text counter, the image grid and the camera/album dialog,
 * and starts a background fetch of an upload token. The commit button checks the token and text,
 * then uploads each selected image through UploadFileHelper. Each upload stores its result in
 * imgURLs under the image's index. When every image has a result, commit posts the text and up to
 * three picture keys. uploadFile is an alternative OkHttp multipart upload that fills the same map
 * and also ends in commit.
 */
package com.rh.rosehome.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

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
import com.rh.libnetwork.GetRequest;
import com.rh.libnetwork.JsonCallback;
import com.rh.libnetwork.PostRequest;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecycleCommentPicAdapter;
import com.rh.rosehome.databinding.ActivityErrorCorrectionBinding;
import com.rh.rosehome.model.Contents;
import com.rh.rosehome.utils.DialogUtils;
import com.rh.rosehome.utils.MyInputFilter;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.utils.UploadFileHelper;
import com.rh.rosehome.view.ItemDecorationUtils;
import com.rh.rosehome.view.TakePictureDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * State here is shared across threads: uploadToken is written by getUploadToken's worker thread
 * and read by the commit click handler, and imgURLs is filled from upload callbacks.
 */
public class ErrorCorrectionActivity extends BaseActivity {
    ActivityErrorCorrectionBinding binding;
    RecycleCommentPicAdapter adapter;
    XGridBuilder xGridBuilder;
    /**
     * Keyed by each image's position in the adapter list rather than by finish order, so commit
     * can read keys 0, 1 and 2 in the order the user picked the images.
     */
    private HashMap<Integer, String> imgURLs = new HashMap<>(); //七牛返回的图片链接
    /**
     * Used both as the hard cap in the LengthFilter and as the total shown in the character
     * counter.
     */
    private int maxContentLength = 500;
    /**
     * Read from the launching intent; it is 0 when the extra is absent and is sent unchanged as
     * flower_id.
     */
    private int flowerId;
    TakePictureDialog takePictureDialog;
    /**
     * Stays null until the token request succeeds, and the commit button refuses to proceed while
     * it is null or empty.
     */
    private String uploadToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityErrorCorrectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.getRoot().findViewById(R.id.back).setOnClickListener(view -> finish());
        binding.layoutTitle.setTitle(getString(R.string.error_correct_title));

        flowerId = getIntent().getIntExtra("flowerId", 0);

        //content
        binding.content.setFilters(new InputFilter[]{new MyInputFilter(), new InputFilter.LengthFilter(maxContentLength)});
        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so typing 12 characters shows the comment_num format
                // filled with 12 and 500.
                binding.num.setText(String.format(mContext.getResources().getString(R.string.comment_num), editable.length(), maxContentLength));
            }
        });

        //selected images
        xGridBuilder = ItemDecorationUtils.getGrideItemDec(this, 4, 4, getColor(R.color.color_white));
        // Three columns match the three-image limit that is also passed to the adapter and used in
        // the click check below.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.selectedImages.setLayoutManager(manager);
        binding.selectedImages.addItemDecoration(xGridBuilder.build());
        adapter = new RecycleCommentPicAdapter(this, new ArrayList<LocalMedia>(), 3);
        binding.selectedImages.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            // The picker dialog opens only when the tapped cell is the last position and fewer
            // than three images are already chosen.
            if ((adapter.getItemCount() - 1 == position) && (adapter.getImages().size() != 3))
                takePictureDialog.show();
        });
        // Built after the click listener that refers to it, which works because that listener only
        // reads the field when a cell is tapped.
        takePictureDialog = new TakePictureDialog(this);
        takePictureDialog.setCancelOnClickListener(view -> takePictureDialog.dismiss());
        takePictureDialog.setPhotoAlbumOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Limits the album selection to the remaining slots: with one image already
                // chosen, at most two more can be picked.
                DialogUtils.selectPicture(ErrorCorrectionActivity.this, 3 - adapter.getImages().size());
                takePictureDialog.dismiss();
            }
        });
        takePictureDialog.setTakePhotoOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.openSysCamera(ErrorCorrectionActivity.this);
                takePictureDialog.dismiss();
            }
        });

        //token
        getUploadToken();

        //commit button
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before either check, so it closes even when a check fails
                // and a toast is shown.
                Contents.hideInputMethod(getBaseContext(), binding.content);
                if (uploadToken == null || uploadToken.length() <= 0) {
                    showToast(getString(R.string.token_failed));
                    return;
                }
                if (!(binding.content.getText().length() > 0)) {
                    showToast(getString(R.string.pls_input_correct_content));
                    return;
                }
                showLoading();
                // Entries from an earlier attempt are dropped, so the size comparison in
                // uploadSuccess counts only uploads from this press.
                imgURLs.clear();
                if (adapter.getImages().size() > 0) {
                    for (int i = 0; i < adapter.getImages().size(); i++) {
                        // The loop index is passed as the order and comes back in uploadSuccess,
                        // which ties each returned key to its image position.
                        UploadFileHelper.getInstance().uploadFileQiniu(((LocalMedia) adapter.getImages().get(i)).getPath(), uploadToken, i, new UploadFileHelper.UpQiniuListener() {
                            @Override
                            public void uploadSuccess(String key, int order) {
                                imgURLs.put(order, key);
                                // commit fires only once the map holds one entry per selected
                                // image. With three images, the first two callbacks just store
                                // their keys and the third triggers the request. clearCache runs
                                // after every success.
                                if (imgURLs.size() == adapter.getImages().size()) {
                                    commit();
                                }
                                clearCache();
                            }

                            @Override
                            public void uploadFailed(String error) {
                                // A failure does not stop the other uploads, but the map can then
                                // never reach the image count, so commit is not called for this
                                // press.
                                dismissLoading();
                                showToast(getString(R.string.pic_update_fail));
                                clearCache();
                            }
                        });
                    }
                } else {
                    // With no images, the map stays empty and commit sends empty strings for all
                    // three picture fields.
                    commit();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picker results are ignored; only PictureConfig.CHOOSE_REQUEST is
        // handled below.
        if (resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> localResultMedia;
            switch (requestCode) {
                // Results for request code 188 are added to the images already in the adapter,
                // since setImages appends.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    localResultMedia = PictureSelector.obtainMultipleResult(data);
                    adapter.setImages(localResultMedia);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void commit() {
        try {
            // The trimmed text is URL-encoded as UTF-8 on the calling thread. An encoding
            // exception lands in the catch below and its message is shown as a toast.
            String content = URLEncoder.encode(binding.content.getText().toString().trim(), "UTF-8");
            // The correction request is built and sent from a new background thread rather than
            // the UI thread.
            new Thread(() -> {

                String pic1 = "";
                String pic2 = "";
                String pic3 = "";
                // Keys are read by position, so with two images pic1 and pic2 are set and pic3
                // stays an empty string.
                if(imgURLs.size() >= 1) pic1 = imgURLs.get(0);
                if(imgURLs.size() >= 2) pic2 = imgURLs.get(1);
                if(imgURLs.size() >= 3) pic3 = imgURLs.get(2);
                ((PostRequest) ApiService.post("api/correction")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken()))
                        .addParam("flower_id", flowerId)
                        .addParam("content", content)
                        .addParam("picOne", pic1)
                        .addParam("picTwo", pic2)
                        .addParam("picThree", pic3)
                        .execute(new JsonCallback<JSONObject>() {

                            @Override
                            public void onSuccess(ApiResponse<JSONObject> apiResponse) {
                                // Parsing and toasts are posted to the UI thread. dismissLoading
                                // below runs on the callback's own thread right after posting.
                                mContext.runOnUiThread(() -> {
                                    JSONObject jsonResponse = JSON.parseObject(String.valueOf(apiResponse.body));
                                    // Any status other than "ok" shows the whole response JSON as
                                    // a toast.
                                    if (jsonResponse.getString("status").equals("ok")) {
                                        JSONObject data = jsonResponse.getJSONObject("data");
                                        // Each message in the "error" array is shown as a toast.
                                        // The screen then closes only when errno is "0".
                                        List<String> results = JSON.parseArray(data.getString("error"), String.class);
                                        for (String result : results) {
                                            showCenterToast(getBaseContext(), result);
                                        }
                                        if (data.getString("errno").equals("0")) {
                                            finish();
                                        }
                                    } else {
                                        showToast(jsonResponse.toString());
                                    }
                                });
                                dismissLoading();
                            }

                            @Override
                            public void onError(ApiResponse<JSONObject> apiResponse) {
                                // The request layer's error message is shown and the loading
                                // indicator is cleared.
                                showToast(apiResponse.message);
                                dismissLoading();
                            }
                        });

            }).start();
        } catch (Exception e) {
            showToast(e.getMessage());
        }
    }

    private void getUploadToken(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocking call on the worker thread. The response type is String, so the body
                // arrives as raw JSON text and is parsed here.
                ApiResponse apiResponse = ((GetRequest) ApiService.get("api/qiniu/upload-token")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken()))
                        .responseType(new TypeReference<String>(){}.getType())
                        .execute();
                String responseBody = apiResponse.body == null ? "" : (String) apiResponse.body;
                // A null or empty body returns silently and leaves uploadToken unset, so a later
                // commit press shows token_failed.
                if (responseBody.length() <= 0) return;

                JSONObject result = JSON.parseObject(responseBody);
                if (result.getString("status").equals("ok")) {
                    JSONObject data = result.getJSONObject("data");
                    // Written from this worker thread and read later by the commit click handler
                    // on the UI thread.
                    uploadToken = data.getString("uploadToken");
                } else {
                    showToast(result.toString());
                    dismissLoading();
                }
            }
        }).start();
    }

    /**
     * order has the same meaning as in the Qiniu path: the image's index and the key in imgURLs.
     * Each call creates its own OkHttpClient and sends the file as a multipart form with the
     * fields dir and file.
     */
    public void uploadFile(int order, File file) {
        OkHttpClient client = new OkHttpClient();
        // 创建 multipart/form-data 请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        RequestBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("dir", "raise")
                .addFormDataPart("file", file.getName(), requestBody)
                .build();
        Request request = new Request.Builder()
                .url("https://www.shop.example/api/upload")
                .post(multipartBody)
                .build();
        // enqueue is asynchronous, so both callbacks run on an OkHttp worker thread, not the UI
        // thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoading();
                Log.i("DevUser", "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    JSONObject result = JSON.parseObject(response.body().string());
                    if (result.getString("status").equals("ok")) {
                        JSONObject data = result.getJSONObject("data");
                        imgURLs.put(order, data.getString("pic_remote"));
                        // Unlike the Qiniu path, the cache is cleared only after the last image.
                        // Each earlier success dismisses the loading indicator instead.
                        if (imgURLs.size() == adapter.getImages().size()) {
                            commit();
                            clearCache();
                        } else {
                            dismissLoading();
                        }
                    } else {
                        dismissLoading();
                        showToast("图片上传失败");
                    }
                } else {
                    // The response is closed on a non-2xx status; the success branch instead
                    // consumes the body with string().
                    response.close();
                    dismissLoading();
                    showToast("图片上传失败");
                }
            }
        });

    }

    /**
     * Deletes PictureSelector's cache directory only if write-storage permission is granted. A
     * denial or an error leaves the cache in place, because onError is empty.
     */
    private void clearCache() {
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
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
        // Drops the view binding reference once the activity is destroyed.
        binding = null;
    }
}
