/*
 * Shows one of two follow lists for a user: the accounts the user follows, or the accounts that
 * follow the user, chosen by the tag passed to newInstance. onCreate reads the tag and user id
 * from the arguments, and onViewCreated sets up the list. getData(0) runs on every resume and
 * refresh. Each request runs on a new thread, parses the JSON reply, and hands the list to the
 * adapter and the count label on the UI thread. For the follower list, each unread entry is then
 * marked read with its own request.
 */
package com.rh.rosehome.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.littlejerk.rvdivider.builder.XLinearBuilder;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.GetRequest;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecycleAttentionAdapter;
import com.rh.rosehome.beans.Attention;
import com.rh.rosehome.databinding.FragmentMineAttentionBinding;
import com.rh.rosehome.ui.AbsListFragment;
import com.rh.rosehome.ui.activity.PeopleCenterActivity;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.utils.StringConvert;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MineAttentionFragment extends AbsListFragment {
    private FragmentMineAttentionBinding binding;
    /**
     * Argument keys used by newInstance and onCreate; the other fragment in this package uses the
     * same literal keys.
     */
    public static String USER_ID = "USER_ID";
    public static String FRAGMENT_TAG = "TAG";
    public static final String TAG_ATTENTION = "attention";
    public static final String TAG_BE_ATTENTION = "be_attention";
    private String fragmentTag;
    private Integer userId;
    RecycleAttentionAdapter adapter;
    /**
     * Rows requested per page; also the divisor onLoadMore uses to turn the current row count into
     * a page number.
     */
    private int PAGE_SIZE = 200;
    XLinearBuilder xLinearBuilder;


    /**
     * Both values go into the argument bundle; putInt unboxes userId, so a null userId throws
     * here.
     */
    public static MineAttentionFragment newInstance(String param, Integer userId) {
        MineAttentionFragment fragment = new MineAttentionFragment();
        Bundle args = new Bundle();
        args.putString(FRAGMENT_TAG, param);
        args.putInt(USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fragmentTag = getArguments().getString(FRAGMENT_TAG);
            // getInt yields 0 when the key is absent.
            userId = getArguments().getInt(USER_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMineAttentionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list and count current after returning from a
        // profile page; it always asks for page 0.
        getData(0);
    }

    private void getData(int page) {
        // Any tag other than the two constants makes no request, and a null tag makes the string
        // switch throw NullPointerException.
        switch (fragmentTag) {
            case TAG_ATTENTION:
                getData("api/user-relation-list", page);
                break;
            case TAG_BE_ATTENTION:
                getData("api/user-relation-reverse-list", page);
                break;
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Rows are separated by a 2-unit gap painted in the page background colour.
        xLinearBuilder = new XLinearBuilder(getContext())
                .setSpacing(2).setColor(getActivity().getColor(R.color.color_page_bg));
        binding.list.addItemDecoration(xLinearBuilder.build());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.list.setLayoutManager(manager);
        // The adapter starts empty and is filled only by setAttentions from getData; it also
        // receives the viewed user's id.
        adapter = new RecycleAttentionAdapter(getActivity(), new ArrayList<>(), userId);
        binding.list.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecycleAttentionAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                Intent intent = new Intent(getActivity(), PeopleCenterActivity.class);
                // The clicked row's user_id string is parsed to an int for the profile screen; a
                // non-numeric id throws NumberFormatException.
                intent.putExtra("userId", Integer.parseInt(adapter.getAttentions().get(postion).user_id));
                startActivity(intent);
            }
        });
    }

    /**
     * Runs the call off the main thread; the request carries the stored token, the viewed user's
     * id, the page and PAGE_SIZE.
     */
    private void getData(String url, int page) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> apiResponse = ApiService.<String>get(url)
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("user_id",userId)
                        .addParam("page",page)
                        .addParam("page_size",PAGE_SIZE)
                        .responseType(new TypeReference<String>() {
                        }.getType()).execute();
                // A null body becomes an empty string, so a failed call ends without parsing or
                // touching the UI.
                String responseStr = apiResponse.body == null ? "" : (String) apiResponse.body;
                if (responseStr.length() > 0) {
                    JSONObject obj = JSON.parseObject(responseStr);
                    // The list is read from data.data_list only when status is "ok"; otherwise a
                    // non-empty message is shown as a toast.
                    if (obj.getString("status").equals("ok")) {
                        String json = obj.getJSONObject("data").getString("data_list");
                        List<Attention> attentions = JSON.parseArray(json, Attention.class);
                        // If the fragment has been detached meanwhile, the reply is dropped before
                        // any UI work or read marking.
                        if (getActivity() == null) return;
                        getActivity().runOnUiThread(() -> {
                            switch (fragmentTag){
                                case TAG_ATTENTION:
                                    // The label wording depends on whether the viewed user is the
                                    // signed-in user, compared as strings; the number shown is the
                                    // size of this reply only, formatted by convertFeedUgc.
                                    if (String.valueOf(userId).equals(SharePreferenceUtils.getInstance().getUserId()))
                                        binding.count.setText(String.format(getResources().getString(R.string.my_attention), StringConvert.convertFeedUgc(attentions.size())));
                                    else
                                        binding.count.setText(String.format(getResources().getString(R.string.ta_attention), StringConvert.convertFeedUgc(attentions.size())));
                                    adapter.setAttentions(attentions,TAG_ATTENTION);
                                    break;
                                case TAG_BE_ATTENTION:
                                    if (String.valueOf(userId).equals(SharePreferenceUtils.getInstance().getUserId()))
                                        binding.count.setText(String.format(getResources().getString(R.string.my_be_attention), StringConvert.convertFeedUgc(attentions.size())));
                                    else
                                        binding.count.setText(String.format(getResources().getString(R.string.ta_be_attention), StringConvert.convertFeedUgc(attentions.size())));
                                    adapter.setAttentions(attentions,TAG_BE_ATTENTION);
                                    break;
                            }
                        });

                        // Read marking runs on the worker thread right after the UI update is
                        // posted, one request per unread follower, and only for the follower list.
                        if(fragmentTag.equals(TAG_BE_ATTENTION))
                        {
                            for(Attention attention:attentions)
                            {
                                if(attention.is_read == 0)
                                {
                                    isRead(attention);
                                }
                            }
                        }
                    } else {
                        if(obj.getString("message") != null && obj.getString("message").length() >0)
                            showToast(obj.getString("message"));
                    }
                }
            }
        }).start();
    }

    /**
     * Tells the server, on its own thread, that the follow notice with this attention's id and
     * type message_follow has been read.
     */
    private void isRead(Attention attention){
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> apiResponse = ApiService.<String>get("api/message-set-read")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("id",attention.id)
                        .addParam("type","message_follow")
                        .responseType(new TypeReference<String>() {
                        }.getType()).execute();
                String responseStr = apiResponse.body == null ? "" : (String) apiResponse.body;
                if (responseStr.length() > 0) {
                    JSONObject obj = JSON.parseObject(String.valueOf(apiResponse.body));
                    obj.getString("status").equals("ok");
                }
            }
        }).start();
    }


    /**
     * Rows go through RecycleAttentionAdapter rather than a paged adapter, so none is returned
     * here.
     */
    @Override
    public PagedListAdapter getAdapter() {
        return null;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Next page is the number of full pages plus one, plus one more if the last page is
        // partial: 200 rows give 200/200+1 = 2, 250 rows give 250/200+2 = 3, 0 rows give 1.
        int localPage = adapter.getItemCount() % PAGE_SIZE >0 ? adapter.getItemCount() / PAGE_SIZE + 2 : adapter.getItemCount() / PAGE_SIZE + 1;
        getData(localPage);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh reloads page 0, the same request onResume makes.
        getData(0);
    }
}
