/*
 * Shows one page of flower entries in a three-column grid that opens the details screen on a tap.
 * newInstance stores the JSON text, page number and page size as arguments; onViewCreated reads
 * them, parses the JSON into FlowerShow objects and wires the adapter, decoration and layout
 * manager to the list found in onCreateView. The details screen is started without asking for a
 * result, so likes or scores changed there are not written back here.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecyclerFlowerListSimpleAdapter;
import com.rh.rosehome.beans.FlowerShow;
import com.rh.rosehome.databinding.FragmentFlowerShowListBinding;
import com.rh.rosehome.ui.AbsListFragment;
import com.rh.rosehome.ui.activity.FlowerDetailsActivity;
import com.rh.rosehome.view.ItemDecorationUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class FlowerShowListSimpleFragment extends AbsListFragment {

    private FragmentFlowerShowListBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFlowerShowListBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        flowerList = binding.flowerList;

        return root;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read into locals rather than fields because only the adapter and click listener built
        // below use them; this throws if the fragment was made without arguments.
        int page = getArguments().getInt(PAGE);
        int pagesize = getArguments().getInt(PAGESIZE);
        String data = getArguments().getString(DATA);

        List<FlowerShow> flowerTodays = JSON.parseArray(data, FlowerShow.class);

        RecyclerFlowerListSimpleAdapter adapter = new RecyclerFlowerListSimpleAdapter(getActivity(), flowerTodays, page, pagesize);
        adapter.setOnItemClickListener((itemView, position) -> {

            Intent intent = new Intent(getActivity(), FlowerDetailsActivity.class);
            // Position counts from this page's first cell, so page * pagesize is added: page 1,
            // pagesize 9 and position 2 read index 11 of the parsed list.
            intent.putExtra("flowerId", flowerTodays.get(page * pagesize + position).id);
            getActivity().startActivity(intent);
        });

        XGridBuilder grideItemDec = ItemDecorationUtils.getGrideItemDec(getActivity(),6,6, getActivity().getColor(R.color.white));


        // Three columns with vertical scrolling turned off, so this grid does not scroll its own
        // content.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        flowerList.addItemDecoration(grideItemDec.build());
        flowerList.setLayoutManager(layoutManager);
        flowerList.setAdapter(adapter);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding once the view is destroyed; onCreateView inflates a new one.
        binding = null;
    }

    public static final String PAGE = "page";
    public static final String DATA = "data";
    public static final String PAGESIZE = "pagesize";


    RecyclerView flowerList;


    /**
     * Stores the JSON text and paging values under the keys onViewCreated reads back; use it
     * instead of the bare constructor so those arguments exist.
     */
    public static FlowerShowListSimpleFragment newInstance(String data, int page, int pageSize) {
        Bundle arguments = new Bundle();
        arguments.putInt(PAGE, page);
        arguments.putString(DATA, data);
        arguments.putInt(PAGESIZE, pageSize);
        FlowerShowListSimpleFragment fragment = new FlowerShowListSimpleFragment();
        fragment.setArguments(arguments);
        return fragment;

    }

    @Override
    public PagedListAdapter getAdapter() {
        return null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
