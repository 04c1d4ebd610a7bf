/*
 * Builds a tabbed section of a user's profile: a three-column grid of tab titles above a
 * ViewPager2 whose pages are MineCategoryItemFragment instances. The tag from newInstance picks
 * the title and icon set. For the collect and achievement tags, the set also depends on whether
 * userId matches the signed-in user's id. Tapping a grid cell jumps the pager to that page. Each
 * page change writes the position back into the grid adapter, so the two stay in step.
 */
package com.rh.rosehome.ui.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecyclerMineCategoryTopAdapter;
import com.rh.rosehome.databinding.FragmentMineCategoryBinding;
import com.rh.rosehome.ui.AbsListFragment;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.view.ItemDecorationUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MineCategoryFragment extends AbsListFragment {
    private FragmentMineCategoryBinding binding;
    public static String USER_ID = "USER_ID";
    public static String FRAGMENT_TAG = "TAG";
    public static final String TAG_STATE = "state";
    public static final String TAG_COLLECT = "collect";
    public static final String TAG_ACHIEVEMENT = "achievement";
    private String fragmentTag;
    private Integer userId;

    /**
     * Icon and title arrays are indexed by tab position; the pager's getItemCount returns the
     * length of the title array chosen for the tag, so a new tab needs its title added there.
     */
    private int[] stateTitleIcon = new int[]{-1, -1};
    private int[] stateTitleIconSelect = new int[]{-1, -1};
    private int[] stateTitles = new int[]{R.string.center_plant, R.string.center_note};

    private int[] achievementTitleIcon = new int[]{R.drawable.icon_user_star, R.drawable.icon_user_like};
    private int[] achievementTitleIconSelect = new int[]{R.drawable.icon_user_star_selected, R.drawable.icon_user_like_selected};
    private int[] achievementTitles = new int[]{R.string.center_category};
    /**
     * The _ta arrays are the titles used when viewing another user's profile.
     */
    private int[] achievementTitles_ta = new int[]{R.string.ta_center_category};

    //我的收藏
    private int[] collectTitleIcon = new int[]{-1, -1, -1};
    private int[] collectTitleIconSelect = new int[]{-1, -1, -1};
    private int[] collectTitles = new int[]{R.string.center_like, R.string.center_praise, R.string.center_article};
    /**
     * Another user's collection shows two tabs, center_like and center_article, instead of three.
     */
    private int[] collectTitles_ta = new int[]{R.string.center_like, R.string.center_article};
    RecyclerMineCategoryTopAdapter pageListThemeadapter;

    /**
     * Same argument layout as MineAttentionFragment; a null userId fails when putInt unboxes it.
     */
    public static MineCategoryFragment newInstance(String param, Integer userId) {
        MineCategoryFragment fragment = new MineCategoryFragment();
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
            userId = getArguments().getInt(USER_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMineCategoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tab titles sit three to a row.
        GridLayoutManager gridManager = new GridLayoutManager(getActivity(), 3);
        binding.pagelistNew.setLayoutManager(gridManager);
        // -1 is ViewPager2's default offscreen limit, which leaves page retention to its internal
        // RecyclerView.
        binding.viewPager.setOffscreenPageLimit(-1);


        binding.pagelistNew.addItemDecoration(ItemDecorationUtils.getGrideItemDec(getActivity(), 6, 6, getActivity().getColor(R.color.color_page_bg)).build());
        // Only the three tag constants set pageListThemeadapter; any other tag leaves it null, and
        // the setOnItemClickListener call below then throws.
        switch (fragmentTag) {
            case TAG_STATE:
                pageListThemeadapter = new RecyclerMineCategoryTopAdapter(stateTitleIcon, stateTitleIconSelect, stateTitles);
                binding.pagelistNew.setVisibility(View.VISIBLE);
                break;
            case TAG_ACHIEVEMENT:
                // The viewed user counts as the signed-in user when userId equals the stored user
                // info's user_id; getItemCount repeats the same test, so the page count matches
                // the titles shown.
                if (userId == SharePreferenceUtils.getInstance().getUserInfo().user_id) {
                    pageListThemeadapter = new RecyclerMineCategoryTopAdapter(achievementTitleIcon, achievementTitleIconSelect, achievementTitles);
                } else {
                    pageListThemeadapter = new RecyclerMineCategoryTopAdapter(achievementTitleIcon, achievementTitleIconSelect, achievementTitles_ta);
                }
                binding.pagelistNew.setVisibility(View.VISIBLE);
                break;
            case TAG_COLLECT:
                if (userId == SharePreferenceUtils.getInstance().getUserInfo().user_id) {
                    pageListThemeadapter = new RecyclerMineCategoryTopAdapter(collectTitleIcon, collectTitleIconSelect, collectTitles);
                } else {
                    pageListThemeadapter = new RecyclerMineCategoryTopAdapter(collectTitleIcon, collectTitleIconSelect, collectTitles_ta);
                }
                binding.pagelistNew.setVisibility(View.VISIBLE);
                break;
        }

        binding.pagelistNew.setAdapter(pageListThemeadapter);

        // Passing false switches page without the scroll animation; onPageSelected below then
        // updates the grid highlight.
        pageListThemeadapter.setOnItemClickListener((view1, position) -> binding.viewPager.setCurrentItem(position, false));

        // Pages live in the child fragment manager and are tied to this fragment's lifecycle.
        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return getMineCategoryFragment(position);
            }

            @Override
            public int getItemCount() {
                // Page count equals the length of the matching title array, e.g. TAG_STATE gives
                // 2, another user's collection gives 2, the signed-in user's collection gives 3;
                // unknown tags give 0.
                switch (fragmentTag) {
                    case MineCategoryFragment.TAG_STATE:
                        return stateTitles.length;
                    case MineCategoryFragment.TAG_COLLECT:
                        if (userId == SharePreferenceUtils.getInstance().getUserInfo().user_id) {
                            return collectTitles.length;
                        } else {
                            return collectTitles_ta.length;
                        }
                    case MineCategoryFragment.TAG_ACHIEVEMENT:
                        if (userId == SharePreferenceUtils.getInstance().getUserInfo().user_id) {
                            return achievementTitles.length;
                        } else {
                            return achievementTitles_ta.length;
                        }
                }
                return 0;
            }
        });

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // notifyDataSetChanged rebinds every cell, so both the old and the new selection
                // are redrawn.
                pageListThemeadapter.setSelectedPosition(position);
                pageListThemeadapter.notifyDataSetChanged();
            }
        });

        // Posting defers the jump until after the current message, when the pager adapter set
        // above is in place; it starts on the grid adapter's stored selection.
        binding.viewPager.post(() -> {
            binding.viewPager.setCurrentItem(pageListThemeadapter.getSelectedPosition(), false);
        });

    }

    /**
     * Each page gets its position, this fragment's tag and userId, so every page knows which tab
     * and user it belongs to.
     */
    public Fragment getMineCategoryFragment(int position) {
        return MineCategoryItemFragment.newInstance(position, fragmentTag, userId);
    }

    /**
     * Content is shown by the child pages, so no paged adapter is returned here.
     */
    @Override
    public PagedListAdapter getAdapter() {
        return null;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }
}
