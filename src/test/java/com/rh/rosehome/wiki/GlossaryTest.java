/*
 * Checks the glossary screen: it waits for eight terms, reads which rows show a letter header and
 * the title order, scrolls by touching the side bar, then opens one term and checks its details
 * screen.
 */
package com.rh.rosehome.wiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.rh.rosehome.R;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.activity.SlangDetailsActivity;
import com.rh.rosehome.ui.activity.SlangDictionariesActivity;
import com.rh.rosehome.view.listsortbar.SideBar;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The glossary, A to Z, and one term's page. */
public class GlossaryTest extends AppTestBase {

    @Test
    public void theGlossaryListsTermsByLetterAndOpensOne() {
        SlangDictionariesActivity glossary = launch(SlangDictionariesActivity.class);
        ListView list = glossary.findViewById(R.id.sort_list_view);
        // The adapter fills after launch, so its count is polled; 8 matches the eight titles
        // asserted below.
        waitFor("the terms", () -> list.getAdapter().getCount() == 8);

        // Each letter heads the first of its terms only: F once, over both F terms.
        List<String> letters = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are built from the adapter with no recycled view, so positions that are off
            // screen are read too.
            View row = list.getAdapter().getView(i, null, list);
            TextView letter = row.findViewById(R.id.letter);
            if (letter.getVisibility() == View.VISIBLE) {
                letters.add(letter.getText().toString());
            }
            titles.add(((TextView) row.findViewById(R.id.title)).getText().toString());
        }
        assertEquals(List.of("A", "B", "F", "H", "M", "Q", "T"), letters);
        assertEquals(List.of("奥斯汀月季", "白粉病", "复花性", "丰花月季", "黑斑病", "盲枝", "扦插苗", "藤本月季"), titles);

        // Touching T on the side bar brings the T terms into view.
        SideBar bar = glossary.findViewById(R.id.sidrbar);
        // Aims at the middle of slot 19 among 27 equal slots of the bar's padded height; counting
        // A as slot 0, slot 19 is T. With height 540 and no padding, y = 19.5 × 540 / 27 = 390.
        float y = bar.getPaddingTop() + 19.5f * (bar.getHeight() - bar.getPaddingTop() - bar.getPaddingBottom()) / 27;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
        settle();
        assertTrue(list.getFirstVisiblePosition() > 0);
        // Position 7 is the last of the eight terms, so the T terms now end the view.
        assertEquals(7, list.getLastVisiblePosition());

        int blindShoot = titles.indexOf("盲枝");
        // getChildAt counts laid-out rows only, so the adapter position is offset by the first
        // visible one.
        list.performItemClick(list.getChildAt(blindShoot - list.getFirstVisiblePosition()), blindShoot, blindShoot);
        SlangDetailsActivity details = (SlangDetailsActivity) follow();
        TextView title = details.findViewById(R.id.slang_title);
        waitFor("the term", () -> title.getText().length() > 0);
        assertEquals("盲枝", title.getText().toString());
        assertEquals("只长叶不开花的枝条", ((TextView) details.findViewById(R.id.slang_sub_title)).getText().toString());
        assertTrue(shadowOf((WebView) details.findViewById(R.id.slang_content)).getLastLoadDataWithBaseURL().data
                .contains("短截"));
    }
}
