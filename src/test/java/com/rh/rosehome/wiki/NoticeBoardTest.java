/*
 * Checks the notice board against records in the test server's store: pages 101 and 102 are listed
 * in that order and page 10 is not, and tapping 102 opens a details screen whose title, time and
 * body match that record.
 */
package com.rh.rosehome.wiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.R;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.activity.NoticeBoardActivity;
import com.rh.rosehome.ui.activity.NoticeBoardDetailsActivity;

import org.junit.Test;

/** The notice board and one notice. */
public class NoticeBoardTest extends AppTestBase {

    @Test
    public void theNoticeBoardOpensANotice() {
        JSONObject first = server.store().find("pages", 101);
        JSONObject second = server.store().find("pages", 102);
        NoticeBoardActivity board = launch(NoticeBoardActivity.class);
        View list = board.findViewById(R.id.article_category);
        waitFor("the notices", () -> texts(list).contains(second.getString("title")));
        // Order is taken from each title's first place in the collected texts, so 101's title must
        // come before 102's.
        assertTrue(texts(list).indexOf(first.getString("title")) < texts(list).indexOf(second.getString("title")));
        // Page 10's title is looked for in the whole window, not only in the list.
        assertFalse(texts(board.getWindow().getDecorView()).contains(server.store().find("pages", 10).getString("title")));

        // rowOf climbs from the title's text view to the first view, itself or an ancestor, with a
        // click listener, so the tap reaches the row.
        click(RoseWikiTest.rowOf(list, second.getString("title")));
        NoticeBoardDetailsActivity notice = (NoticeBoardDetailsActivity) follow();
        TextView title = notice.findViewById(R.id.article_title);
        waitFor("the notice", () -> title.getText().length() > 0);
        assertEquals(second.getString("title"), title.getText().toString());
        assertEquals(second.getString("postdate"), ((TextView) notice.findViewById(R.id.time)).getText().toString());
        assertTrue(shadowOf((WebView) notice.findViewById(R.id.content)).getLastLoadDataWithBaseURL().data
                .contains(second.getString("content")));
    }
}
