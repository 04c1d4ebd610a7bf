/*
 * Shows one page of topics in a two-column grid that does not scroll vertically. newInstance packs
 * the full topic JSON, a page index and a page size into the arguments. onViewCreated parses the
 * JSON into ArticleTagTopic objects and passes them, together with page and pagesize, to the
 * adapter. A tap opens RoseWikiListActivity for that topic's title. The refresh and load-more
 * callbacks do nothing.
 */
package com.rh.rosehome.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.rh.rosehome.adpater.RecyclerTopicThemeListAdapter;
import com.rh.rosehome.beans.ArticleTagTopic;
import com.rh.rosehome.databinding.FragmentTopicThemeListBinding;
import com.rh.rosehome.ui.AbsListFragment;
import com.rh.rosehome.ui.activity.RoseWikiListActivity;
import com.rh.rosehome.view.ItemDecorationUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 话题主题列表（两列网格，不可纵向滚动）
 */
public class TopicThemeFragment extends AbsListFragment {

    public static final String PAGESIZE = "pagesize";
    private FragmentTopicThemeListBinding binding;
    public static final String DATA = "data";
    public static final String PAGE = "page";

    /**
     * data is a JSON array of every topic, not just this page; page times pagesize gives the
     * offset of this page's first topic.
     */
    public static TopicThemeFragment newInstance(String data,int page,int pagesize) {

        Bundle args = new Bundle();

        args.putInt(PAGE, page);
        args.putString(DATA, data);
        args.putInt(PAGESIZE, pagesize);

        TopicThemeFragment fragment = new TopicThemeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentTopicThemeListBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int page = getArguments().getInt(PAGE);
        int pagesize = getArguments().getInt(PAGESIZE);
        // Parses the whole list; the adapter receives page and pagesize so it can pick out this
        // page's slice.
        List<ArticleTagTopic> domains = JSON.parseArray(getArguments().getString(DATA), ArticleTagTopic.class);
        RecyclerTopicThemeListAdapter adapter = new RecyclerTopicThemeListAdapter(getActivity(),domains,page,pagesize);
        // Two columns, with vertical scrolling disabled so the grid does not scroll on its own
        // inside its parent.
        GridLayoutManager mLLayoutManager = new GridLayoutManager(getActivity(),2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        XGridBuilder xGridBuilder = ItemDecorationUtils.getFlowListItemDex(getActivity());
        binding.topicThemeList.addItemDecoration(xGridBuilder.build());
        binding.topicThemeList.setLayoutManager(mLLayoutManager);
        binding.topicThemeList.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerTopicThemeListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), RoseWikiListActivity.class);
                // Adapter positions are relative to the page, so the absolute index is
                // page*pagesize+position; for example, page 2, size 8 and position 3 selects topic
                // 19. The title is sent as both the search keywords and the screen title.
                intent.putExtra("keywords",adapter.getTopics().get(page * pagesize + position).title);
                intent.putExtra("title",adapter.getTopics().get(page * pagesize + position).title);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public PagedListAdapter getAdapter() {
        // The grid is backed by RecyclerTopicThemeListAdapter, so no paging adapter is supplied.
        return null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
