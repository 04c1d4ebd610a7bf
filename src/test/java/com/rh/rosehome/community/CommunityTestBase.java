package com.rh.rosehome.community;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.rh.rosehome.MainActivity;
import com.rh.rosehome.R;
import com.rh.rosehome.model.BottomBar;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.community.CommunityItemFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/** Opens the community tab as a user does, and reads its feeds. */
abstract class CommunityTestBase extends AppTestBase {

    /** The main screen on its community tab (the third), the update prompt put away. */
    protected MainActivity openCommunity() {
        MainActivity main = launch(MainActivity.class);
        if (latestDialog() != null && latestDialog().isShowing()) {
            latestDialog().dismiss();
        }
        String community = ((BottomBar.Tab) MainActivity.navView.getTabs().get(2)).pageUrl;
        click(main.findViewById(MainActivity.navView.getItemId(community)));
        return main;
    }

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

    /** The card of the feed whose texts hold text. */
    protected View card(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no card with " + text + " in " + texts(list));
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

    /**
     * Answers the picture picker the activity opened (request 188) as the picker does: with a
     * real image file of the device as the one picture chosen.
     */
    protected File pickPicture(Activity activity) throws Exception {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        if (picker == null || picker.requestCode != PictureConfig.CHOOSE_REQUEST) {
            throw new AssertionError("the picture picker was not opened");
        }
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked-" + System.nanoTime() + ".png");
        Files.copy(Paths.get("stubs/server/files/rose-pink.png"), picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>(List.of(media));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        settle();
        return picture;
    }
}
