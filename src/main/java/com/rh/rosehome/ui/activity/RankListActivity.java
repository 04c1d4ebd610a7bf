/*
 * Shows three ranking pages in a ViewPager2, each a RankFragment built from its page index, with a
 * three-column icon menu above them that switches pages. A menu tap jumps straight to its page.
 * Each page change, from a tap or a swipe, updates the heading text and the menu's highlighted
 * icon, so both inputs end in the same state.
 */
package com.rh.rosehome.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecyclerTopMenuListAdapter;
import com.rh.rosehome.databinding.ActivityRankListBinding;
import com.rh.rosehome.ui.home.RankFragment;

public class RankListActivity extends BaseFragmentActivity {

    ActivityRankListBinding binding;
    /**
     * The normal and selected icons share indexes, and the length of menuIcon also sets the page
     * count.
     */
    private int[] menuIcon = {R.drawable.high_level, R.drawable.love, R.drawable.plant};
    private int[] menuIcon_s = {R.drawable.high_level_s, R.drawable.love_s, R.drawable.plant_s};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRankListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.pagelistNew.setLayoutManager(gridLayoutManager);
        // -1 is ViewPager2's default offscreen limit, which leaves the RecyclerView's own caching
        // to decide how many pages stay alive.
        binding.viewPager.setOffscreenPageLimit(-1);
        RecyclerTopMenuListAdapter pageListThemeadapter = new RecyclerTopMenuListAdapter(menuIcon, menuIcon_s);
        binding.pagelistNew.setAdapter(pageListThemeadapter);
        pageListThemeadapter.setOnItemClickListener(new RecyclerTopMenuListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // false switches pages without the smooth-scroll animation; onPageSelected then
                // updates the heading and the highlight.
                binding.viewPager.setCurrentItem(position, false);
            }
        });
        binding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                return getTopicThemeFragment(position);
            }
            @Override
            public int getItemCount() {
                return menuIcon.length;
            }
        });
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                switchTopTxt(position);
                pageListThemeadapter.setSelectedPosition(position);
                pageListThemeadapter.notifyDataSetChanged();
            }
        });
        // Posted so the first page is set after the pager has been laid out, starting from the
        // adapter's selected position.
        binding.viewPager.post(()->{
            binding.viewPager.setCurrentItem(pageListThemeadapter.getSelectedPosition(), false);
        });
    }

    public Fragment getTopicThemeFragment(int index) {
        RankFragment fragment = RankFragment.newInstance(index);
        return fragment;
    }

    /**
     * Maps pages 0 to 2 to the score, like and raise headings; any other index leaves the heading
     * unchanged.
     */
    private void switchTopTxt(int index) {
        switch (index) {
            case 0:
                binding.topTxt.setText(getString(R.string.top_score));
                break;
            case 1:
                binding.topTxt.setText(getString(R.string.top_like));
                break;
            case 2:
                binding.topTxt.setText(getString(R.string.top_raise));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
