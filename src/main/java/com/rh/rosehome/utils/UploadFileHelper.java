/*
 * Uploads one local file as a multipart form to the server_url setting plus "upload", and reads
 * the stored key from the JSON reply. getInstance hands out one shared helper, whose single
 * OkHttpClient and main-looper Handler serve every call. uploadFileQiniu starts a fresh thread for
 * each call and runs the request there, blocking. It then posts the outcome back through the
 * handler to either uploadSuccess or uploadFailed.
 */
package com.rh.rosehome.utils;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rh.libcommon.global.AppGlobals;
import com.rh.rosehome.R;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a picked image to the app's file store with the upload token from api/qiniu/upload-token:
 * a multipart POST to {server_url}upload with the fields token and file, answered with
 * {"key": ...}. The upload runs on its own thread; the listener is called on the main thread.
 */
public class UploadFileHelper {

    public interface UpQiniuListener {
        void uploadSuccess(String key, int index);

        void uploadFailed(String error);
    }

    private static UploadFileHelper instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized UploadFileHelper getInstance() {
        if (instance == null) {
            instance = new UploadFileHelper();
        }
        return instance;
    }

    /**
     * @param index handed back unchanged, so callers can tell several uploads apart
     */
    public void uploadFileQiniu(String localPath, String uploadToken, int index, UpQiniuListener listener) {
        // The URL is read from resources on the calling thread, before the worker starts; the
        // setting has to end in a slash for "upload" to become its own path segment.
        String url = AppGlobals.getApplication().getString(R.string.server_url) + "upload";
        new Thread(() -> {
            String key = null;
            String error;
            try {
                File file = new File(localPath);
                RequestBody body = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("token", uploadToken == null ? "" : uploadToken)
                        .addFormDataPart("file", file.getName(),
                                RequestBody.create(MediaType.parse("application/octet-stream"), file))
                        .build();
                // execute blocks this worker thread; try-with-resources closes the response, and
                // with it the body stream, even when parsing throws.
                try (Response response = client.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
                    String text = response.body() == null ? "" : response.body().string();
                    if (response.isSuccessful()) {
                        JSONObject json = JSON.parseObject(text);
                        key = json == null ? null : json.getString("key");
                    }
                    // error is set on every path, even after a key was found, because success is
                    // judged later by the key alone; a 2xx reply without a usable "key" is still
                    // reported as a failure with its code and body.
                    error = "upload failed: HTTP " + response.code() + " " + text;
                }
            } catch (IOException | RuntimeException e) {
                // Besides network errors this also catches RuntimeExceptions, such as a reply that
                // is not JSON, so the listener still hears back.
                error = "upload failed: " + e.getMessage();
            }
            // Copied into final locals because the lambda posted to the main thread can only
            // capture effectively final values, and key is reassigned above.
            final String resultKey = key;
            final String resultError = error;
            mainHandler.post(() -> {
                if (resultKey != null && resultKey.length() > 0) {
                    listener.uploadSuccess(resultKey, index);
                } else {
                    listener.uploadFailed(resultError);
                }
            });
        }).start();
    }
}
