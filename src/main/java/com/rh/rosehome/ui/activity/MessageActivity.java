/*
 * Lists in-app messages of one type, with the type and page title taken from the MSG_TYPE and
 * MSG_TITLE intent extras. onCreate sets the title and attaches an empty vertical adapter, then
 * getMsg fetches the list on a worker thread, parses data.data_list into MessageInfo objects and
 * posts them to the UI thread. There the adapter is refilled and the notice view is shown only
 * when the list is empty. onDestroy clears the binding so that a result arriving after the screen
 * is gone is dropped.
 */
package com.rh.rosehome.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecycleMessageAdapter;
import com.rh.rosehome.beans.MessageInfo;
import com.rh.rosehome.databinding.ActivityMessageBinding;
import com.rh.rosehome.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {
    /**
     * MSG_TYPE and MSG_TITLE are the intent extra keys that callers use to choose the message type
     * and the title.
     */
    public static final String MSG_TYPE = "MSG_TYPE";
    public static final String MSG_TITLE = "MSG_TITLE";
    ActivityMessageBinding binding;
    RecycleMessageAdapter adapter;
    /**
     * These start as "", but onCreate replaces them with the extras, which are null when absent.
     */
    private String msg_type = "";
    private String msg_title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().findViewById(R.id.back).setOnClickListener(view -> finish());
        msg_type = getIntent().getStringExtra(MSG_TYPE);
        msg_title = getIntent().getStringExtra(MSG_TITLE);
        binding.setTitle(msg_title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.msgList.setLayoutManager(layoutManager);
        // The adapter starts empty, so the list stays blank until the request returns; the type is
        // passed to it as well.
        adapter = new RecycleMessageAdapter(new ArrayList<>(), msg_type);
        binding.msgList.setAdapter(adapter);
        getMsg(msg_type);
    }

    private void getMsg(String type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A blocking GET is safe here only because it runs off the main thread; it sends
                // the type as a parameter and the stored token as a header.
                ApiResponse<String> response = ApiService.get("api/message-inside-list")
                        .addParam("type", type)
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                // A null or empty body returns at once, which leaves the list empty and the notice
                // view unchanged.
                String result = response.body == null ? "" : response.body;
                if (result.length() <= 0) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getString("status").equals("ok")) {

                    jsonObject = jsonObject.getJSONObject("data");
                    jsonObject.getString("data_list");
                    List<MessageInfo> messageInfos = JSON.parseArray(jsonObject.getString("data_list"), MessageInfo.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The binding is null once onDestroy has run, so late results are
                            // ignored instead of touching released views.
                            if (binding == null) {
                                return;
                            }
                            adapter.setMessageInfos(messageInfos);
                            if (messageInfos.size() > 0) {
                                binding.notice.setVisibility(View.GONE);
                            } else {
                                binding.notice.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } else {
                    // Any non-ok status with an empty message shows no toast.
                    if (jsonObject.getString("message").length() > 0)
                        showToast(jsonObject.getString("message"));
                }

            }
        }).start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the binding is what lets the UI-thread check in getMsg detect that the activity
        // has been destroyed.
        binding = null;
    }
}
