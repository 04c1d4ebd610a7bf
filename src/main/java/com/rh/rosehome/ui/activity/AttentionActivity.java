/*
 * Builds the follow screen from the attention tab config. The enabled tabs are copied in config
 * order into tabs, which backs the pager adapter (one MineAttentionFragment per tab, with its tag
 * and the user id), the custom tab views and the index of the first page. tabConfig also supplies
 * the gravity, sizes and colours used when the tabs are built and whenever a page is selected.
 */
package com.rh.rosehome.ui.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.rh.rosehome.databinding.ActivityAttentionBinding;
import com.rh.rosehome.model.AppConfig;
import com.rh.rosehome.model.MineTab;
import com.rh.rosehome.ui.my.MineAttentionFragment;

import java.util.ArrayList;

/**
 * A user's follow lists: whom they follow and who follows them, one tab each (tabs from
 * attention_tabs_config). Extras: "userId", and "position" 0 to open on the followed list or 1 on
 * the followers.
 */
public class AttentionActivity extends BaseFragmentActivity {

    ActivityAttentionBinding binding;
    private MineTab tabConfig;
    /**
     * Pager positions and tab positions both index this list, not the full config.
     */
    private final ArrayList<MineTab.Tabs> tabs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAttentionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v -> finish());

        // Without the extra the user id is 0.
        int userId = getIntent().getIntExtra("userId", 0);
        // Any position other than 1 opens the followed list.
        String shownTag = getIntent().getIntExtra("position", 0) == 1
                ? MineAttentionFragment.TAG_BE_ATTENTION : MineAttentionFragment.TAG_ATTENTION;

        tabConfig = AppConfig.getAttentionTabConfig();
        // If no enabled tab carries the wanted tag, the first enabled tab is shown.
        int shown = 0;
        for (MineTab.Tabs tab : tabConfig.tabs) {
            if (tab.enable) {
                if (shownTag.equals(tab.tag)) {
                    // The index counts only enabled tabs, so disabled ones before it do not shift
                    // the page.
                    shown = tabs.size();
                }
                tabs.add(tab);
            }
        }
        // A limit equal to the tab count keeps every list's fragment alive while paging.
        binding.viewPager.setOffscreenPageLimit(tabs.size());
        binding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return MineAttentionFragment.newInstance(tabs.get(position).tag, userId);
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });
        binding.tabLayout.setTabGravity(tabConfig.tabGravity);
        // Each tab gets a TextView from makeTabView, which the cast in onPageSelected relies on.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, true,
                (tab, position) -> tab.setCustomView(makeTabView(position))).attach();
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The selected tab is bold in activeSize, the others plain in normalSize.
                for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                    TextView title = (TextView) tab.getCustomView();
                    title.setTextSize(i == position ? tabConfig.activeSize : tabConfig.normalSize);
                    title.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                }
            }
        });
        // Posted, as in SearchActivity, so the jump happens once the pager is laid out.
        final int first = shown;
        binding.viewPager.post(() -> binding.viewPager.setCurrentItem(first, false));
    }

    private TextView makeTabView(int position) {
        TextView tabView = new TextView(this);
        int[][] states = new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}};
        // The selected state must come first, because the first matching state wins and the empty
        // set matches every state; parseColor throws on a colour string it cannot read.
        int[] colors = new int[]{Color.parseColor(tabConfig.activeColor), Color.parseColor(tabConfig.normalColor)};
        tabView.setTextColor(new ColorStateList(states, colors));
        tabView.setText(tabs.get(position).title);
        // Every tab starts at normalSize; onPageSelected then enlarges the selected one.
        tabView.setTextSize(tabConfig.normalSize);
        return tabView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
