/*
 * Robolectric test of the three rankings: by score, by likes and by growers. The test first sets
 * the store: it gives variety 10 a recommend_num of 100 and adds three diaries for it, and then
 * launches RankListActivity. For each page, top waits until that page's fragment shows ten rows.
 * It then checks that the first four rows are numbered and titled in the adapter's order, and the
 * test checks the heading text that changes with the page.
 */
package com.rh.rosehome.category;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecyclerRankListAdapter;
import com.rh.rosehome.beans.Rank;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.activity.RankListActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The three rankings (RankListActivity, which Home's menu opens, and its RankFragment pages). */
public class RankListTest extends AppTestBase {
    @Test
    public void eachRankingListsTheVarietiesInTheServersOrder() {
        // likes and growers as the server has stored them
        server.store().find("varieties", 10).put("recommend_num", 100);
        // The diaries come from users 2, 3 and 3, each with status 1.
        for (int grower : new int[]{2, 3, 3}) { // two growers of Snow Ballad, one with two diaries
            JSONObject diary = new JSONObject();
            diary.put("flower_id", 10);
            diary.put("user_id", grower);
            diary.put("status", 1);
            server.store().insert("diaries", diary);
        }
        RankListActivity activity = launch(RankListActivity.class);
        RecyclerView menu = activity.findViewById(R.id.pagelist_new);

        // Page 0 is shown on launch and lists the highest scores first.
        assertEquals(Arrays.asList("Velvet Dusk", "Coral Whisper", "Morning Ember", "Plum Sonnet"), top(activity, 0));
        assertEquals("评分最高的品种", ((TextView) activity.findViewById(R.id.top_txt)).getText().toString());

        // Menu position 1 switches to the likes page, and the heading changes with it.
        click(menu.getChildAt(1));
        assertEquals(Arrays.asList("Snow Ballad", "Velvet Dusk", "Coral Whisper", "Morning Ember"), top(activity, 1));
        assertEquals("种草最多的品种", ((TextView) activity.findViewById(R.id.top_txt)).getText().toString());

        // Menu position 2 is the growers page, where Snow Ballad comes second.
        click(menu.getChildAt(2));
        assertEquals(Arrays.asList("Morning Ember", "Snow Ballad", "Velvet Dusk", "Silver Veil"), top(activity, 2));
        assertEquals("养过最多的品种", ((TextView) activity.findViewById(R.id.top_txt)).getText().toString());
    }

    /** The first four titles of the page's ranking, once shown, each with its place. */
    private List<String> top(RankListActivity activity, int page) {
        // A one-element array lets the polling lambda hand the found list back out.
        RecyclerView[] list = new RecyclerView[1];
        waitFor("ranking " + page, () -> {
            // The pager tags its pages "f" + position, as ViewPager2's FragmentStateAdapter does,
            // so page 1 is found under "f1".
            androidx.fragment.app.Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + page);
            list[0] = fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.rank_list);
            // The fragment or its view may not exist yet, so both are null-checked; the wait ends
            // only at exactly ten rows.
            return list[0] != null && list[0].getAdapter().getItemCount() == 10;
        });
        List<String> titles = new ArrayList<>();
        List<Rank> ranks = ((RecyclerRankListAdapter) list[0].getAdapter()).getRanks();
        for (int i = 0; i < 4; i++) {
            // The first two texts of each row are its place and its title; for i = 0 they are
            // "No.1" and the first rank's title.
            assertEquals(Arrays.asList("No." + (i + 1), ranks.get(i).title), texts(list[0].getChildAt(i)).subList(0, 2));
            titles.add(ranks.get(i).title);
        }
        return titles;
    }
}
