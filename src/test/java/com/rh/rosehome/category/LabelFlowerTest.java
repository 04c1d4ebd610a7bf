/*
 * Robolectric test of the varieties listed by tag. It opens a variety's details page, waits for
 * the tags, taps the tags heading, and reads the titles from the adapter of LabelFlowerActivity,
 * in the order the server returned them.
 */
package com.rh.rosehome.category;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecyclerFindFlowerListAdapter;
import com.rh.rosehome.beans.FlowerShow;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.activity.FlowerDetailsActivity;
import com.rh.rosehome.ui.activity.LabelFlowerActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The varieties by tag (LabelFlowerActivity), from the tags' heading of a variety's page. */
public class LabelFlowerTest extends AppTestBase {
    @Test
    public void theTagsOfAVarietyListTheVarietiesThatShareOne() {
        // openFlower gives the details page of the variety; its tags arrive later.
        FlowerDetailsActivity page = openFlower(1);
        ViewGroup tags = page.findViewById(R.id.recycler_about_classify);
        waitFor("the variety's tags", () -> tags.getChildCount() > 0);
        // Each tag is shown with a leading '#'.
        assertEquals(Arrays.asList("#Fragrant", "#Cut flower"), texts(tags));

        // The tap goes to the heading, not to a single tag, and it opens the list of tagged
        // varieties.
        click(page.findViewById(R.id.about_classify_txt));
        Activity tagged = follow();
        assertEquals(LabelFlowerActivity.class, tagged.getClass());
        RecyclerView flowers = tagged.findViewById(R.id.flower_list);
        waitFor("the tagged varieties", () -> flowers.getAdapter().getItemCount() > 0);
        List<String> titles = new ArrayList<>();
        for (FlowerShow show : ((RecyclerFindFlowerListAdapter) flowers.getAdapter()).getFlowerShows()) {
            titles.add(show.title);
        }
        // These are the adapter's shows, not the visible rows, so rows that are not laid out still
        // count.
        assertEquals(Arrays.asList("Morning Ember", "Honey Lantern", "Velvet Dusk", "Ivory Tide", "Plum Sonnet"), titles);
    }
}
