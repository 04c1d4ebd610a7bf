/*
 * Shows one kind of search result (notes, articles, users or flowers), chosen by the string passed
 * to newInstance, and reloads it whenever a SearchEvent arrives over EventBus. onViewCreated
 * installs the matching adapter and layout. getData routes each query to one of four request
 * methods, each of which runs an HTTP call on a new thread, parses the JSON data_list and posts
 * the adapter update to the UI thread. Pull-to-refresh asks again for page 0 with the stored
 * keyword, and load-more asks for a page computed from the item count. Note and flower rows are
 * also patched in place from activity results and NoteChangeEvent refetches.
 */
package com.rh.rosehome.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.littlejerk.rvdivider.builder.XLinearBuilder;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecycleCommunityAdapter;
import com.rh.rosehome.adpater.RecycleSearchUserAdapter;
import com.rh.rosehome.adpater.RecyclerArticleListAdapter;
import com.rh.rosehome.adpater.RecyclerFindFlowerListAdapter;
import com.rh.rosehome.beans.Article;
import com.rh.rosehome.beans.FlowerShow;
import com.rh.rosehome.beans.Note;
import com.rh.rosehome.beans.NoteDetatils;
import com.rh.rosehome.beans.User;
import com.rh.rosehome.databinding.FragmentSearchBinding;
import com.rh.rosehome.event.CommunityPraiseEvent;
import com.rh.rosehome.event.NoteChangeEvent;
import com.rh.rosehome.event.SearchEvent;
import com.rh.rosehome.model.Contents;
import com.rh.rosehome.ui.AbsListFragment;
import com.rh.rosehome.ui.activity.AddCategoryActivity;
import com.rh.rosehome.ui.activity.ArticleDetailsActivity;
import com.rh.rosehome.ui.activity.CommentDetailsActivity;
import com.rh.rosehome.ui.activity.FlowerDetailsActivity;
import com.rh.rosehome.ui.activity.PeopleCenterActivity;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.view.ItemDecorationUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchFragment extends AbsListFragment {
    /**
     * Bundle key under which newInstance stores the list kind that onCreate reads back into TAG.
     */
    private static final String param1 = "param1";

    private FragmentSearchBinding binding;
    /**
     * List kind read from the arguments. The values note, article, user and category select the
     * adapter in onViewCreated and the request in getData, and they gate the branches of
     * onActivityResult. Any other value leaves every adapter null and makes getData send nothing.
     */
    private String TAG;
    /**
     * Only the adapter that matches TAG is created; the other three stay null for the fragment's
     * life.
     */
    private RecycleCommunityAdapter commentAdapter;
    private RecyclerArticleListAdapter articleAdapter;
    private RecycleSearchUserAdapter userAdapter;
    private RecyclerFindFlowerListAdapter flowerAdapter;
    /**
     * Sent as page_size with every request, and used by onLoadMore to turn an item count into a
     * page index.
     */
    private int PAGE_SIZE = 20;
    /**
     * Last keyword from a SearchEvent, reused by onRefresh and onLoadMore so that they repeat the
     * current search.
     */
    private String searchContent = "";
    protected SmartRefreshLayout mRefreshLayout;

    /**
     * Creates the fragment with its list kind. The value must be one of the four strings matched
     * by the switches in this class for a list to appear.
     */
    public static SearchFragment newInstance(String param) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString(param1, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            TAG = getArguments().getString(param1);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        // onCreateView runs again each time the view is recreated, and EventBus rejects a second
        // registration of the same subscriber, hence the guard. onDestroyView unregisters, so
        // events arrive only while a view exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }


    /**
     * Opens the note's comment details with request code 210210, whose reply onActivityResult
     * applies back to the row. Only a resumed fragment reacts; fragments that are not resumed
     * ignore the event. Nothing opens while Contents.isActivityOpen reports the details screen as
     * already open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommunityPraiseEvent event) {
        if (this.isResumed()) {
            if (!Contents.isActivityOpen(getContext(), CommentDetailsActivity.class)) {
                Intent intent = new Intent(getContext(), CommentDetailsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The extras carry the note id, its row position and its current praise state.
                // onActivityResult uses the returned position to find the row again.
                intent.putExtra("noteId", event.getNote().id);
                intent.putExtra("position", event.getPosition());
                intent.putExtra("count_praise", event.getNote().prize_count);
                intent.putExtra("is_prize", event.getNote().is_prize);
                getActivity().startActivityFromFragment(this, intent, 210210);
            }
        }
    }

    /**
     * Refreshes every loaded note that the event touches by fetching its details again. Each
     * matching row starts its own request through getNoteDetails, so a user-id event for someone
     * with three notes in the list starts three requests. Event types other than 0 and 1 are
     * ignored, and nothing happens before the note adapter exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NoteChangeEvent event) {
        if (commentAdapter != null) {
            List<Note> notes = commentAdapter.getNotes();
            for (int i = 0; i < notes.size(); i++) {
                switch (event.getType()) {
                    // type 0: the event carries a user id
                    case 0:
                        if (notes.get(i).user_id.intValue() == event.getId()) {
                            getNoteDetails(notes.get(i).id, i);
                        }
                        break;
                    // type 1: the event carries a note id
                    case 1:
                        if (notes.get(i).id == event.getId()) {
                            getNoteDetails(event.getId(), i);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Fetches one note from api/forum-detail on a background thread and copies its praise state,
     * praise count, reply count and relation flag into the row at index. An empty body or a status
     * other than ok leaves the row unchanged.
     */
    private void getNoteDetails(int id, int index) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response = ApiService.get("api/forum-detail")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("id", id)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                String resp = response.body == null ? "" : response.body;
                if (resp.length() <= 0) return;
                JSONObject result = JSON.parseObject(response.body);
                if (result.getString("status").equals("ok")) {
                    JSONObject jo = result.getJSONObject("data");
                    NoteDetatils details = JSON.parseObject(jo.getString("this_data"), NoteDetatils.class);
                    // The fragment may have been detached while the request ran; without an
                    // activity there is no UI thread to post to.
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(() -> {
                        List<Note> notes = commentAdapter.getNotes();
                        // The list can be refreshed or shortened while the request is in flight.
                        // The row is patched only if the same note still sits at index; otherwise
                        // the result is dropped.
                        if (index >= notes.size() || notes.get(index).id != id) return;
                        commentAdapter.getNotes().get(index).is_prize = details.is_prize;
                        commentAdapter.getNotes().get(index).prize_count = details.prize_count;
                        commentAdapter.getNotes().get(index).count_reply = details.count_reply;
                        commentAdapter.getNotes().get(index).relation_this_person =details.relation_this_person;
                        // The praiseCount payload lets the adapter rebind only the counters
                        // instead of the whole row.
                        commentAdapter.notifyItemChanged(index, "praiseCount");
                    });
                }
            }
        });
        thread.start();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRefreshLayout = binding.refreshLayout;
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);

        // The fragment handles both gestures itself: onRefresh reloads page 0, and onLoadMore
        // requests the next page.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // The empty flower search is the only code here that makes this button visible.
        binding.addCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AddCategoryActivity.class);
                startActivity(intent);
            }
        });
        // Builds the adapter, layout manager and divider for TAG. Each case has counterparts in
        // getData, onLoadMore and onActivityResult that use only the adapter created here, so a
        // new list kind must be added to all of them.
        switch (TAG) {
            case "note":
                commentAdapter = new RecycleCommunityAdapter(new ArrayList<>(), getActivity());
                commentAdapter.setShowMsgPraiseCount(false);
                // Notes are separated by 8-unit gaps in the page background colour; articles below
                // get a 1-unit divider line instead.
                XLinearBuilder linearBuilder = new XLinearBuilder(getActivity())
                        .setSpacing(8)
                        .setDrawable(getActivity().getDrawable(R.color.color_page_bg));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                binding.listView.addItemDecoration(linearBuilder.build());
                binding.listView.setLayoutManager(linearLayoutManager);
                binding.listView.setAdapter(commentAdapter);
                break;
            case "article":
                articleAdapter = new RecyclerArticleListAdapter(getActivity(), new ArrayList<>());
                XLinearBuilder article = new XLinearBuilder(getActivity())
                        .setSpacing(1)
                        .setDrawable(getActivity().getDrawable(R.color.color_divider));
                LinearLayoutManager lm = new LinearLayoutManager(getActivity());
                lm.setOrientation(RecyclerView.VERTICAL);
                binding.listView.addItemDecoration(article.build());
                binding.listView.setLayoutManager(lm);
                binding.listView.setAdapter(articleAdapter);
                // Article taps open the details screen with the tapped row's id; no result is
                // expected back.
                articleAdapter.setOnItemClickListener(new RecyclerArticleListAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        Intent intent = new Intent(getActivity(), ArticleDetailsActivity.class);
                        intent.putExtra("articleId", articleAdapter.getArticles().get(postion).id);
                        startActivity(intent);
                    }
                });
                break;
            case "user":
                userAdapter = new RecycleSearchUserAdapter(getActivity(), new ArrayList<>());
                XLinearBuilder linearuserBuilder = new XLinearBuilder(getActivity())
                        .setSpacing(8)
                        .setDrawable(getActivity().getDrawable(R.color.color_page_bg));
                LinearLayoutManager userlinearLayoutManager = new LinearLayoutManager(getActivity());
                // User taps open that user's center page, keyed by the row's user_id.
                userAdapter.setOnItemClickListener(new RecycleSearchUserAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        Intent intent = new Intent(getActivity(), PeopleCenterActivity.class);
                        intent.putExtra("userId", userAdapter.getUsers().get(postion).user_id);
                        startActivity(intent);
                    }
                });
                userlinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                binding.listView.addItemDecoration(linearuserBuilder.build());
                binding.listView.setLayoutManager(userlinearLayoutManager);
                binding.listView.setAdapter(userAdapter);
                break;
            case "category":
                // Flowers are laid out two per row, with grid spacing taken from
                // ItemDecorationUtils.
                XGridBuilder flowerListDex = ItemDecorationUtils.getFlowListItemDex(getActivity(), getActivity().getColor(R.color.color_page_bg));
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
                binding.listView.addItemDecoration(flowerListDex.build());
                binding.listView.setLayoutManager(gridLayoutManager);
                flowerAdapter = new RecyclerFindFlowerListAdapter(getActivity());
                binding.listView.setAdapter(flowerAdapter);
                flowerAdapter.setOnItemClickListener(new RecyclerFindFlowerListAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        Intent intent = new Intent(getActivity(), FlowerDetailsActivity.class);
                        intent.putExtra("flowerId", flowerAdapter.getFlowerShows().get(postion).id);
                        intent.putExtra("position", postion);
                        // Started with request code 101011 and the row position, which
                        // onActivityResult reads back to update that flower's like state.
                        getActivity().startActivityFromFragment(SearchFragment.this, intent, 101011);
                    }
                });
                break;
        }
    }

    /**
     * Every subscribed SearchFragment receives the event, so each list kind runs its own search
     * for the same text. The keyword is stored first so that later refresh and load-more calls
     * repeat it, and page 0 makes the result replace the current list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchEvent event) {
        searchContent = event.getContent();
        getData(event.getContent(), 0);

    }


    /**
     * Routes a query to the request method for TAG. All four methods share the same page rule:
     * page 0 clears the adapter before the results are added.
     */
    private void getData(String searchTxt, int page) {
        switch (TAG) {
            case "note":
                getSearchComment(searchTxt, page);
                break;
            case "article":
                getSearchArticle(searchTxt, page);
                break;
            case "user":
                getSearchUser(searchTxt, page);
                break;
            case "category":
                getSearchFlower(searchTxt, page);
                break;
        }
    }

    /**
     * Searches api/flower for the keyword and page, then adds the FlowerShow rows from
     * data.data_list to flowerAdapter.
     */
    private void getSearchFlower(String searchTxt, int page) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response = ApiService.get("api/flower")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("keyword", searchTxt)
                        .addParam("page", page)
                        .addParam("page_size", PAGE_SIZE)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                String resp = response.body == null ? "" : response.body;
                // An empty body finishes the refresh and load-more indicators and calls
                // dismissLoading before it returns.
                if (resp.length() <= 0) {
                    mRefreshLayout.finishLoadMore(false);
                    mRefreshLayout.finishRefresh(false);
                    dismissLoading();
                    return;
                }
                // Any non-empty body closes both indicators as successful before the status is
                // read, so a non-ok reply still ends them.
                mRefreshLayout.finishLoadMore(true);
                mRefreshLayout.finishRefresh(true);
                // The reply is read as a JSON object: status decides the branch, message is
                // toasted on failure, and data.data_list holds the rows.
                JSONObject result = JSON.parseObject(response.body);
                if (result.getString("status").equals("ok")) {
                    JSONObject pos = result.getJSONObject("data");
                    List<FlowerShow> data = JSON.parseArray(pos.getString("data_list"), FlowerShow.class);
                    Activity activity = getActivity();
                    if (activity == null) return;
                    // Adapter and view changes have to run on the UI thread. The binding check
                    // skips the update if the view was destroyed while the request ran.
                    activity.runOnUiThread(() -> {
                        if (binding == null) return;
                        // Page 0 comes from a new search or a refresh, so the old rows are
                        // cleared; any other page appends.
                        if (page == 0) {
                            flowerAdapter.clearData();
                        }
                        flowerAdapter.addData(data);
                        binding.listView.setVisibility(View.VISIBLE);
                        // For flowers, an empty result keeps the list visible and shows the
                        // no_search_content text together with the add-category button. The other
                        // three searches hide the list instead.
                        if (flowerAdapter.getFlowerShows() == null || flowerAdapter.getFlowerShows().size() == 0) {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.emptyTxt.setText(getString(R.string.no_search_content));
                            binding.addCategory.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyLayout.setVisibility(View.GONE);
                        }
                    });
                } else {
                    showToast(result.getString("message"));
                }
                // Runs right after the UI update is posted, so it may finish before that update
                // has executed.
                dismissLoading();
            }
        });
        thread.start();
    }

    /**
     * Same flow as getSearchFlower, against api/forum-new-list, filling commentAdapter with Note
     * rows.
     */
    private void getSearchComment(String searchTxt, int page) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response = ApiService.get("api/forum-new-list")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("keyword", searchTxt)
                        .addParam("page", page)
                        .addParam("page_size", PAGE_SIZE)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                String resp = response.body == null ? "" : response.body;
                if (resp.length() <= 0) {
                    mRefreshLayout.finishLoadMore(false);
                    mRefreshLayout.finishRefresh(false);
                    dismissLoading();
                    return;
                }
                mRefreshLayout.finishLoadMore(true);
                mRefreshLayout.finishRefresh(true);
                JSONObject result = JSON.parseObject(response.body);
                if (result.getString("status").equals("ok")) {
                    JSONObject pos = result.getJSONObject("data");
                    List<Note> data = JSON.parseArray(pos.getString("data_list"), Note.class);
                    Activity activity = getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(() -> {
                        if (binding == null) return;
                        if (page == 0) {
                            // For this adapter, clear and addNotes do the reset and append that
                            // the other adapters do with clearData and addData.
                            commentAdapter.clear();
                        }
                        commentAdapter.addNotes(data);
                        binding.listView.setVisibility(View.VISIBLE);
                        // An empty result hides the list and shows the no_data text in the empty
                        // layout.
                        if (commentAdapter.getNotes() == null || commentAdapter.getNotes().size() == 0) {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.emptyTxt.setText(getString(R.string.no_data));
                            binding.listView.setVisibility(View.GONE);
                        } else {
                            binding.emptyLayout.setVisibility(View.GONE);
                        }
                    });

                } else {
                    showToast(result.getString("message"));
                }
                dismissLoading();
            }
        });
        thread.start();
    }

    /**
     * Same flow against api/article, filling articleAdapter with Article rows.
     */
    private void getSearchArticle(String keyword, int page) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response = ApiService.get("api/article")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("keyword", keyword)
                        .addParam("page", page)
                        .addParam("page_size", PAGE_SIZE)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                String resp = response.body == null ? "" : response.body;
                if (resp.length() <= 0) {
                    mRefreshLayout.finishLoadMore(false);
                    mRefreshLayout.finishRefresh(false);
                    dismissLoading();
                    return;
                }
                mRefreshLayout.finishLoadMore(true);
                mRefreshLayout.finishRefresh(true);
                JSONObject result = JSON.parseObject(response.body);
                if (result.getString("status").equals("ok")) {
                    JSONObject pos = result.getJSONObject("data");
                    List<Article> data = JSON.parseArray(pos.getString("data_list"), Article.class);
                    Activity activity = getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(() -> {
                        if (binding == null) return;
                        if (page == 0) {
                            articleAdapter.clearData();
                        }
                        articleAdapter.addData(data);
                        binding.listView.setVisibility(View.VISIBLE);
                        if (articleAdapter.getArticles() == null || articleAdapter.getArticles().size() == 0) {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.emptyTxt.setText(getString(R.string.no_data));
                            binding.listView.setVisibility(View.GONE);
                        } else {
                            binding.emptyLayout.setVisibility(View.GONE);
                        }
                    });
                } else {
                    showToast(result.getString("message"));
                }
                dismissLoading();
            }
        });
        thread.start();
    }

    /**
     * Same flow as the other searches, except that api/user-search is called with POST rather than
     * GET; the rows fill userAdapter.
     */
    private void getSearchUser(String keyword, int page) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response = ApiService.post("api/user-search")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("keyword", keyword)
                        .addParam("page", page)
                        .addParam("page_size", PAGE_SIZE)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                String resp = response.body == null ? "" : response.body;
                if (resp.length() <= 0) {
                    mRefreshLayout.finishLoadMore(false);
                    mRefreshLayout.finishRefresh(false);
                    dismissLoading();
                    return;
                }
                mRefreshLayout.finishLoadMore(true);
                mRefreshLayout.finishRefresh(true);
                JSONObject result = JSON.parseObject(response.body);
                if (result.getString("status").equals("ok")) {
                    JSONObject pos = result.getJSONObject("data");
                    List<User> data = JSON.parseArray(pos.getString("data_list"), User.class);
                    Activity activity = getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(() -> {
                        if (binding == null) return;
                        if (page == 0) {
                            userAdapter.clearData();
                        }
                        userAdapter.addUsers(data);
                        binding.listView.setVisibility(View.VISIBLE);
                        if (userAdapter.getUsers() == null || userAdapter.getUsers().size() == 0) {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.emptyTxt.setText(getString(R.string.no_data));
                            binding.listView.setVisibility(View.GONE);
                        } else {
                            binding.emptyLayout.setVisibility(View.GONE);
                        }
                    });
                } else {
                    showToast(result.getString("message"));
                }
                dismissLoading();
            }
        });
        thread.start();
    }

    /**
     * Builds the page index from the number of rows the current adapter holds, then repeats the
     * stored keyword.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // next page index derived from the number of items already loaded
        int page = 0;
        switch (TAG) {
            case "note":
                // With PAGE_SIZE 20: 20 rows gives 20 % 20 = 0, so the page is 20 / 20 + 1 = 2; 25
                // rows leaves a remainder of 5, so the page is 25 / 20 + 2 = 3; an empty list
                // gives page 1. The same formula is repeated for each list kind below.
                page = commentAdapter.getItemCount() % PAGE_SIZE > 0 ? (commentAdapter.getItemCount() / PAGE_SIZE) + 2 : (commentAdapter.getItemCount() / PAGE_SIZE) + 1;
                break;
            case "article":
                page = articleAdapter.getItemCount() % PAGE_SIZE > 0 ? (articleAdapter.getItemCount() / PAGE_SIZE) + 2 : (articleAdapter.getItemCount() / PAGE_SIZE) + 1;
                break;
            case "user":
                page = userAdapter.getItemCount() % PAGE_SIZE > 0 ? (userAdapter.getItemCount() / PAGE_SIZE) + 2 : (userAdapter.getItemCount() / PAGE_SIZE) + 1;
                break;
            case "category":
                page = flowerAdapter.getItemCount() % PAGE_SIZE > 0 ? (flowerAdapter.getItemCount() / PAGE_SIZE) + 2 : (flowerAdapter.getItemCount() / PAGE_SIZE) + 1;
                break;
        }

        getData(searchContent, page);
    }

    /**
     * Restarts the stored search at page 0, which clears the adapter before the new rows are
     * added.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData(searchContent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Log.w("searchFragment", TAG + ": " + requestCode);
        // Only RESULT_OK replies are applied. The request code tells which screen answered, and
        // the TAG check makes sure only the list that launched it is changed.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 101011:
                        if (TAG.equals("category")) {
                            // Both extras default to 0 when missing, so a reply without them is
                            // treated as an unlike of row 0.
                            int isLike = data.getIntExtra("isLike", 0);
                            int position = data.getIntExtra("position", 0);
                            // Each branch changes the row only when its recommend flag differs
                            // from the reply, so the count moves by at most one. For example, a
                            // row with recommend 1 and recommend_num 5 that gets isLike 0 becomes
                            // recommend 0 with recommend_num 4, and the same reply again leaves it
                            // alone.
                            if (isLike <= 0) {
                                if (flowerAdapter.getFlowerShows().get(position).recommend != 0) {
                                    flowerAdapter.getFlowerShows().get(position).recommend = 0;
                                    flowerAdapter.getFlowerShows().get(position).recommend_num = flowerAdapter.getFlowerShows().get(position).recommend_num - 1;
                                    flowerAdapter.notifyItemChanged(position, "flowerLike");
                                }
                            } else if (isLike >= 1) {
                                if (flowerAdapter.getFlowerShows().get(position).recommend != 1) {
                                    flowerAdapter.getFlowerShows().get(position).recommend = 1;
                                    flowerAdapter.getFlowerShows().get(position).recommend_num = flowerAdapter.getFlowerShows().get(position).recommend_num + 1;
                                    flowerAdapter.notifyItemChanged(position, "flowerLike");
                                }
                            }
                        }
                        break;
                    case 210210:
                        if (TAG.equals("note")) {
                            int commentPostion = data.getIntExtra("position", 0);
                            int replyCount = data.getIntExtra("reply_count", 0);
                            int count_praise = data.getIntExtra("count_praise", 0);
                            boolean isPrise = data.getBooleanExtra("is_prize", false);
                            // The counts and praise state from the details screen overwrite the
                            // row at the position sent when the screen was opened.
                            commentAdapter.getNotes().get(commentPostion).prize_count = count_praise;
                            commentAdapter.getNotes().get(commentPostion).is_prize = isPrise;
                            commentAdapter.getNotes().get(commentPostion).count_reply = replyCount;
                            commentAdapter.notifyItemChanged(commentPostion, "praiseCount");
                            int isdeleted = data.getIntExtra("isdeleted",0);
                            // When the details screen reports the note as deleted, the row is
                            // removed after the update, and notifyItemRemoved shifts the following
                            // rows up.
                            if(isdeleted == 1){
                                commentAdapter.getNotes().remove(commentPostion);
                                commentAdapter.notifyItemRemoved(commentPostion);
                            }
                        }
                        break;
                }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view. Posted UI updates from requests still running
        // check for it first.
        binding = null;
        // Pairs with the registration in onCreateView, so a destroyed view receives no more
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Returns no paged adapter; this fragment's lists use the plain RecyclerView adapters
     * installed in onViewCreated.
     */
    @Override
    public PagedListAdapter getAdapter() {
        return null;
    }
}
