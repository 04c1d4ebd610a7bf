/*
 * Search screen with a text field, a cloud of recent search terms read from stored history, and a
 * ViewPager2 holding one SearchFragment per enabled tab of the search tab config. The activity
 * runs no query itself: a typed or tapped term is posted as a SearchEvent on the default EventBus,
 * and the activity only switches between the history layout and the result layout. New terms are
 * appended to the labels and stored through SharePreferenceUtils, and the delete button clears
 * both. TabLayoutMediator links the tab strip to the pager, and the page callback restyles each
 * tab's custom TextView on selection.
 */
package com.rh.rosehome.ui.activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.Tag;
import com.rh.rosehome.databinding.ActivitySearchBinding;
import com.rh.rosehome.event.SearchEvent;
import com.rh.rosehome.model.AppConfig;
import com.rh.rosehome.model.MineTab;
import com.rh.rosehome.ui.community.SearchFragment;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.view.LabelsView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索联动
 */
public class SearchActivity extends BaseFragmentActivity {

    ActivitySearchBinding binding;

    /**
     * These are search kinds, and only ALL_SEARCH is used here, as the key for reading, writing
     * and clearing the stored history.
     */
    public static final int FLOWER_SEARCH = 0;
    public static final int COMMENT_SEARCH = 1;
    public static final int ARTICLE_SEARCH = 2;
    public static final int ALL_SEARCH = 3;

    private String keywords;
    private MineTab tabConfig;
    private TabLayoutMediator mediator;
    /**
     * Holds only the enabled tabs, so pager position i always means tabs.get(i) for the adapter,
     * makeTabView and getTabFragment.
     */
    private ArrayList<MineTab.Tabs> tabs;

    /**
     * Backs the label cloud and must be changed together with the stored history string, as the
     * editor and delete handlers do.
     */
    private ArrayList<Tag> history;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.getRoot().findViewById(R.id.back).setOnClickListener(v -> finish());

        keywords = getIntent().getStringExtra("keywords");

        binding.layoutSearch.setTitle(getString(R.string.search_content));

        // The stored history is one comma-joined string, so ",a,b" splits into ["", "a", "b"] and
        // the empty pieces are skipped below.
        String[] searchHistory = SharePreferenceUtils.getInstance().getSearchHistory(ALL_SEARCH).split(",");

        history = new ArrayList<>();
        int histroyCount = 0;
        // Walks from the end, newest first, and stops after ten indexes. Skipped empty pieces also
        // count toward the ten because continue still runs the update step. For example,
        // ",a,b,c,d,e" gives six pieces, all of them are visited, and the labels come out as e, d,
        // c, b, a.
        for (int i = searchHistory.length - 1; i >= 0 && histroyCount < 10; i--, histroyCount++) {
            String item = searchHistory[i];
            if (item == null || item.length() <= 0)
                continue;
            Tag tag = new Tag();
            tag.title = item;
            history.add(tag);
        }

        // Hides the history block when no terms were loaded.
        setLabelLayoutVisible(history);

        binding.labelList.setLabels(history, new LabelsView.LabelTextProvider<Tag>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, Tag data) {
                return data.title;
            }
        });

        binding.labelList.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Labels with empty text are ignored. Otherwise the term fills the field, is
                // broadcast, and the results replace the history block.
                if (label.getText().toString().length() > 0) {
                    binding.layoutSearch.searchTxt.setText(label.getText().toString());
                    EventBus.getDefault().post(new SearchEvent(label.getText().toString()));
                    binding.fragmentLayout.setVisibility(View.VISIBLE);
                    binding.labelLayout.setVisibility(View.GONE);

                    hide_keyboard_from(getBaseContext(), binding.layoutSearch.searchTxt);
                }
            }
        });

        // Both the focus listener and the click listener are needed, because tapping a field that
        // already has focus fires no focus change. Either one brings the history back and hides
        // the results.
        binding.layoutSearch.searchTxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setLabelLayoutVisible(history);
                    binding.fragmentLayout.setVisibility(View.GONE);
                }
            }
        });

        binding.layoutSearch.searchTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLabelLayoutVisible(history);
                binding.fragmentLayout.setVisibility(View.GONE);
            }
        });

        // Only the IME search action is consumed (returns true). Other editor actions return false
        // so the default handling still runs.
        binding.layoutSearch.searchTxt.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is trimmed, so input made only of spaces counts as empty and shows the
                // toast.
                String content = binding.layoutSearch.searchTxt.getText().toString().trim();
                if (content.length() > 0) {
                    EventBus.getDefault().post(new SearchEvent(content));

                    binding.fragmentLayout.setVisibility(View.VISIBLE);
                    binding.labelLayout.setVisibility(View.GONE);

                    String historyTxt = SharePreferenceUtils.getInstance().getSearchHistory(ALL_SEARCH);
                    // A term is appended to the labels and stored only when it is not already a
                    // whole entry of the stored history string (",a,b").
                    if (!(historyTxt + ",").contains("," + content + ",")) {
                        history.add(new Tag(content));
                        binding.labelList.setLabels(history, (label, position, data) -> data.title);
                        SharePreferenceUtils.getInstance().setSearchHistory(content, ALL_SEARCH);
                    }
                    hide_keyboard_from(getBaseContext(), binding.layoutSearch.searchTxt);
                } else {
                    showToast(getString(R.string.pls_input_search_content));
                }
                handled = true;
            }

            return handled;
        });

        // Clears the stored history, the label view's list and the field, then sets the labels
        // again so the cloud redraws empty. The history block stays visible until the next focus
        // or click check.
        binding.delete.setOnClickListener(v -> {
            SharePreferenceUtils.getInstance().clearSearchHistory(ALL_SEARCH);
            binding.labelList.getLabels().clear();
            history.clear();
            binding.labelList.setLabels(history, (label, position, data) -> data.title);
        });

        // A keyword from the Intent fills the field, is searched at once and hides the history.
        // Without one, the history block is shown even when it is empty, which overrides the
        // earlier visibility check.
        if (keywords != null && keywords.length() > 0){
            binding.layoutSearch.searchTxt.setText(keywords);
            // Posted so the result pages exist and have subscribed before the search event arrives.
            binding.viewPager.post(() -> EventBus.getDefault().post(new SearchEvent(keywords)));
            binding.labelLayout.setVisibility(View.GONE);
        }else {
            binding.labelLayout.setVisibility(View.VISIBLE);
        }

        // The config is read once. Its tabs, gravity, select, sizes and colors drive everything
        // below.
        tabConfig = getTabConfig();
        tabs = new ArrayList<>();
        //过滤隐藏的tab
        for (MineTab.Tabs tagTab : tabConfig.tabs) {
            if (tagTab.enable) {
                tabs.add(tagTab);
            }
        }
        // Setting the limit to the tab count keeps every page created at once. ViewPager2 rejects
        // a limit of 0, so at least one enabled tab is required.
        binding.viewPager.setOffscreenPageLimit(tabs.size());
        binding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return getTabFragment(position);
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });

        binding.tabLayout.setTabGravity(tabConfig.tabGravity);
        // With autoRefresh set to true, the mediator rebuilds the tabs whenever the adapter's data
        // changes.
        mediator = new TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                true,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        TextView mTabTitle = makeTabView(position);
                        tab.setCustomView(mTabTitle);
                    }
                }
        );
        mediator.attach();
        binding.viewPager.registerOnPageChangeCallback(mPageChangeCallback);
        // Posted so the pager has its adapter laid out before jumping. select is an index into the
        // filtered tabs, and false skips the scroll animation.
        binding.viewPager.post(() -> binding.viewPager.setCurrentItem(tabConfig.select, false));
    }

    /**
     * Size and weight are set here, while color comes from the selected state in the
     * ColorStateList built by makeTabView.
     */
    ViewPager2.OnPageChangeCallback mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            int tabCount = binding.tabLayout.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
                // The cast relies on every tab having received the TextView from makeTabView
                // through the mediator's strategy.
                TextView customView = (TextView) tabAt.getCustomView();
                if (tabAt.getPosition() == position) {
                    customView.setTextSize(tabConfig.activeSize);
                    customView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    customView.setTextSize(tabConfig.normalSize);
                    customView.setTypeface(Typeface.DEFAULT);
                }
            }
        }
    };

    public Fragment getTabFragment(int position) {
        // The position is an index into the enabled tabs only, and each page is given its tab's
        // tag.
        return SearchFragment.newInstance(tabs.get(position).tag);
    }

    public MineTab getTabConfig() {
        return AppConfig.getSearchTabConfig();
    }

    private TextView makeTabView(int position) {
        TextView tabView = new TextView(this);
        // ColorStateList returns the first entry whose states match, and the empty state set
        // matches anything. It must therefore come last as the unselected fallback.
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{};

        int[] colors = new int[2];
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so the
        // config colors must be valid, e.g. "#FF0000".
        colors[0] = Color.parseColor(tabConfig.activeColor);
        colors[1] = Color.parseColor(tabConfig.normalColor);

        ColorStateList colorStateList = new ColorStateList(states, colors);
        tabView.setTextColor(colorStateList);
        tabView.setText(tabs.get(position).title);
        tabView.setTextSize(tabConfig.normalSize);
        return tabView;
    }

    /**
     * The parameter shadows the field. The block is shown only when the list has at least one
     * term.
     */
    private void setLabelLayoutVisible(ArrayList<Tag> history) {
        if (history.size() > 0) {
            binding.labelLayout.setVisibility(View.VISIBLE);
        } else {
            binding.labelLayout.setVisibility(View.GONE);
        }
    }

    public static void hide_keyboard_from(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 显示输入法
     */
    public static void show_keyboard_from(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        binding = null;
    }
}
