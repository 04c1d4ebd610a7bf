/*
 * Drives the search screen opened with searchType 2: a word is typed and the keyboard's search
 * action fired, then a tab is selected and its fragment's list read. The first test expects a hit
 * in each of the four tabs and checks the history kept in preferences and shown as labels on
 * reopening. The second checks the empty state of every tab and the add-variety button, and the
 * third that a blank word is refused and not kept. search and page end with settle(), so later
 * reads see what the action produced.
 */
package com.rh.rosehome.wiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.rh.rosehome.R;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.activity.AddCategoryActivity;
import com.rh.rosehome.ui.activity.SearchActivity;
import com.rh.rosehome.view.LabelsView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Search over notes, articles, users and varieties, with its history. */
public class SearchTest extends AppTestBase {

    @Test
    public void aSearchFindsTheMatchingNoteArticleUserAndVarietyAndKeepsTheWord() {
        signIn("13800000013");
        // A second user whose name holds the word gives the users tab, tab 2, a match.
        server.store().newUser("13800000113", "Ember花友");
        SearchActivity search = open();
        search(search, "Ember");
        assertTrue(search.findViewById(R.id.fragment_layout).isShown());
        assertEquals("今年的 Morning Ember 开了二十多朵，红得发亮。", firstText(search, 0, "Morning Ember"));
        assertEquals("Morning Ember 的施肥日历", firstText(search, 1, "Morning Ember"));
        assertEquals("Ember花友", firstText(search, 2, "Ember"));
        String variety = server.store().find("varieties", 1).getString("title");
        assertEquals(variety, firstText(search, 3, variety));
        // Tab 0 must leave out a note whose text lacks the word.
        assertFalse(texts(page(search, 0)).contains("叶子下面发黄还有黑点，是不是黑斑病？"));

        // a word that begins a kept one is kept too; a kept one is not kept twice
        search(search, "Emb");
        search(search, "Ember");
        // After Ember, Emb, Ember the stored string is ",Ember,Emb": each word follows a comma,
        // Emb is kept although it begins Ember, and the repeated Ember adds nothing.
        assertEquals(",Ember,Emb", prefs().getSearchHistory(SearchActivity.ALL_SEARCH));
        SearchActivity again = open();
        assertTrue(again.findViewById(R.id.label_layout).isShown());
        // The labels show the history newest first, the reverse of the stored order.
        assertEquals(List.of("Emb", "Ember"), texts(again.findViewById(R.id.label_list)));
        // Tapping a label fills the box and runs the search, as tab 1's result then shows.
        click(RoseWikiTest.withText(again.findViewById(R.id.label_list), "Ember"));
        assertEquals("Ember", ((EditText) again.findViewById(R.id.search_txt)).getText().toString());
        assertEquals("Morning Ember 的施肥日历", firstText(again, 1, "Morning Ember"));
    }

    @Test
    public void aSearchThatMatchesNothingShowsEachTabEmpty() {
        SearchActivity search = open();
        search(search, "不存在的词");
        // Tabs 0 to 2 show the same empty text; tab 3 has its own message and an add button,
        // checked after the loop.
        for (int tab = 0; tab < 3; tab++) {
            View page = page(search, tab);
            waitFor("the empty tab " + tab, () -> page.findViewById(R.id.empty_layout).isShown());
            assertFalse(page.findViewById(R.id.list_view).isShown());
            assertEquals("暂无数据", ((TextView) page.findViewById(R.id.empty_txt)).getText().toString());
        }
        View varieties = page(search, 3);
        waitFor("the empty varieties tab", () -> varieties.findViewById(R.id.empty_layout).isShown());
        assertEquals("没有找到相关品种", ((TextView) varieties.findViewById(R.id.empty_txt)).getText().toString());
        assertTrue(varieties.findViewById(R.id.add_category).isShown());
        click(varieties.findViewById(R.id.add_category));
        // Robolectric's shadow application records the started intent instead of launching the
        // screen, so its target class is read from there.
        assertEquals(AddCategoryActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptySearchWordIsRefusedAndNotKept() {
        SearchActivity search = open();
        // A word of spaces only is refused like an empty one: a toast, the history labels still
        // shown, and nothing stored.
        search(search, "   ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertTrue(search.findViewById(R.id.label_layout).isShown());
        assertEquals("", prefs().getSearchHistory(SearchActivity.ALL_SEARCH));
        assertTrue(((LabelsView) search.findViewById(R.id.label_list)).getLabels().isEmpty());
    }

    /** The search screen as the wiki's search bar opens it. */
    private SearchActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        intent.putExtra("searchType", 2);
        return launch(SearchActivity.class, intent);
    }

    /** Types the word and presses the keyboard's search key. */
    private void search(SearchActivity search, String word) {
        EditText box = search.findViewById(R.id.search_txt);
        box.setText(word);
        // Fires the box's editor action as the keyboard's search key would, so the screen's
        // editor-action listener runs the search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** The page of the tab, selected as a user taps it. */
    private View page(SearchActivity search, int tab) {
        ((TabLayout) search.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        settle();
        // Fragments are looked up by the tag "f" plus the tab index; selecting the tab and
        // settling first lets the fragment be created and its view laid out, else requireView
        // fails.
        Fragment fragment = search.getSupportFragmentManager().findFragmentByTag("f" + tab);
        return fragment.requireView();
    }

    /** The first text of the tab's results that holds part, once the results are shown. */
    private String firstText(SearchActivity search, int tab, String part) {
        View page = page(search, tab);
        // Results arrive later, so the list is polled until some text holds part; the same filter
        // then picks the first, so get() cannot fail once the wait has passed.
        waitFor("the results of tab " + tab, () -> texts(page.findViewById(R.id.list_view)).stream().anyMatch(t -> t.contains(part)));
        return texts(page.findViewById(R.id.list_view)).stream().filter(t -> t.contains(part)).findFirst().get();
    }
}
