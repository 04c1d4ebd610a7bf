/*
 * Walks the rose wiki as a signed-in user: the categories, one category's articles, one article's
 * details, then a bookmark tap whose result is read back from the server's tables. The static
 * helpers rowOf and withText find views by their exact shown text and are used by the notice board
 * and search tests as well.
 */
package com.rh.rosehome.wiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.R;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.activity.ArticleDetailsActivity;
import com.rh.rosehome.ui.activity.RoseWiKIActivity;
import com.rh.rosehome.ui.activity.RoseWikiListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The rose wiki's categories, a category's articles, an article and its bookmark. */
public class RoseWikiTest extends AppTestBase {

    @Test
    public void aCategoryListsItsArticlesAndAnArticleIsBookmarked() {
        JSONObject user = signIn("13800000012");
        RoseWiKIActivity wiki = launch(RoseWiKIActivity.class);
        View categories = wiki.findViewById(R.id.category_list);
        waitFor("the categories", () -> texts(categories).contains("修剪"));
        String care = server.store().find("article_categories", 1).getString("title");
        String health = server.store().find("article_categories", 2).getString("title");
        // Titles of categories 1 and 2 come from the store, the rest are literals; containsAll
        // ignores order and extra rows.
        assertTrue(texts(categories).containsAll(List.of(care, "修剪", "施肥浇水", health, "病害", "虫害")));

        click(rowOf(categories, "修剪"));
        RoseWikiListActivity list = (RoseWikiListActivity) follow();
        View articles = list.findViewById(R.id.article_category);
        waitFor("the articles", () -> texts(articles).contains("冬季修剪的三个要点"));
        // Reading the whole window rather than the list makes the absent-article check cover every
        // view on screen.
        List<String> shown = texts(list.getWindow().getDecorView());
        assertTrue(shown.contains("修剪"));
        assertTrue(shown.contains("夏季修剪促复花"));
        assertFalse(shown.contains("黑斑病的早期识别"));

        click(rowOf(articles, "冬季修剪的三个要点"));
        ArticleDetailsActivity details = (ArticleDetailsActivity) follow();
        TextView title = details.findViewById(R.id.article_title);
        waitFor("the article", () -> title.getText().length() > 0);
        assertEquals("冬季修剪的三个要点", title.getText().toString());
        assertEquals("月季小课堂", ((TextView) details.findViewById(R.id.creater)).getText().toString());
        assertEquals("阅读 97", ((TextView) details.findViewById(R.id.click)).getText().toString());
        assertTrue(shadowOf((WebView) details.findViewById(R.id.content)).getLastLoadDataWithBaseURL().data
                .contains("外向芽"));

        click(details.findViewById(R.id.collect));
        // The toast is polled so that the store is read only after the bookmark request has
        // answered.
        waitFor("the bookmark", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        List<JSONObject> collects = server.store().table("collects");
        // Exactly one row must link this user to article 1201, and the article's number_collect
        // must rise to 1.
        assertEquals(1, collects.size());
        assertEquals(user.getIntValue("user_id"), collects.get(0).getIntValue("user_id"));
        assertEquals(1201, collects.get(0).getIntValue("recode_id"));
        assertEquals(1, server.store().find("articles", 1201).getIntValue("number_collect"));
    }

    /** The clickable row under root that shows text. */
    static View rowOf(View root, String text) {
        // Finds the text depth first, then walks up parents until one has a click listener; if
        // none does, the walk runs past the root and throws.
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Depth first in child order: the view itself if it is a TextView showing exactly this text,
     * else the first match among its children, else null. EditText and Button extend TextView, so
     * they can match too.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
