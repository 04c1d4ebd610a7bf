package com.rh.rosehome.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.MainActivity;
import com.rh.rosehome.R;
import com.rh.rosehome.ui.activity.FeedBackActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.List;

/** J24: reporting and shielding another's post, deleting one's own. */
public class ShieldReportDeleteTest extends CommunityTestBase {

    @Test
    public void aReportIsStoredAndShieldingAnAuthorHidesTheirPosts() {
        JSONObject me = signIn("13800000134");
        MainActivity main = openCommunity();
        RecyclerView feed = feed(main, 0);

        // report the post of 老花匠 (user 3)
        click(card(feed, "庭院改造记").findViewById(R.id.delete));
        Dialog sheet = latestDialog();
        click(sheet.findViewById(R.id.report));
        FeedBackActivity report = (FeedBackActivity) follow();
        assertEquals("举报", texts(report.findViewById(R.id.layout_title)).get(0));
        ((EditText) report.findViewById(R.id.content)).setText("广告内容");
        click(report.findViewById(R.id.btn_commit));
        waitFor("the report to be sent", report::isFinishing);
        assertEquals(1, server.store().table("feedback").size());
        JSONObject stored = server.store().table("feedback").get(0);
        assertEquals(me.getIntValue("user_id"), stored.getIntValue("user_id"));
        assertEquals(1203, stored.getIntValue("record_id"));
        assertEquals("广告内容", stored.getString("content"));

        // shield the author: their post leaves the feed, and their other posts stay away
        assertTrue(texts(feed).contains("爬藤很快，夏天有些掉叶，秋天又回来了。"));
        click(card(feed, "庭院改造记").findViewById(R.id.delete));
        click(latestDialog().findViewById(R.id.shield));
        waitFor("the post to leave", () -> !texts(feed).contains("庭院改造记"));
        assertEquals(3, server.store().table("content_excludes").get(0).getIntValue("excluded_id"));
        ((SmartRefreshLayout) page(main, 0).requireView().findViewById(R.id.refresh_layout)).autoRefresh();
        waitFor("the feed again", () -> texts(feed).contains("新手求助"));
        assertFalse(texts(feed).contains("爬藤很快，夏天有些掉叶，秋天又回来了。"));
        assertFalse(texts(feed(main, 2)).contains("爬藤很快，夏天有些掉叶，秋天又回来了。"));
    }
}
