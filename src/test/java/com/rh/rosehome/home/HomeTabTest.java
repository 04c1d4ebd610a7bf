/*
 * Drives the home tab of the main screen against the test server and compares it with the store's
 * tables. It checks which roses, brands, topics, articles and banners show and how they page, and
 * that each item starts the right screen with the right extras. It also checks that a rose's
 * result updates its card and that the tab reloads when the network returns or after an empty
 * load. The last test covers the update prompt, once put off and once forced. The helpers at the
 * end sort varieties by update time, map rows to titles or ids, and check the next started
 * activity.
 */
package com.rh.rosehome.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.MainActivity;
import com.rh.rosehome.R;
import com.rh.rosehome.model.BottomBar;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.activity.ArticleDetailsActivity;
import com.rh.rosehome.ui.activity.FlowerDetailsActivity;
import com.rh.rosehome.ui.activity.NoticeBoardActivity;
import com.rh.rosehome.ui.activity.RankListActivity;
import com.rh.rosehome.ui.activity.RoseWiKIActivity;
import com.rh.rosehome.ui.activity.RoseWikiListActivity;
import com.rh.rosehome.ui.activity.SearchActivity;
import com.rh.rosehome.ui.activity.SlangDictionariesActivity;
import com.rh.rosehome.ui.category.CategoryActivity;
import com.rh.rosehome.ui.category.FindCategoryActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/** The home tab (HomeFragment with its rose and topic pages) against the server replacement. */
public class HomeTabTest extends AppTestBase {

    @Test
    public void homeTabShowsTheServersRosesBrandsTopicsAndArticles() {
        signIn("13911110001");
        MainActivity main = launch(MainActivity.class);

        List<String> today = texts(main.findViewById(R.id.today_pager));
        // The first pager page shows the four latest varieties, and the fifth must not be there.
        assertTrue(today.containsAll(titles(byTimeUpdate().subList(0, 4))));
        assertFalse(today.contains(byTimeUpdate().get(4).getString("title")));
        List<String> brands = texts(main.findViewById(R.id.brands));
        for (JSONObject brand : server.store().table("brands")) {
            // A brand must show exactly when its hot flag is 1, and the title serves as the
            // failure message.
            assertEquals(brand.getString("title"), brand.getIntValue("hot") == 1, brands.contains(brand.getString("title")));
        }
        assertTrue(texts(main.findViewById(R.id.theme_pager)).contains("pruning"));
        List<String> articles = texts(main.findViewById(R.id.articles));
        for (JSONObject article : server.store().table("articles")) {
            // Likewise an article must show exactly when its recommend flag is 1.
            assertEquals(article.getString("title"), article.getIntValue("recommend") == 1, articles.contains(article.getString("title")));
        }
        // The banner's first child is its inner pager; having children means at least one banner
        // was bound.
        ViewGroup bannerPager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.xbanner)).getChildAt(0);
        assertTrue(bannerPager.getChildCount() > 0);
    }

    @Test
    public void eachItemOpensItsScreen() {
        signIn("13911110002");
        MainActivity main = launch(MainActivity.class);
        // The update prompt shown on launch is dismissed so it does not cover the views clicked
        // below.
        latestDialog().dismiss();

        ViewGroup bannerPager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.xbanner)).getChildAt(0);
        click(bannerPager.getChildAt(0));
        Intent banner = expectStarted(ArticleDetailsActivity.class);
        // The banner's url_android value is read as an int and must come through as the article
        // id.
        assertEquals(server.store().table("banners").get(0).getIntValue("url_android"), banner.getIntExtra("articleId", -1));

        RecyclerView menu = main.findViewById(R.id.menu_list);
        Class<?>[] menuScreens = {CategoryActivity.class, RoseWiKIActivity.class, SlangDictionariesActivity.class,
                RankListActivity.class, NoticeBoardActivity.class};
        // The five menu cells must start these screens in this order.
        assertEquals(menuScreens.length, menu.getChildCount());
        for (int i = 0; i < menuScreens.length; i++) {
            click(menu.getChildAt(i));
            // expectStarted takes the next recorded intent off the list, so each click must start
            // exactly the next expected screen.
            expectStarted(menuScreens[i]);
        }

        click(main.findViewById(R.id.search));
        expectStarted(SearchActivity.class);

        RecyclerView articles = main.findViewById(R.id.articles);
        click(articles.getChildAt(0));
        // The expected id is looked up by the title shown on the clicked row, so the check holds
        // whatever order the articles arrive in.
        assertEquals(idOfTitle("articles", texts(articles.getChildAt(0)).get(0)),
                expectStarted(ArticleDetailsActivity.class).getIntExtra("articleId", -1));

        RecyclerView topics = ((ViewGroup) main.findViewById(R.id.theme_pager)).findViewById(R.id.topic_theme_list);
        click(topics.getChildAt(2));
        Intent topic = expectStarted(RoseWikiListActivity.class);
        // The third topic on the first theme page passes its name both as keywords and as title.
        assertEquals("balcony", topic.getStringExtra("keywords"));
        assertEquals("balcony", topic.getStringExtra("title"));

        RecyclerView brands = main.findViewById(R.id.brands);
        click(brands.getChildAt(0));
        assertEquals(idOfTitle("brands", texts(brands.getChildAt(0)).get(0)),
                expectStarted(FindCategoryActivity.class).getIntExtra("selectedBrand", -1));

        // a rose opens its page; the like and score it sends back show on the card
        RecyclerView roses = ((ViewGroup) main.findViewById(R.id.today_pager)).findViewById(R.id.flower_list);
        JSONObject rose = byTimeUpdate().get(1);
        click(roses.getChildAt(1));
        // The rose's page is started for a result; the reply below echoes the position extra it
        // was sent, together with isLike and score.
        Intent details = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(FlowerDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(rose.getIntValue("id"), details.getIntExtra("flowerId", -1));
        Intent result = new Intent().putExtra("isLike", 1).putExtra("score", "9.5")
                .putExtra("position", details.getIntExtra("position", -1));
        shadowOf(main).receiveResult(details, Activity.RESULT_OK, result);
        settle();
        List<String> card = texts(roses.getChildAt(1));
        // The card must show the returned score and the seeded recommend_num plus one; the card's
        // texts serve as the failure message.
        assertTrue(card.toString(), card.contains("9.5") && card.contains(String.valueOf(rose.getIntValue("recommend_num") + 1)));

        // the cell after the hot brands switches to the second tab
        click(brands.getChildAt(brands.getChildCount() - 1));
        // The second bottom-bar tab's page URL gives its item id, which must become the selected
        // one.
        String findTab = ((BottomBar.Tab) MainActivity.navView.getTabs().get(1)).pageUrl;
        assertEquals(MainActivity.navView.getItemId(findTab), MainActivity.navView.getSelectedItemId());
    }

    @Test
    public void pagingTheRoseAndTopicListsShowsTheNextPage() {
        signIn("13911110003");
        MainActivity main = launch(MainActivity.class);
        latestDialog().dismiss();

        ViewPager2 today = main.findViewById(R.id.today_pager);
        // The page indicator is visible while there are roses; the empty-lists test expects it
        // gone.
        assertEquals(View.VISIBLE, main.findViewById(R.id.pagelist).getVisibility());
        today.setCurrentItem(1);
        settle();
        List<String> page2 = texts(today);
        // Page two holds the fifth to eighth varieties by update time, i.e. subList(4, 8).
        assertTrue(page2.containsAll(titles(byTimeUpdate().subList(4, 8))));
        assertFalse(page2.contains(byTimeUpdate().get(0).getString("title")));

        ViewPager2 theme = main.findViewById(R.id.theme_pager);
        theme.setCurrentItem(1);
        settle();
        // The second theme page holds exactly these two topics, in this order.
        assertEquals("[disease, climber]", texts(theme).toString());
        RecyclerView topics = theme.findViewById(R.id.topic_theme_list);
        click(topics.getChildAt(1));
        assertEquals("climber", expectStarted(RoseWikiListActivity.class).getStringExtra("keywords"));
    }

    @Test
    public void theTabReloadsWhenTheConnectionComesBack() {
        signIn("13911110005");
        MainActivity main = launch(MainActivity.class);
        latestDialog().dismiss();
        for (JSONObject article : server.store().table("articles")) {
            article.put("title", "重连后的" + article.getString("title"));
        }
        ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
        // Each registered network callback is told the network was lost and is back; the articles
        // were renamed first so that only a reload can show the new titles.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(null);
            callback.onAvailable(null);
        }
        waitFor("the articles again", () -> texts(main.findViewById(R.id.articles)).toString().contains("重连后的"));
    }

    @Test
    public void emptyListsFromTheServerLeaveTheTabUsable() {
        // Emptying every list table before the launch makes the first load come back empty.
        for (String table : new String[]{"varieties", "brands", "articles", "topics", "banners"}) {
            server.store().table(table).clear();
        }
        signIn("13911110004");
        MainActivity main = launch(MainActivity.class);
        latestDialog().dismiss();

        assertEquals(0, ((ViewPager2) main.findViewById(R.id.today_pager)).getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.pagelist).getVisibility());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.articles)).getAdapter().getItemCount());
        RecyclerView brands = main.findViewById(R.id.brands);
        assertEquals(1, brands.getChildCount()); // only the "more" cell
        // The menu does not depend on server lists, so its fourth cell still opens the ranking
        // screen.
        click(((RecyclerView) main.findViewById(R.id.menu_list)).getChildAt(3));
        expectStarted(RankListActivity.class);

        // the catalogue fills up again: pulling down shows it
        JSONObject article = new JSONObject();
        article.put("id", 1);
        article.put("title", "春季修剪要点");
        article.put("recommend", 1);
        article.put("postdate", "2024-03-01");
        article.put("click", 5);
        article.put("number_collect", 0);
        // The row is added straight into the table; pulling to refresh must then show it, so the
        // tab recovers from an empty first load.
        server.store().table("articles").add(article);
        ((SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).autoRefresh();
        waitFor("the article", () -> texts(main.findViewById(R.id.articles)).contains("春季修剪要点"));
    }

    @Test
    public void updatePromptOffersANewEditionUntilItIsPutOff() {
        MainActivity main = launch(MainActivity.class);
        Dialog prompt = latestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("版本：1.3.0"));
        click(prompt.findViewById(R.id.btn_not_update));
        assertFalse(prompt.isShowing());
        // Putting the prompt off stores the offered edition as the last version, and the next
        // launch below shows no prompt.
        assertEquals("1.3.0", prefs().getLastVersion());
        main.finish();

        // ShadowDialog.reset clears the recorded dialogs, so a null latestDialog means the second
        // launch showed none.
        ShadowDialog.reset();
        launch(MainActivity.class);
        assertNull(latestDialog());

        // a forced update can't be put off
        JSONObject forced = (JSONObject) server.store().table("versions").get(1).clone();
        forced.put("id", 3);
        forced.put("edition", "1.4.0");
        forced.put("version_code", 12);
        forced.put("update_type", 2);
        server.store().table("versions").add(forced);
        launch(MainActivity.class);
        prompt = latestDialog();
        assertTrue(prompt.isShowing());
        // For a forced update both ways of dismissing the prompt are hidden.
        assertEquals(View.GONE, prompt.findViewById(R.id.btn_not_update).getVisibility());
        assertEquals(View.GONE, prompt.findViewById(R.id.close).getVisibility());
    }

    /** The varieties, latest shown first (the order of the index's flower_today). */
    private List<JSONObject> byTimeUpdate() {
        List<JSONObject> varieties = new ArrayList<>(server.store().table("varieties"));
        // Sorted by time_update in descending order, so subList(0, 4) is the first pager page.
        varieties.sort(Comparator.comparing((JSONObject v) -> v.getLongValue("time_update")).reversed());
        return varieties;
    }

    private static List<String> titles(List<JSONObject> rows) {
        return rows.stream().map(row -> row.getString("title")).collect(Collectors.toList());
    }

    private int idOfTitle(String table, String title) {
        for (JSONObject row : server.store().table(table)) {
            if (row.getString("title").equals(title)) {
                return row.getIntValue("id");
            }
        }
        // The AssertionError names the missing title and table in the test report.
        throw new AssertionError("no " + title + " in " + table);
    }

    private static Intent expectStarted(Class<?> activity) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A null intent is compared as a null class name, so a missing start fails the assertion
        // with a message rather than a NullPointerException.
        assertEquals(activity.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }
}
