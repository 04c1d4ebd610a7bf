/*
 * Runs a feedback or report screen where the user types text of up to 500 characters and attaches
 * up to three pictures, then submits them with a record id to the backend. An upload token is
 * fetched on a background thread when the screen opens. On submit, each picture is uploaded with
 * that token, and the remote paths are gathered in imgURLs keyed by picture index. When every
 * picture has a path, or when there are no pictures, commit posts the text and paths, and a
 * success response closes the screen. The shared state is uploadToken, imgURLs and the adapter's
 * image list.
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

import androidx.annotation.Nullable;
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

public class FeedBackActivity extends BaseActivity {

    /**
     * Values of the "type" intent extra; a missing extra falls back to FEEDBACK, and any other
     * value leaves the title empty and the title bar unset.
     */
    public static final int FEEDBACK = 1;
    public static final int REPORT = 2;




    ActivityErrorCorrectionBinding binding;
    TakePictureDialog takePictureDialog;
    RecycleCommentPicAdapter adapter;
    /**
     * Written by the background thread in getUploadToken; stays null until that request succeeds,
     * and submit refuses to proceed while it is null or empty.
     */
    private String uploadToken;
    /**
     * Maps the adapter position of each picture to its uploaded remote path, so completion order
     * does not matter; it is cleared before each upload round.
     */
    private HashMap<Integer, String> imgURLs = new HashMap<>();
    /**
     * Used both by the length filter on the input and by the counter text, so changing it updates
     * both.
     */
    private int maxContentLength = 500;
    XGridBuilder xGridBuilder;
    String title = "";
    private int record_id;
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        binding=ActivityErrorCorrectionBinding.inflate(getLayoutInflater());
        setContentView( binding.getRoot() );
        binding.getRoot().findViewById( R.id.back ).setOnClickListener( v -> {
            finish();
        } );
        int type=getIntent().getIntExtra( "type",FEEDBACK );
        switch (type){
            case FEEDBACK:
                binding.layoutTitle.setTitle( title= getString( R.string.setting_feedback ));
                break;
            case REPORT:
                binding.layoutTitle.setTitle( title=getString( R.string.report_title ));
                break;
        }
        // Defaults to 0 when the caller passes no record id; it is sent unchanged as the record_id
        // parameter.
        record_id=getIntent().getIntExtra( "record_id",0 );
        binding.content.setFilters( new InputFilter[]{new MyInputFilter(), new InputFilter.LengthFilter( maxContentLength )} );
        binding.content.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {

            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {

            }

            @Override
            public void afterTextChanged( Editable s ) {
                // Refreshes the counter after every edit, for example "12" of "500" when 12
                // characters are entered, using the comment_num format string.
                binding.num.setText(String.format(mContext.getResources().getString(R.string.comment_num), s.length(), maxContentLength));
            }
        } );

        xGridBuilder= ItemDecorationUtils.getGrideItemDec(this,4F,4F, getColor(R.color.color_white));
        // Three columns match the adapter's limit of three pictures, so the add tile fits in the
        // single row.
        GridLayoutManager layoutManager=new GridLayoutManager(this,3);
        binding.selectedImages.setLayoutManager(layoutManager);
        binding.selectedImages.addItemDecoration(xGridBuilder.build());
        List<LocalMedia> images=new ArrayList<>();
        adapter=new RecycleCommentPicAdapter(this,images,3);
        binding.selectedImages.setAdapter(adapter);
        adapter.setOnItemClickListener( (view, pos) -> {
            // The add tile is the last item only while fewer than three pictures are chosen; once
            // three are present, the last position is a real picture and clicks do nothing.
            if((adapter.getItemCount()-1==pos) && (adapter.getImages().size()!=3)){//加号
                takePictureDialog.show();
            }
        } );

        // Created after the click listener is registered, but the listener only reads the field
        // when an item is tapped, by which time it is set.
        takePictureDialog = new TakePictureDialog(this);
        takePictureDialog.setCancelOnClickListener(v -> takePictureDialog.dismiss());
        takePictureDialog.setPhotoAlbumOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // Asks the picker only for the remaining slots, so with one picture already chosen
                // it allows two more.
                DialogUtils.selectPicture(FeedBackActivity.this,3-adapter.getImages().size());
                takePictureDialog.dismiss();
            }
        });
        takePictureDialog.setTakePhotoOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                DialogUtils.openSysCamera(FeedBackActivity.this);
                takePictureDialog.dismiss();
            }
        });
        // Started early so the token is usually ready before the user taps submit.
        getUploadToken();
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                Contents.hideInputMethod(getBaseContext(), binding.content);
                // Checks run in order: token present, then non-empty content, and only then does
                // uploading start and the loading indicator show.
                if (uploadToken==null||uploadToken.length()<=0){
                    showToast(getString(R.string.token_failed));
                }else {
                    if (binding.content.getText().length()>0){
                        showLoading();
                        if (adapter.getImages().size()>0){
                            // Cleared so paths from an earlier, partly failed attempt cannot count
                            // toward the completion check below.
                            imgURLs.clear();
                            for (int i = 0; i < adapter.getImages().size(); i++) {
                                UploadFileHelper.getInstance().uploadFileQiniu(((LocalMedia) adapter.getImages().get(i)).getPath(), uploadToken, i, new UploadFileHelper.UpQiniuListener() {
                                    @Override
                                    public void uploadSuccess( String pathRemote, int index ) {
                                        // Completion is detected by count, not order: with three
                                        // pictures finishing as index 2, then 0, then 1, the third
                                        // put brings the size to 3 and triggers commit exactly
                                        // once.
                                        imgURLs.put(index, pathRemote);
                                        if (imgURLs.size() == adapter.getImages().size()){
                                            commit();
                                        }
                                        // The picker cache is cleared after every single upload
                                        // result, success or failure, not only after the last one.
                                        clearCache();
                                    }

                                    @Override
                                    public void uploadFailed( String msg ) {
                                        dismissLoading();
                                        showToast(getString(R.string.pic_update_fail));
                                        clearCache();
                                    }
                                });
                            }
                        }else {
                            commit();
                        }
                    }else {
                        showToast(getString(R.string.pls_input_feedback_content));
                    }
                }
            }
        } );
    }

    private void getUploadToken(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs synchronously on this worker thread, so the network call does not block the
                // UI.
                ApiResponse<String> apiResponse = ApiService.<String>get("api/qiniu/upload-token")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                // A null or empty body ends the thread silently, leaving uploadToken unset, so a
                // later submit shows the token failure message.
                String body = apiResponse.body == null ? "" : apiResponse.body;
                if (body.length() <= 0) {
                    return;
                }
                JSONObject gsonPare = JSON.parseObject(body);
                // The response is expected to be JSON with a "status" field; only "ok" yields
                // data.uploadToken.
                if (gsonPare.getString("status").equals("ok")) {
                    JSONObject data = gsonPare.getJSONObject("data");
                    uploadToken=data.getString( "uploadToken" );
                } else {
                    //请求失败
                    showToast(gsonPare.toString());
                    dismissLoading();
                }
            }
        }).start();
    }
    @Override
    public void onActivityResult( int requestCode, int resultCode, @Nullable Intent data ) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only the album-picker request code is handled; the picker result replaces the
                // adapter's whole image list instead of appending to it.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    adapter.setImages(selectList);
                    break;
            }
        }
        super.onActivityResult( requestCode, resultCode, data );
    }

    public void commit() {
        try {
            // The content is trimmed and URL-encoded as UTF-8 on the calling thread; an encoding
            // failure is caught below and shown as a toast.
            String content = URLEncoder.encode( binding.content.getText().toString().trim(), "UTF-8" );
            new Thread(() -> {
                ApiService.post("api/correction-inside")
                        .addHeader("token",SharePreferenceUtils.getInstance().getTaken())
                        .addParam( "record_id",record_id )
                        .addParam("content", content)
                        .addParam("picOne", imgURLs.size()>=1?imgURLs.get(0):"")
                        .addParam("picTwo", imgURLs.size()>=2?imgURLs.get(1):"")
                        .addParam("picThree", imgURLs.size()>=3?imgURLs.get(2):"")
                        .execute(new JsonCallback<JSONObject>() {
                            @Override
                            public void onSuccess(ApiResponse<JSONObject> apiResponse) {
                                // Parsing and toasts run on the UI thread, while dismissLoading
                                // below is called straight from the callback after that work is
                                // queued.
                                mContext.runOnUiThread(() -> {
                                    JSONObject gsonPare= JSON.parseObject(String.valueOf(apiResponse.body));
                                    if (gsonPare.getString("status").equals("ok")){
                                        JSONObject data = gsonPare.getJSONObject("data");
                                        // Only errno "0" closes the screen; every message in
                                        // data.error, parsed as a JSON string array, is shown as a
                                        // centered toast first.
                                        if (data.getString("errno").equals("0")){
                                            List<String> array = JSON.parseArray( data.getString("error"), String.class);
                                            for (String string : array) {
                                                showCenterToast(getBaseContext(), string);
                                            }
                                            finish();
                                        }
                                    }else {
                                        // A non-"ok" status shows the raw response JSON and keeps
                                        // the screen open so the user can retry.
                                        showToast(gsonPare.toString());
                                    }
                                });
                                dismissLoading();
                            }

                            @Override
                            public void onError(ApiResponse<JSONObject> apiResponse) {
                                showToast(apiResponse.message);
                                dismissLoading();
                            }
                        });
            }).start();
        } catch (Exception e) {
            showToast(e.getMessage());
        }
    }

    /**
     * Uploads one picture as a multipart form with dir "raise", then stores the returned
     * pic_remote under the given position, reusing the same count-based completion check as the
     * upload path in onCreate.
     */
    public void uploadFile(int position,File file) {
        OkHttpClient client = new OkHttpClient();
        RequestBody FILE = RequestBody.create(MediaType.parse("image/*"), file);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType( MultipartBody.FORM)
                .addFormDataPart("dir", "raise")
                .addFormDataPart("file", file.getName(), FILE)
                .build();
        Request request1 = new Request.Builder()
                .url("https://www.app-backend.example/api/upload")
                .post(requestBody)
                .build();

        Call call = client.newCall(request1);
        call.enqueue(new Callback() {
            @Override
            public void onResponse( Call call, Response response ) throws IOException {
                if (response.isSuccessful()){
                    JSONObject gsonPare=JSON.parseObject(response.body().string());
                    if (gsonPare.getString("status").equals("ok")){
                        JSONObject data = gsonPare.getJSONObject("data");
                        imgURLs.put(position,data.getString("pic_remote"));
                        // When this upload completes the set, commit runs and the cache is
                        // cleared; otherwise the loading indicator is dismissed while other
                        // uploads may still be running.
                        if (imgURLs.size()==adapter.getImages().size()){
                            commit();
                            clearCache();
                        }else{
                            dismissLoading();
                        }
                    }else {
                        showToast("图片上传失败");
                        dismissLoading();
                    }
                }else {
                    // The unsuccessful response is closed here because its body is never read.
                    response.close();
                    showToast("图片上传失败");
                    dismissLoading();
                }
            }

            @Override
            public void onFailure( Call call, IOException e ) {
                // Network failures only dismiss loading and log the message; no toast is shown and
                // imgURLs is left as it was.
                dismissLoading();
                Log.i("FeedBackTag", "onFailure: "+e.getMessage());
            }
        });

    }
    /**
     * 清除缓存
     */
    private void clearCache() {
        // 清空图片缓存，包括裁剪、压缩后的图片 注意:必须要在上传完成后调用 必须要获取权限
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe( Disposable d ) {

            }
            @Override
            public void onNext( Boolean aBoolean ) {
                if (aBoolean) {
                    PictureFileUtils.deleteCacheDirFile(FeedBackActivity.this.mContext);
                }
            }

            @Override
            public void onError( Throwable e ) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    @Override
    protected void onDestroy() {
        // Dropping the binding lets its view tree be released along with the destroyed activity.
        binding=null;
        super.onDestroy();
    }
}
