/*
 * Shows one page of flower entries in a two-column grid and keeps each entry's score and like
 * state in step with the details screen. newInstance stores the JSON text, page number and page
 * size as arguments, onCreateView copies them into fields, and onViewCreated parses the JSON and
 * builds the adapter. A tap opens FlowerDetailsActivity for a result, and onActivityResult writes
 * what comes back into the adapter's list and rebinds that cell.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.rh.rosehome.adpater.RecyclerFlowerListAdapter;
import com.rh.rosehome.beans.FlowerShow;
import com.rh.rosehome.databinding.FragmentFlowerShowListBinding;
import com.rh.rosehome.ui.AbsListFragment;
import com.rh.rosehome.ui.activity.FlowerDetailsActivity;
import com.rh.rosehome.view.ItemDecorationUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class FlowerShowListFragment extends AbsListFragment{

    private FragmentFlowerShowListBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFlowerShowListBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // Copied into fields because onViewCreated and onActivityResult both need them later; this
        // throws if the fragment was made without arguments, so create it through newInstance.
        this.page = getArguments().getInt(PAGE);
        this.pagesize = getArguments().getInt(PAGESIZE);
        this.data = getArguments().getString(DATA);

        flowerList = binding.flowerList;


        return root;
    }

    RecyclerFlowerListAdapter adapter;

    @Override
    public PagedListAdapter getAdapter() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        flowerTodays = JSON.parseArray(data, FlowerShow.class);

        adapter = new RecyclerFlowerListAdapter(getActivity(), flowerTodays,page,pagesize);
        adapter.setOnItemClickListener((itemView, position) -> {

            Intent intent = new Intent(getActivity(), FlowerDetailsActivity.class);
            // The position counts from this page's first cell, so it is offset by page * pagesize:
            // with page 2, pagesize 6 and position 3 the entry read is index 15. The raw position
            // travels with the request so the result can find the same cell again.
            intent.putExtra("flowerId", flowerTodays.get(page * pagesize + position).id);
            intent.putExtra("position", position);
            startActivityForResult(intent, 101011);
        });

        XGridBuilder flowListItemDex = ItemDecorationUtils.getFlowListItemDex(getActivity());

        // Vertical scrolling is turned off, so this grid does not scroll its own content.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        flowerList.addItemDecoration(flowListItemDex.build());
        flowerList.setLayoutManager(layoutManager);
        flowerList.setAdapter(adapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public static final String PAGE = "page";
    public static final String DATA = "data";
    public static final String PAGESIZE = "pagesize";

    int page;
    int pagesize;
    String data;
    RecyclerView flowerList;
    List<FlowerShow> flowerTodays;

    public static FlowerShowListFragment newInstance(String data, int page, int pageSize) {
        Bundle arguments = new Bundle();
        arguments.putInt(PAGE, page);
        arguments.putString(DATA, data);
        arguments.putInt(PAGESIZE, pageSize);
        FlowerShowListFragment fragment = new FlowerShowListFragment();
        fragment.setArguments(arguments);
        return fragment;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101011) {
                // The details screen returns the like state, the score and the item position
                int isLike = data.getIntExtra("isLike", 0);
                String score = data.getStringExtra("score");
                int position = data.getIntExtra("position", 0);
                // The score is overwritten on every result and becomes null if the details screen
                // sent no score extra.
                adapter.getFlowerShows().get(page * pagesize + position).score = score;
                // A positive isLike marks the entry liked; zero, including a missing extra, marks
                // it unliked. Each branch changes recommend_num only when recommend actually
                // flips, so the same state returned twice is not counted twice: recommend 0 with
                // count 4 becomes recommend 1 with count 5, and a repeated like leaves 5.
                if (isLike > 0) {
                    //这里表示点赞
                    if (isLike >= 1)
                        if (adapter.getFlowerShows().get(page * pagesize + position).recommend != 1) {
                            adapter.getFlowerShows().get(page * pagesize + position).recommend = 1;
                            adapter.getFlowerShows().get(page * pagesize + position).recommend_num = adapter.getFlowerShows().get(page * pagesize + position).recommend_num + 1;

                        }
                } else {
                    if (adapter.getFlowerShows().get(page * pagesize + position).recommend != 0) {
                        adapter.getFlowerShows().get(page * pagesize + position).recommend = 0;
                        adapter.getFlowerShows().get(page * pagesize + position).recommend_num = adapter.getFlowerShows().get(page * pagesize + position).recommend_num - 1;
                    }
                }
                // Uses the page-relative position, which is what the adapter shows, and the
                // flowerLike payload so RecyclerView can do a partial rebind of that cell.
                adapter.notifyItemChanged(position, "flowerLike");

            }
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
