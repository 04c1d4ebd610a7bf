/*
 * Hosts the community screen: a header with search, sign-in, publish and back-to-top actions above
 * a ViewPager2 whose pages are CommunityItemFragment instances, one per enabled tab from
 * AppConfig's community tab configuration. onCreateView builds the header and registers with
 * EventBus, then onViewCreated filters the tabs, wires the pager adapter and TabLayoutMediator,
 * and selects the configured start tab. Selection styling is split: the ColorStateList from
 * makeTabView switches colour, while mPageChangeCallback switches size and weight. The fragment
 * talks to its pages only through EventBus, posting CommunityToTop on a back-to-top tap and
 * NewCommunityEvent after a note is published.
 */
package com.rh.rosehome.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.rh.rosehome.R;
import com.rh.rosehome.databinding.FragmentCommunityBinding;
import com.rh.rosehome.event.CommunityToTop;
import com.rh.rosehome.event.NewCommunityEvent;
import com.rh.rosehome.event.UserInfoEvent;
import com.rh.rosehome.model.AppConfig;
import com.rh.rosehome.model.MineTab;
import com.rh.rosehome.ui.AbsListFragment;
import com.rh.rosehome.ui.activity.PointsRulesActivity;
import com.rh.rosehome.ui.activity.PulishNoteActivity;
import com.rh.rosehome.ui.activity.SearchActivity;
import com.rh.rosehome.ui.activity.WebViewActivity;
import com.rh.rosehome.utils.ScreenInfoUtils;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityFragment extends AbsListFragment {

    /**
     * Community tab configuration from getTabConfig, read in onViewCreated and kept for page
     * callbacks and tab views.
     */
    private MineTab tabConfig;
    /**
     * Only the enabled tabs, in config order; pager positions and tab positions index into this
     * list, not into tabConfig.tabs.
     */
    private ArrayList<MineTab.Tabs> tabs;
    private int PAGE_SIZE = 20;
    private TabLayoutMediator mediator;

    private FragmentCommunityBinding binding;

    /**
     * Sizes the header to the status bar, wires the header buttons and registers for EventBus
     * events.
     */
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        CommunityViewModel notificationsViewModel =
                new ViewModelProvider(this).get(CommunityViewModel.class);
        int statusBarHeight = ScreenInfoUtils.getStatusBarHeight(getActivity());
        LinearLayout.LayoutParams statusBarParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        binding = FragmentCommunityBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // The top background covers the status bar plus the sign-in row and justView, as measured
        // by ScreenInfoUtils, so it spans the whole header.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight+ScreenInfoUtils.getViewHeight(binding.layoutSignIn)+ScreenInfoUtils.getViewHeight(binding.justView));
        binding.statusBar.setLayoutParams(statusBarParam);
        binding.topBgImg.setLayoutParams(params);


        root.findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), SearchActivity.class);
                // searchType 1 is passed to SearchActivity unchanged.
                intent.putExtra("searchType",1);
                startActivity(intent);
            }
        });

        binding.linearSignIn.setOnClickListener(view -> {
            Intent intent=new Intent(getActivity(), PointsRulesActivity.class);
            getActivity().startActivity(intent);
        });

        binding.publishNote.setOnClickListener(view -> {
            Intent intent=new Intent(getActivity(), PulishNoteActivity.class);
            // The NEW_COMMUNITY request code sends the publish result to this fragment's
            // onActivityResult, which then tells the pages to reload.
            getActivity().startActivityFromFragment(this,intent,CommunityItemFragment.NEW_COMMUNITY);
        });

        //点击回到顶部
        binding.returnToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every CommunityItemFragment receives this, but only the visible one scrolls.
                EventBus.getDefault().post(new CommunityToTop());
            }
        });

        // Sets the sign-in text from the cached user; onMessageEvent(UserInfoEvent) applies the
        // same rule when the user changes later.
        if(SharePreferenceUtils.getInstance().getUserInfo()!=null&&SharePreferenceUtils.getInstance().getUserInfo().sign_in==1) {
            binding.signIn.setText(getString(R.string.get_point));
            binding.signImg.setVisibility(View.GONE);
        } else {
            binding.signIn.setText(getString(R.string.get_point));
            binding.signImg.setVisibility(View.GONE);
        }

        binding.ruleTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title",getString(R.string.rh_rule));
                // The id 23 is passed to WebViewActivity as given.
                intent.putExtra("id", 23);
                startActivity(intent);
            }
        });

        // onCreateView can run again while the fragment lives and registration lasts until
        // onDestroy, so the check stops a second register from throwing.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before the adapter is set, because getItemCount and createFragment read tabs.
        tabConfig = getTabConfig();

        tabs = new ArrayList<>();
        for (MineTab.Tabs tab : tabConfig.tabs) {
            if (tab.enable) {
                tabs.add(tab);
            }
        }

        // -1 is ViewPager2's default offscreen limit, so pages beyond the visible one are left to
        // RecyclerView's default caching.
        binding.viewPager.setOffscreenPageLimit(-1);
        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(),
                getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each call makes a new page fragment; FragmentStateAdapter restores saved state
                // for it itself.
                return getTabFragment(position);
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });

        binding.tabLayout.setTabGravity(tabConfig.tabGravity);
        // Passing true keeps tabs in step if the adapter's data changes; each tab gets a custom
        // TextView so the page callback can restyle it.
        mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                true,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setCustomView(makeTabView(position));
                    }
                });

        mediator.attach();

        binding.viewPager.registerOnPageChangeCallback(mPageChangeCallback);
        // Posted so the jump happens after the adapter and tabs are attached; select is a position
        // in the filtered tabs list, so with tabs A (enabled), B (disabled), C (enabled), select 1
        // opens C.
        binding.viewPager.post(() ->
                binding.viewPager.setCurrentItem(tabConfig.select, false));
    }


    /**
     * Sets the selected tab to activeSize in bold and all others to normalSize in plain, on every
     * page change; colour is handled by makeTabView's state list.
     */
    ViewPager2.OnPageChangeCallback mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            int tabCount = binding.tabLayout.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                // The cast holds because onConfigureTab gives every tab the TextView made by
                // makeTabView.
                TextView tabView = (TextView) tab.getCustomView();
                if (tab.getPosition() == position) {
                    tabView.setTextSize(tabConfig.activeSize);
                    tabView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    tabView.setTextSize(tabConfig.normalSize);
                    tabView.setTypeface(Typeface.DEFAULT);
                }
            }
        }
    };

    public Fragment getTabFragment(int position) {
        // Passes the tab's tag, which chooses the page's request category, and its position in the
        // filtered list.
        return CommunityItemFragment.newInstance(tabs.get(position).tag,position);
    }

    public MineTab getTabConfig() {
        return AppConfig.getCommunityConfig();
    }

    /**
     * Builds the tab label; color strings come from config and Color.parseColor throws
     * IllegalArgumentException on a value it cannot parse.
     */
    private View makeTabView(int position) {
        TextView view = new TextView(getContext());
        // Order matters: the state list uses the first matching entry, and the empty set matches
        // any state, so it must come after state_selected.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[]{}
        };
        int[] colors = new int[]{
                Color.parseColor(tabConfig.activeColor),
                Color.parseColor(tabConfig.normalColor)
        };
        ColorStateList stateList = new ColorStateList(states, colors);
        view.setTextColor(stateList);
        view.setText(tabs.get(position).title);
        view.setTextSize(tabConfig.normalSize);
        return view;
    }


    @Override
    public void onResume()
    {
        super.onResume();
    }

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

    /**
     * Runs on the main thread; binding is null between onDestroyView and onDestroy while the
     * fragment is still registered, so the event is dropped then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoEvent event) {
        if(binding==null)
            return;
        if(event.getUser().sign_in==1) {
            binding.signIn.setText(getString(R.string.get_point));
            binding.signImg.setVisibility(View.GONE);
        } else {
            binding.signIn.setText(getString(R.string.get_point));
            binding.signImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so handlers that run after the view is gone can see it is missing.
        binding = null;
    }

    @Override
    public void onDestroy() {
        // Unregistered here, not in onDestroyView, so registration spans the fragment's whole
        // life.
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful publish reloads every registered page through NewCommunityEvent.
        if(resultCode==Activity.RESULT_OK&&requestCode==CommunityItemFragment.NEW_COMMUNITY) {

            EventBus.getDefault().post(new NewCommunityEvent());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
