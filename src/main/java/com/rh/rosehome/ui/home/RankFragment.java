/*
 * Shows a flower ranking list for one of three categories, chosen by the page argument.
 * newInstance stores the page in the fragment arguments. onViewCreated sets up the divider, the
 * refresh layout, the adapter and the row click that opens the flower details, then reads the page
 * and calls getData. getData maps the page to a type string, and getSlang fetches
 * "api/flower-rank" on a background thread and hands the parsed list to the adapter on the UI
 * thread. Pull-to-refresh repeats the same request; load-more is disabled.
 */
package com.rh.rosehome.ui.home;

import android.app.Activity;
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
import com.rh.rosehome.adpater.RecyclerRankListAdapter;
import com.rh.rosehome.beans.Rank;
import com.rh.rosehome.databinding.FragmentRankListBinding;
import com.rh.rosehome.ui.AbsListFragment;
import com.rh.rosehome.ui.activity.FlowerDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 花卉排行
 */
public class RankFragment extends AbsListFragment {
    /**
     * Argument key for the ranking category. Kept in the arguments Bundle so the value is still
     * there when the system recreates the fragment.
     */
    public static final String PAGE = "page";
    private FragmentRankListBinding binding;
    protected SmartRefreshLayout mRefreshLayout;
    RecyclerRankListAdapter adapter;
    /**
     * Category read from the arguments in onViewCreated and reused by onRefresh, so every refresh
     * reloads the same ranking.
     */
    int page;
    XLinearBuilder xLinearBuilder;

    /**
     * 切换page,可选值为0,1,2分别对应 type 为空、recommend、raise
     *
     * @param page 排行类别
     * @return 新的 RankFragment
     */
    public static RankFragment newInstance(int page) {

        // The fragment is configured through setArguments rather than constructor fields, because
        // a recreated fragment gets its arguments back but not its constructor values.
        Bundle args = new Bundle();
        args.putInt(PAGE, page);
        RankFragment fragment = new RankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentRankListBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        return root;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        xLinearBuilder = new XLinearBuilder(getContext())
                .setSpacing(8f)
                .setColor(getActivity().getColor(R.color.color_page_bg));
        binding.rankList.addItemDecoration(xLinearBuilder.build());
        mRefreshLayout = binding.refreshLayout;
        mRefreshLayout.setEnableRefresh(true);
        // Load-more is switched off, so the listener registered below never reaches the empty
        // onLoadMore.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // Starts with an empty list; rows appear only once getSlang passes the parsed ranks to
        // setRanks.
        adapter = new RecyclerRankListAdapter(new ArrayList<>());
        LinearLayoutManager mLLayoutManager = new LinearLayoutManager(getActivity());
        mLLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rankList.setLayoutManager(mLLayoutManager);
        binding.rankList.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerRankListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), FlowerDetailsActivity.class);
                // The position indexes the list the adapter currently holds, so the flower id
                // matches the row the user saw.
                intent.putExtra("flowerId", adapter.getRanks().get(position).id);
                startActivity(intent);
            }
        });
        // Assumes the fragment was created through newInstance; without arguments, getArguments
        // returns null.
        page = getArguments().getInt(PAGE);
        getData(page);

    }

    public void getData(int page) {
        // Maps 0 to an empty type, 1 to "recommend" and 2 to "raise". Any other value sends no
        // request, so a refresh started for it is never finished.
        switch (page) {
            case 0:
                getSlang("");
                break;
            case 1:
                getSlang("recommend");
                break;
            case 2:
                getSlang("raise");
                break;
        }
    }


    private void getSlang(final String type) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // The category goes out as the type query parameter; for example, page 1 sends
                // type=recommend.
                GetRequest request = ApiService.get("api/flower-rank")
                        .addParam("type", type);
                // execute() here is the blocking form that returns the response directly, which is
                // why the request runs on its own thread.
                ApiResponse<String> response = request.responseType(new TypeReference<String>() {
                }.getType()).execute();
                // A null body is treated as empty text; an empty result ends the refresh as failed
                // and returns before any parsing.
                String result = response.body == null ? "" : response.body;
                if (result.length() <= 0) {
                    mRefreshLayout.finishRefresh(false);
                    return;
                }
                // The refresh is reported as successful once any body arrives, before the status
                // is checked, so a non-"ok" status still ends it as a success.
                mRefreshLayout.finishRefresh(true);
                JSONObject resultObj = JSON.parseObject(String.valueOf(response.body));
                // Expects an object with status, a message, and data.data_list holding the Rank
                // array; any status other than "ok" shows the server message instead.
                if (resultObj.getString("status").equals("ok")) {
                    JSONObject object = resultObj.getJSONObject("data");
                    List<Rank> list = JSON.parseArray(object.getString("data_list"), Rank.class);
                    // getActivity is null once the fragment is detached; in that case the parsed
                    // list is dropped.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(() -> adapter.setRanks(list));
                    }
                } else {
                    showToast(resultObj.getString("message"));
                }

            }

        }).start();

    }


    @Override
    public PagedListAdapter getAdapter() {
        // The list uses RecyclerRankListAdapter, not a paging adapter, so nothing is supplied to
        // the base class here.
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding; onCreateView inflates a new one if the view is created again.
        this.binding = null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the current category; setRanks then replaces the whole list.
        getData(page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
