/*
 * Shows one paged list of community notes for a single tab, with the tag argument choosing the
 * request category. Pages are fetched on a background thread from api/forum-new-list and written
 * into RecycleCommunityAdapter on the UI thread, either replacing the list on refresh or appending
 * on load more. EventBus events reload the list, scroll it to the top, refresh single notes from
 * api/forum-detail, or open a note's detail screen. That screen's result, returned under
 * PRAISE_COUNT, updates or removes the matching row.
 */
package com.rh.rosehome.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.littlejerk.rvdivider.builder.XLinearBuilder;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.JsonCallback;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecycleCommunityAdapter;
import com.rh.rosehome.beans.Note;
import com.rh.rosehome.beans.NoteDetatils;
import com.rh.rosehome.databinding.FragmentCommunityItemBinding;
import com.rh.rosehome.event.CommunityPraiseEvent;
import com.rh.rosehome.event.CommunityToTop;
import com.rh.rosehome.event.NetworkEvent;
import com.rh.rosehome.event.NewCommunityEvent;
import com.rh.rosehome.event.NoteChangeEvent;
import com.rh.rosehome.model.Contents;
import com.rh.rosehome.ui.AbsListFragment;
import com.rh.rosehome.ui.activity.CommentDetailsActivity;
import com.rh.rosehome.ui.activity.HavePlantDetailsActivity;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityItemFragment extends AbsListFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Request code for detail screens opened from a list row; onActivityResult reads their result.
     */
    public static final int PRAISE_COUNT = 210210;
    /**
     * Request code used by CommunityFragment to start publishing and to recognise the result.
     */
    public static final int NEW_COMMUNITY=210211;

    private String tag;
    private int position;

    public CommunityItemFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the tab tag and position in arguments so they survive recreation; onCreate reads them
     * back.
     */
    public static CommunityItemFragment newInstance(String tag,int position) {
        CommunityItemFragment fragment = new CommunityItemFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, tag);
        args.putInt(ARG_PARAM2, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tag = getArguments().getString(ARG_PARAM1);
            position =getArguments().getInt(ARG_PARAM2);
        }
    }


    private FragmentCommunityItemBinding binding;
    protected SmartRefreshLayout mRefreshLayout;
    private RecycleCommunityAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCommunityItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Rows per request; the load-more page number is also computed from this value.
     */
    private int PAGE_SIZE = 20;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Puts 8 units of page-background coloured space between rows.
        XLinearBuilder xLinearBuilder=new XLinearBuilder(getActivity())
                .setSpacing(8).setDrawable(getActivity().getDrawable(R.color.color_page_bg));
        binding.listView.addItemDecoration(xLinearBuilder.build());
        binding.listView.setLayoutManager(linearLayoutManager);

        adapter=new RecycleCommunityAdapter(new ArrayList<>(),getActivity());
        adapter.setShowMsgPraiseCount(false);
        binding.listView.setAdapter(adapter);

        mRefreshLayout = binding.refreshLayout;
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        // Guarded because onViewCreated can run again for the same fragment instance, while
        // unregistering waits for onDestroy.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        getData(true);

    }

    /**
     * Maps the tab tag to a category: notes to "0", praises to "1", community to an empty string;
     * any other tag sends no request.
     */
    private void getData(boolean isFresh) {
        switch (tag) {
            case "notes":
                getNote(isFresh,"0");
                break;
            case "praises":
                getNote(isFresh,"1");
                break;
            case "community":
                getNote(isFresh,"");
                break;
        }
    }

    /**
     * When the connection comes back the list is reloaded from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetworkEvent event) {
        if(event!=null&&event.isConnected()) {
            getData(true);
        }
    }

    /**
     * All pages get this event; isVisible limits the scroll to the page on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommunityToTop event) {
        if(isVisible()) {
            binding.listView.smoothScrollToPosition(0);
            // Posted so the outer scroll view moves to the top after the list scroll has begun.
            binding.scrollView.post(new Runnable() {
                @Override
                public void run() {
                    binding.scrollView.fullScroll(View.FOCUS_UP);
                }
            });
        }

    }

    /**
     * Sent after a note is published; every page reloads from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewCommunityEvent event) {
        getData(true);
    }

    /**
     * Type 0 refreshes every loaded note by user id event.getId, type 1 refreshes the note with
     * that id, and other types do nothing; each match starts its own detail request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NoteChangeEvent event) {
        if(adapter!=null) {
            List<Note> notes=adapter.getNotes();
            for (int i = 0; i < notes.size(); i++) {
                switch (event.getType()) {
                    case 0://match by user_id
                        if(notes.get(i).user_id==event.getId()) {
                            getNoteDetails(notes.get(i).id,i);
                        }
                        break;
                    case 1://match by note id
                        if(notes.get(i).id==event.getId()) {
                            getNoteDetails(event.getId(),i);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Opens a detail screen only if this page is resumed and CommentDetailsActivity is not already
     * open, which stops repeat launches from one event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommunityPraiseEvent event) {
       if(isResumed()&&!Contents.isActivityOpen(getContext(), CommentDetailsActivity.class)) {
           // cate 0, 1 and 14 open the comment detail screen keyed by noteId; 13 opens the plant
           // detail screen keyed by plantFlowerId; other values open nothing.
           switch (event.getNote().cate) {
               case 0:
               case 1:
               case 14:
                   Intent intent=new Intent(getContext(), CommentDetailsActivity.class);
                   intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                   intent.putExtra("noteId",event.getNote().id);
                   intent.putExtra("position",event.getPosition());
                   intent.putExtra("count_praise",event.getNote().prize_count);
                   intent.putExtra("is_prize",event.getNote().is_prize);
                   getActivity().startActivityFromFragment(this,intent,PRAISE_COUNT);
                   break;
               case 13:
                   Intent plant_intent=new Intent(getContext(), HavePlantDetailsActivity.class);
                   plant_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                   plant_intent.putExtra("plantFlowerId",event.getNote().id);
                   plant_intent.putExtra("position",event.getPosition());
                   plant_intent.putExtra("count_praise",event.getNote().prize_count);
                   plant_intent.putExtra("is_prize",event.getNote().is_prize);
                   getActivity().startActivityFromFragment(this,plant_intent,PRAISE_COUNT);
                   break;
           }
       }
    }


    /**
     * Sends the list request on a new thread; results come back through the JsonCallback.
     */
    private void getNote(boolean isFresh,String category) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Refresh asks for page 0; load more derives the page from the rows already
                // loaded, for example 40 rows gives 40/20+1 = 3 and 45 rows gives 45/20+2 = 4.
                int PAGE=0;
                if(!isFresh) {
                    if(adapter.getItemCount()%PAGE_SIZE>0)
                        PAGE=adapter.getItemCount()/PAGE_SIZE+2;
                    else PAGE=adapter.getItemCount()/PAGE_SIZE+1;
                }
                ApiService.get("api/forum-new-list")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("page", PAGE)
                        .addParam("page_size", PAGE_SIZE)
                        .addParam("category", category)
                        .cacheStrategy(4)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute(new JsonCallback() {
                            @Override
                            public void onSuccess(ApiResponse response) {
                                super.onSuccess(response);
                                noteData(response,isFresh);
                            }

                            @Override
                            public void onError(ApiResponse response) {
                                super.onError(response);
                                // The fragment may already be detached when the error arrives;
                                // without an activity the UI update is skipped.
                                if (getActivity() == null) return;
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mRefreshLayout.finishLoadMore(true);
                                        mRefreshLayout.finishRefresh(true);
                                        if(response.message!=null&&response.message.length()>0)
                                            showToast(response.message);
                                    }
                                });

                            }

                            @Override
                            public void onCacheSuccess(ApiResponse response) {
                                super.onCacheSuccess(response);
                            }
                        });
            }
        }).start();

    }

    /**
     * Stops the refresh and load-more spinners, then parses the body and, if status is ok, puts
     * data.data_list into the adapter.
     */
    private void noteData(ApiResponse response, boolean isFresh) {
        mRefreshLayout.finishLoadMore(true);
        mRefreshLayout.finishRefresh(true);
        JSONObject responseObj = JSON.parseObject(String.valueOf(response.body));
        if (responseObj.getString("status").equals("ok")) {
            String dataList=responseObj.getJSONObject("data").getString("data_list");
            List<Note>notes= JSON.parseArray(dataList,Note.class);
                Activity activity = getActivity();
                // Skips the list update once the fragment is detached, since there is no activity
                // to post to.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(()->{
                    // Clearing and appending happen in one UI task, so a refresh replaces the list
                    // instead of adding to it.
                    if (isFresh) {
                        adapter.clear();
                    }
                    adapter.addNotes(notes);
                });
        } else {
            if (responseObj.getString("message") != null && responseObj.getString("message").length() > 0)
                showToast(responseObj.getString("message"));
        }
    }

    /**
     * Fetches one note's details with a blocking call on a new thread; an empty body ends the work
     * silently.
     */
    private void getNoteDetails(int noteId,int position) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse response = ApiService.get("api/forum-detail")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("id",noteId)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                String responseData = response.body == null ? "" : (String) response.body;
                if (responseData.length() <= 0) {
                    return;
                }
                JSONObject responseObj = JSON.parseObject(responseData);
                if (responseObj.getString("status").equals("ok")) {
                    JSONObject jsonObject = responseObj.getJSONObject("data");
                    // The note's details are under data.this_data in the response.
                    NoteDetatils details=JSON.parseObject(jsonObject.getString("this_data"),NoteDetatils.class);
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(() -> {
                        // position is the row index taken when the request was sent; it is used
                        // only while that row still holds the note. Only the praise, reply and
                        // relation fields are replaced.
                        List<Note> notes = adapter.getNotes();
                        if (position >= notes.size() || notes.get(position).id != noteId) {
                            return;
                        }
                        notes.get(position).is_prize=details.is_prize;
                        notes.get(position).prize_count=details.prize_count;
                        notes.get(position).count_reply=details.count_reply;
                        notes.get(position).relation_this_person=details.relation_this_person;
                        // The praiseCount payload asks the adapter for a partial update of the
                        // changed row.
                        adapter.notifyItemChanged(position, "praiseCount");
                    });
                }
            }
        }).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the view binding is not kept after the view is destroyed.
        binding = null;
    }

    @Override
    public void onDestroy() {
        // Matches the register in onViewCreated; the isRegistered check means it is safe if
        // registration never happened.
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loads the next page, appended after the current rows.
        getData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads from page 0 and replaces the current rows.
        getData(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // position is the row index sent to the detail screen in
        // onMessageEvent(CommunityPraiseEvent); missing extras default to 0 or false.
        if(resultCode==Activity.RESULT_OK&&requestCode==PRAISE_COUNT) {
            int position=data.getIntExtra("position",0);
            int reply_count=data.getIntExtra("reply_count",0);
            int prize_count=data.getIntExtra("count_praise",0);
            boolean is_prize=data.getBooleanExtra("is_prize",false);
            adapter.getNotes().get(position).prize_count=prize_count;
            adapter.getNotes().get(position).is_prize=is_prize;
            adapter.getNotes().get(position).count_reply=reply_count;
            adapter.notifyItemChanged(position, "praiseCount");

            // The row is updated first, then removed if the detail screen reports isdeleted as 1,
            // so later rows shift up by one.
            int isDeleted=data.getIntExtra("isdeleted",0);
            if(isDeleted==1) {
                adapter.getNotes().remove(position);
                adapter.notifyItemRemoved(position);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public PagedListAdapter getAdapter() {
        return null;
    }
}
