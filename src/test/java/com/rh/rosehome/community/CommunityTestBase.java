package com.rh.rosehome.community;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rh.rosehome.MainActivity;
import com.rh.rosehome.R;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.community.CommunityItemFragment;

/** Opens the community tab as a user does, and reads its feeds. */
abstract class CommunityTestBase extends AppTestBase {

    /** The list of the feed tab (0 square, 1 notes, 2 reviews), selected as a user taps it. */
    protected RecyclerView feed(MainActivity main, int tab) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        // a card's tap opens the post from the one resumed page: the pager has settled on the tab
        waitFor("the page of tab " + tab, () -> {
            for (int other = 0; other < 3; other++) {
                CommunityItemFragment page = find(main.getSupportFragmentManager(), "f" + other);
                if ((other == tab) != (page != null && page.isResumed())) {
                    return false;
                }
            }
            return true;
        });
        RecyclerView list = page(main, tab).requireView().findViewById(R.id.list_view);
        waitFor("the feed of tab " + tab, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    protected CommunityItemFragment page(MainActivity main, int tab) {
        CommunityItemFragment page = find(main.getSupportFragmentManager(), "f" + tab);
        if (page == null) {
            throw new AssertionError("no page " + tab);
        }
        return page;
    }

    private static CommunityItemFragment find(FragmentManager manager, String tag) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof CommunityItemFragment && tag.equals(fragment.getTag())) {
                return (CommunityItemFragment) fragment;
            }
            CommunityItemFragment found = find(fragment.getChildFragmentManager(), tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
