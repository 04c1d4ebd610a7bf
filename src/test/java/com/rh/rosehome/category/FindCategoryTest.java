/*
 * Robolectric tests of the find tab of the main screen. openFinder opens the tab through the
 * bottom navigation and waits for its first varieties. The menu list on top opens attribute
 * choices in a second list, and the sure button applies the choices. The tests check the paged,
 * sorted results read from the adapter, an empty result with its empty layout, and attributes
 * chosen on MoreCategoryActivity. loadMore pulls the list past its end and lets the app settle
 * before the next check.
 */
package com.rh.rosehome.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.MainActivity;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecyclerFindFlowerListAdapter;
import com.rh.rosehome.beans.FlowerShow;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.activity.MoreCategoryActivity;
import com.rh.rosehome.ui.category.FindCategoryFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The find tab (tab 1 of the main screen): varieties filtered, sorted and paged. */
public class FindCategoryTest extends AppTestBase {
    @Test
    public void aColourAndASortOrderShowOnlyTheMatchingVarietiesInOrderAndPage() {
        // 20 more red varieties, scored below the seed's three red ones: 23 red in all, two pages
        JSONObject red = server.store().find("varieties", 1);
        for (int i = 1; i <= 20; i++) {
            // Each added row is a clone of the template, so changing its id, title and score
            // leaves the template untouched; the ids run from 101 to 120.
            JSONObject variety = (JSONObject) red.clone();
            variety.put("id", 100 + i);
            variety.put("title", "红色样品" + i);
            // The score is 5 + i/10, so i = 1 gives "5.1" and i = 20 gives "7.0". Locale.ROOT
            // keeps the decimal point whatever the default locale.
            variety.put("score", String.format(Locale.ROOT, "%.1f", 5 + i / 10.0));
            server.store().table("varieties").add(variety);
        }
        FindCategoryFragment tab = openFinder();
        View finder = tab.getView();
        RecyclerView flowers = finder.findViewById(R.id.flower_list);
        RecyclerView menu = finder.findViewById(R.id.title);
        RecyclerView attrs = finder.findViewById(R.id.attr_list);

        // Menu position 0 fills the attribute list with the colours.
        click(menu.getChildAt(0)); // colour
        assertEquals(Arrays.asList("Red", "Pink", "Yellow", "White"), texts(attrs));
        click(attrs.getChildAt(0));
        // A choice takes effect only after the sure button under the attribute list is pressed.
        click(finder.findViewById(R.id.attr_list_button).findViewById(R.id.sure));
        // Menu position 4 holds the sort orders.
        click(menu.getChildAt(4)); // sort order
        click(attrs.getChildAt(0)); // highest score first
        click(finder.findViewById(R.id.attr_list_button).findViewById(R.id.sure));

        // Chosen values replace the labels of the colour and sort entries, while the other entries
        // keep their labels.
        assertEquals(Arrays.asList("Red", "香味", "品牌", "更多", "评分最高"), texts(menu));
        List<FlowerShow> shown = shows(flowers);
        // A page holds 20 varieties, so only 20 of the 23 red ones show at first.
        assertEquals(20, shown.size());
        // The three red varieties from the seed come first, then the highest added one, 红色样品20
        // with a score of 7.0.
        assertEquals(Arrays.asList("Velvet Dusk", "Morning Ember", "Plum Sonnet", "红色样品20"),
                titles(shown.subList(0, 4)));

        // loadMore fetches the next page, which is appended to the same adapter.
        loadMore(tab);
        shown = shows(flowers);
        assertEquals(23, shown.size());
        // The last three are the lowest scores: 5.3, 5.2 and 5.1.
        assertEquals(Arrays.asList("红色样品3", "红色样品2", "红色样品1"), titles(shown.subList(20, 23)));
        for (int i = 0; i < shown.size(); i++) {
            assertEquals("Red", shown.get(i).color);
            // Every row is red, and no score is higher than the one before it, across both pages.
            assertTrue(i == 0 || Double.parseDouble(shown.get(i - 1).score) >= Double.parseDouble(shown.get(i).score));
        }

        // past the last page nothing more comes, and nothing repeats
        loadMore(tab);
        // A third load adds nothing, so the count stays 23.
        assertEquals(23, shows(flowers).size());
    }

    @Test
    public void aFilterThatMatchesNothingShowsTheEmptyState() {
        FindCategoryFragment tab = openFinder();
        View finder = tab.getView();
        RecyclerView flowers = finder.findViewById(R.id.flower_list);
        RecyclerView menu = finder.findViewById(R.id.title);
        RecyclerView attrs = finder.findViewById(R.id.attr_list);
        View empty = finder.findViewById(R.id.empty_layout);
        // The empty layout is hidden while the first varieties are shown.
        assertEquals(View.GONE, empty.getVisibility());

        // The colour (white) and the scent (medium) are both chosen before a single sure tap, so
        // both filters apply at once.
        click(menu.getChildAt(0));
        click(attrs.getChildAt(3)); // white
        click(menu.getChildAt(1));
        click(attrs.getChildAt(2)); // medium scent: no white variety has it
        click(finder.findViewById(R.id.attr_list_button).findViewById(R.id.sure));

        // No variety matches, and the empty layout is shown in place of the list.
        assertEquals(0, flowers.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void moreAttributesChosenOnTheirOwnScreenNarrowTheFinder() {
        View finder = openFinder().getView();
        // Menu position 3 opens a separate screen rather than the attribute list.
        click(((RecyclerView) finder.findViewById(R.id.title)).getChildAt(3)); // more
        Activity more = follow();
        assertEquals(MoreCategoryActivity.class, more.getClass());
        RecyclerView systems = more.findViewById(R.id.sys_list);
        assertEquals(Arrays.asList("Hybrid tea", "Floribunda", "Climber", "Shrub", "Miniature"), texts(systems));
        // Position 2 is Climber.
        click(systems.getChildAt(2));
        click(more.findViewById(R.id.layout_button).findViewById(R.id.sure));

        // Confirming finishes that screen, and the choice narrows the finder's list.
        assertTrue(more.isFinishing());
        assertEquals(Arrays.asList("Honey Lantern"), titles(shows(finder.findViewById(R.id.flower_list))));
        assertEquals("Climber", texts(finder.findViewById(R.id.title)).get(3));
    }

    /** Opens tab 1 of the main screen and waits for its first varieties. */
    private FindCategoryFragment openFinder() {
        // Taps the bottom navigation item with id 1002, then looks for the tab among the nav
        // host's child fragments.
        MainActivity activity = launch(MainActivity.class);
        click(MainActivity.navView.findViewById(1002));
        FindCategoryFragment finder = null;
        // Keeps the last FindCategoryFragment found. If none is found, finder stays null and the
        // next line fails with a NullPointerException.
        for (Fragment tab : activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments()) {
            finder = tab instanceof FindCategoryFragment ? (FindCategoryFragment) tab : finder;
        }
        RecyclerView flowers = finder.getView().findViewById(R.id.flower_list);
        waitFor("the finder's varieties", () -> flowers.getAdapter().getItemCount() > 0);
        return finder;
    }

    private void loadMore(FindCategoryFragment finder) {
        // the list pulled past its end
        ((SmartRefreshLayout) finder.getView().findViewById(R.id.refresh_layout)).autoLoadMore();
        settle();
    }

    private static List<FlowerShow> shows(RecyclerView list) {
        // Copies the adapter's shows at the time of the call, so the test holds a snapshot.
        return new ArrayList<>(((RecyclerFindFlowerListAdapter) list.getAdapter()).getFlowerShows());
    }

    private static List<String> titles(List<FlowerShow> shows) {
        List<String> titles = new ArrayList<>();
        for (FlowerShow show : shows) {
            titles.add(show.title);
        }
        return titles;
    }
}
