/*
 * Robolectric test of the brand list and of its way into the variety finder. One non-hot brand
 * under "A" is added to the store; the test launches CategoryActivity and waits for the list and
 * the hot-brand header. It checks the header's hot brands and the brands grouped under their
 * letters. It then taps the header, which starts nothing, and a brand row, which opens
 * FindCategoryActivity with that brand's varieties.
 */
package com.rh.rosehome.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.R;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.category.CategoryActivity;
import com.rh.rosehome.ui.category.FindCategoryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The brands A to Z (CategoryActivity, which Home's menu opens) and into the finder. */
public class BrandListTest extends AppTestBase {
    @Test
    public void theBrandListShowsTheServersBrandsUnderTheirLettersAndOpensTheFinderForOne() {
        JSONObject brand = new JSONObject();
        brand.put("id", 7);
        brand.put("title", "Alba Roses");
        brand.put("letter", "A");
        brand.put("hot", 0);
        // With hot set to 0, the added brand appears only in the letter section, not in the hot
        // header.
        server.store().table("brands").add(brand);
        CategoryActivity brands = launch(CategoryActivity.class);
        ListView list = brands.findViewById(R.id.sort_list_view);
        RecyclerView hot = brands.findViewById(R.id.hot_brand);
        // Both lists fill asynchronously; a list count above 1 means rows beyond the header have
        // arrived.
        waitFor("the brands", () -> list.getCount() > 1 && hot.getAdapter().getItemCount() > 0);

        // the header: the hot brands of the page setting
        assertEquals(Arrays.asList("Aurora Gardens", "Briar & Bloom", "Crimson Vale", "Meadowlark Nursery"), texts(hot));
        // then every brand under its letter, the letter once
        assertEquals(Arrays.asList("A", "Aurora Gardens", "Alba Roses", "B", "Briar & Bloom", "C", "Crimson Vale"),
                texts(list).subList(6, 13));

        // a tap on the header opens nothing
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Nothing was started, so the header has no tap action.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The letters are shown inside rows, not as separate items. Position 0 is the header, 1 is
        // Aurora Gardens, 2 is Alba Roses, 3 is Briar & Bloom, and 4 is Crimson Vale.
        int crimsonVale = 4; // the header, then the rows
        // The view, the position and the id are all 4, matching the tapped row.
        list.performItemClick(list.getChildAt(crimsonVale), crimsonVale, crimsonVale);
        Activity finder = follow();
        assertEquals(FindCategoryActivity.class, finder.getClass());
        RecyclerView flowers = finder.findViewById(R.id.flower_list);
        // The finder loads the brand's varieties after opening, so the test waits for them.
        waitFor("the brand's varieties", () -> flowers.getAdapter().getItemCount() > 0);
        // The third text of the title bar holds the chosen brand.
        assertEquals("Crimson Vale", texts(finder.findViewById(R.id.title)).get(2));
        // Each variety card yields five texts: a score, the title twice, the brand, and a count.
        assertEquals(Arrays.asList("8.6", "Morning Ember", "Morning Ember", "Crimson Vale", "42",
                "9.1", "Velvet Dusk", "Velvet Dusk", "Crimson Vale", "65"), texts(flowers));
        // The empty layout is hidden because at least one variety matched.
        assertEquals(View.GONE, finder.findViewById(R.id.empty_layout).getVisibility());
    }
}
