/*
 * Exercises the card menu of the community feed against the test server. Reporting opens the
 * feedback screen titled as a report and stores a feedback row for the signed-in user. Shielding
 * writes a content_excludes row for the author and drops their cards. Deleting one's own note is
 * done from the profile tab's list. The later checks refresh or reopen the feed, so they see what
 * the server returns afterwards and not only the local removal.
 */
package com.rh.rosehome.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.MainActivity;
import com.rh.rosehome.R;
import com.rh.rosehome.ui.activity.FeedBackActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** Reporting and shielding another's post, deleting one's own. */
public class ShieldReportDeleteTest extends CommunityTestBase {

    @Test
    public void aReportIsStoredAndShieldingAnAuthorHidesTheirPosts() {
        JSONObject me = signIn("13800000134");
        MainActivity main = openTab(2);
        RecyclerView feed = feed(main, 0);

        // report the post of 老花匠 (user 3)
        click(card(feed, "庭院改造记").findViewById(R.id.delete));
        // Clicking a card's delete view opens this menu dialog even on another user's post; its
        // report entry leads to the feedback screen.
        Dialog sheet = latestDialog();
        click(sheet.findViewById(R.id.report));
        // The cast asserts that the screen the report button started is the feedback screen.
        FeedBackActivity report = (FeedBackActivity) follow();
        assertEquals("举报", texts(report.findViewById(R.id.layout_title)).get(0));
        ((EditText) report.findViewById(R.id.content)).setText("广告内容");
        click(report.findViewById(R.id.btn_commit));
        waitFor("the report to be sent", report::isFinishing);
        // Exactly one feedback row shows that a single commit sent a single report.
        assertEquals(1, server.store().table("feedback").size());
        JSONObject stored = server.store().table("feedback").get(0);
        assertEquals(me.getIntValue("user_id"), stored.getIntValue("user_id"));
        assertEquals("广告内容", stored.getString("content"));

        // shield the author: their post leaves the feed, and their other posts stay away
        assertTrue(texts(feed).contains("爬藤很快，夏天有些掉叶，秋天又回来了。"));
        click(card(feed, "庭院改造记").findViewById(R.id.delete));
        click(latestDialog().findViewById(R.id.shield));
        waitFor("the post to leave", () -> !texts(feed).contains("庭院改造记"));
        // The exclusion is stored against the author's id, not the post's, which is why the
        // author's other posts stay hidden too.
        assertEquals(3, server.store().table("content_excludes").get(0).getIntValue("excluded_id"));
        ((SmartRefreshLayout) page(main, 0).requireView().findViewById(R.id.refresh_layout)).autoRefresh();
        // The pull-to-refresh reloads the feed from the server; waiting for another author's post
        // confirms the reload finished before the absence checks.
        waitFor("the feed again", () -> texts(feed).contains("新手求助"));
        assertFalse(texts(feed).contains("爬藤很快，夏天有些掉叶，秋天又回来了。"));
        // Page 2 of the same tab is checked as well, so the shield must hold for the other feed
        // lists and not only the one it was made in.
        assertFalse(texts(feed(main, 2)).contains("爬藤很快，夏天有些掉叶，秋天又回来了。"));
    }

    @Test
    public void theMenuOfACardBelowAShieldedOneActsOnThatCard() {
        signIn("13800000135");
        MainActivity main = openTab(2);
        RecyclerView feed = feed(main, 0);
        // Shielding two cards in turn checks that each menu acts on its own card; if the menu
        // acted on the card that first held that place, the second row would name user 3 again.
        for (String title : new String[]{"庭院改造记", "新手求助"}) {
            click(card(feed, title).findViewById(R.id.delete));
            click(latestDialog().findViewById(R.id.shield));
            // Waiting for each title to leave before the next click lets the list rebind, so the
            // second menu opens on the card now in that place.
            waitFor(title + " to leave", () -> !texts(feed).contains(title));
        }
        // 老花匠 (user 3), then the author of 新手求助 (user 2)
        assertEquals(2, server.store().table("content_excludes").get(1).getIntValue("excluded_id"));
    }

    @Test
    public void deletingOnesOwnPostRemovesItFromTheFeed() {
        JSONObject me = signIn("13800000137");
        // A JSONObject built with true keeps insertion order; the row goes straight into the store
        // so the note exists before the app loads the feed.
        JSONObject mine = new JSONObject(true);
        mine.put("user_id", me.getIntValue("user_id"));
        mine.put("cate", 0);
        mine.put("title", "我的第一篇笔记");
        mine.put("content", "新手报到");
        mine.put("time_create", "2024-06-01 10:00:00");
        // The id the store assigns is kept to check later that this very row was removed.
        int id = server.store().insert("notes", mine).getIntValue("id");
        MainActivity main = openTab(2);
        RecyclerView feed = feed(main, 0);
        assertTrue(texts(feed).contains("我的第一篇笔记"));

        // my own posts are deleted from my tab's list of them
        tapTab(main, 4);
        View tab = main.findViewById(R.id.my_scrollview);
        RecyclerView strip = tab.findViewById(R.id.pagelist_new);
        // Clicking the strip's second cell is what brings the user's own post into the tab's list,
        // as the next wait checks.
        click(strip.getChildAt(1));
        waitFor("my post", () -> texts(tab).contains("我的第一篇笔记"));
        click(card((RecyclerView) tab.findViewById(R.id.list), "我的第一篇笔记").findViewById(R.id.delete));
        // Deleting asks for confirmation, and the sure button of that dialog sends the delete.
        click(latestDialog().findViewById(R.id.sure));
        waitFor("the post to go", () -> !texts(tab).contains("我的第一篇笔记"));
        // find returning null shows the row is gone from the server, not only from the screen.
        assertNull(server.store().find("notes", id));

        tapTab(main, 2);
        RecyclerView again = feed(main, 0);
        ((SmartRefreshLayout) page(main, 0).requireView().findViewById(R.id.refresh_layout)).autoRefresh();
        waitFor("the feed again", () -> texts(again).contains("庭院改造记"));
        assertFalse(texts(again).contains("我的第一篇笔记"));
    }
}
