/*
 * Message screen that loads "api/message-inside" with the saved token and builds two lists from
 * the reply: a vertical list of message categories from data_list and a three-column grid of
 * shortcuts from data_header. Loads are started through EventBus: onResume and a network reconnect
 * both post MsgCountEvent, which this fragment also receives and answers with getMsgInside.
 * Pull-to-refresh calls getMsgInside directly. Results arrive on a worker thread and are applied
 * on the UI thread, after checking that the activity and binding still exist. The fragment
 * registers with EventBus in onCreateView and unregisters in onDestroy.
 */
package com.rh.rosehome.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.GetRequest;
import com.rh.libnetwork.JsonCallback;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecycleMessageListAdapter;
import com.rh.rosehome.adpater.RecycleOtherMessageListAdapter;
import com.rh.rosehome.beans.MessageInfo;
import com.rh.rosehome.databinding.FragmentMessageBinding;
import com.rh.rosehome.event.MsgCountEvent;
import com.rh.rosehome.event.NetworkEvent;
import com.rh.rosehome.ui.AbsListFragment;
import com.rh.rosehome.ui.activity.AttentionActivity;
import com.rh.rosehome.ui.activity.CommentHistoryActivity;
import com.rh.rosehome.ui.activity.MessageActivity;
import com.rh.rosehome.ui.activity.PraiseHistoryActivity;
import com.rh.rosehome.utils.ScreenInfoUtils;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息页：站内消息列表及回复、关注、点赞入口
 */
public class MessageFragment extends AbsListFragment implements View.OnClickListener {
    /**
     * Type values matched against MessageInfo.type in the header grid; only the praise, reply and
     * follow types open a screen, and the rest do nothing when tapped.
     */
    public static final String FROM_SYS_MES = "message_system";
    public static final String FROM_ASSIST_MES = "message_help";
    public static final String FROM_FOLLOW_MES = "message_follow";
    public static final String FROM_REPLY_MES = "message_reply";
    public static final String FROM_STATION_MES = "message_inside";
    public static final String FROM_PRAISE_MES = "message_praise";

    private FragmentMessageBinding binding;

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Sizes the statusBar view to the device status bar height.
        int height = ScreenInfoUtils.getStatusBarHeight(getActivity());
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        binding = FragmentMessageBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        binding.statusBar.setLayoutParams(linearParams);
        // Hides the back button found in the inflated layout.
        View back = root.findViewById(R.id.back);
        back.setVisibility(View.GONE);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
        // onCreateView can run again while the fragment is still alive and registered, because
        // unregistering happens only in onDestroy; EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return root;
    }

    /**
     * On reconnect, posts MsgCountEvent, which reaches the handler below and any other subscriber
     * to that event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetworkEvent networkEvent) {
        if (networkEvent != null) {
            if (networkEvent.isConnected()) {
                EventBus.getDefault().post(new MsgCountEvent());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume triggers a reload through the event rather than calling getMsgInside
        // directly.
        EventBus.getDefault().post(new MsgCountEvent());

    }

    /**
     * Runs on the main thread, so getMsgInside moves the network call to its own thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgCountEvent msgCountEvent) {
        getMsgInside();
    }

    private void getMsgInside() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                GetRequest request = ApiService.get("api/message-inside").addHeader("token", SharePreferenceUtils.getInstance().getTaken());
                // The callback form of execute reports through onSuccess, onError or
                // onCacheSuccess.
                request.responseType(new TypeReference<String>() {
                }.getType()).execute(new JsonCallback() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        msgInsideData(response);
                    }

                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        // The error may arrive after the fragment has detached, so both the
                        // activity and the binding are checked before the refresh is ended.
                        android.app.Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(() -> {
                            if (binding != null) {
                                binding.refreshLayout.finishRefresh(false);
                            }
                        });
                    }

                    @Override
                    public void onCacheSuccess(ApiResponse response) {
                        // Cached responses only reach super and do not update the lists.
                        super.onCacheSuccess(response);
                    }
                });
            }
        }).start();

    }

    private void msgInsideData(ApiResponse response) {
        // Parsing happens on the callback's thread. When the status is not "ok", nothing else
        // happens and the refresh indicator is left running.
        JSONObject resultObj = JSON.parseObject(String.valueOf(response.body));

        if (resultObj.getString("status").equals("ok")) {
            JSONObject object = resultObj.getJSONObject("data");
            object.getString("data_list");
            List<MessageInfo> messageInfos = JSON.parseArray(object.getString("data_list"), MessageInfo.class);
            List<MessageInfo> otherInfos = JSON.parseArray(object.getString("data_header"), MessageInfo.class);
            // Once parsing is done, a detached fragment skips the UI update.
            if (getActivity() == null) return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The view may have been destroyed between the request and this runnable;
                    // onDestroyView sets binding to null.
                    if (binding == null) {
                        return;
                    }
                    binding.refreshLayout.finishRefresh();
                    // Each load creates new layout managers and adapters, replacing the previous
                    // lists completely.
                    LinearLayoutManager mLLayoutManager = new LinearLayoutManager(getActivity());
                    mLLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    binding.messageList.setLayoutManager(mLLayoutManager);
                    RecycleMessageListAdapter adapter = new RecycleMessageListAdapter(messageInfos);
                    binding.messageList.setAdapter(adapter);
                    adapter.setOnItemClickListener(new RecycleMessageListAdapter.OnRecyclerViewItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(getActivity(), MessageActivity.class);
                            // Opens the message list for the tapped category, passing its type and
                            // title.
                            intent.putExtra("MSG_TYPE", messageInfos.get(position).type);
                            intent.putExtra("MSG_TITLE", messageInfos.get(position).title);
                            startActivity(intent);


                        }
                    });
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                    binding.otherList.setLayoutManager(gridLayoutManager);
                    RecycleOtherMessageListAdapter adapter1 = new RecycleOtherMessageListAdapter(otherInfos);
                    binding.otherList.setAdapter(adapter1);
                    adapter1.setOnItemClickListener((view, position) -> {
                        switch (otherInfos.get(position).type) {
                            case FROM_PRAISE_MES:
                                Intent intent = new Intent(getActivity(), PraiseHistoryActivity.class);
                                startActivity(intent);
                                break;
                            case FROM_REPLY_MES:
                                Intent intent1 = new Intent(getActivity(), CommentHistoryActivity.class);
                                startActivity(intent1);
                                break;
                            case FROM_FOLLOW_MES:
                                Intent intent2 = new Intent(getContext(), AttentionActivity.class);
                                // The stored user id is a string and is converted to an int for
                                // AttentionActivity; position 1 is passed along with it.
                                intent2.putExtra("userId", Integer.parseInt(SharePreferenceUtils.getInstance().getUserId()));
                                intent2.putExtra("position", 1);
                                startActivity(intent2);
                                break;
                        }
                    });
                }
            });


        }
    }


    @Override
    public PagedListAdapter getAdapter() {
        // Both lists use their own adapters, so no paging adapter is supplied.
        return null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh calls getMsgInside directly, without posting an event.
        getMsgInside();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Setting binding to null makes callbacks that arrive later skip their UI work.
        binding = null;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; the fragment stays subscribed across view
        // recreation until it is destroyed.
        EventBus.getDefault().unregister(this);
        this.binding = null;
    }
}
