package com.rh.rosehome.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rh.rosehome.MainActivity;
import com.rh.rosehome.R;
import com.rh.rosehome.model.BottomBar;
import com.rh.rosehome.testing.AppTestBase;

import org.junit.Test;

import java.util.List;

/** J21: the community tab. */
public class CommunityTabTest extends AppTestBase {

    @Test
    public void theTabListsTheServersFeeds() {
        signIn("13800000131");
        MainActivity main = launch(MainActivity.class);
        if (latestDialog() != null) latestDialog().dismiss();
        String url = ((BottomBar.Tab) MainActivity.navView.getTabs().get(2)).pageUrl;
        MainActivity.navView.setSelectedItemId(MainActivity.navView.getItemId(url));
        settle();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        System.out.println("tabs " + tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            tabs.getTabAt(i).select();
            settle();
            RecyclerView list = main.findViewById(R.id.view_pager).findViewWithTag(null);
            System.out.println("page " + i + ": " + texts(main.findViewById(R.id.view_pager)));
        }
    }
}
