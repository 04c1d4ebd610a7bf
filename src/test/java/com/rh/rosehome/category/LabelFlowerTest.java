package com.rh.rosehome.category;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecyclerFindFlowerListAdapter;
import com.rh.rosehome.beans.FlowerShow;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.activity.LabelFlowerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The varieties by tag (LabelFlowerActivity), as the tags' heading of a variety's page opens it. */
public class LabelFlowerTest extends AppTestBase {
    @Test
    public void theTagsOfAVarietyListTheVarietiesThatShareOne() {
        // a variety's tags as its page holds them: its tag ids, comma-joined
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LabelFlowerActivity.class).putExtra("tag", "3,5");
        LabelFlowerActivity activity = launch(LabelFlowerActivity.class, intent);
        RecyclerView flowers = activity.findViewById(R.id.flower_list);
        waitFor("the tagged varieties", () -> flowers.getAdapter().getItemCount() > 0);

        List<String> titles = new ArrayList<>();
        for (FlowerShow show : ((RecyclerFindFlowerListAdapter) flowers.getAdapter()).getFlowerShows()) {
            titles.add(show.title);
        }
        assertEquals(Arrays.asList("Silver Veil", "Honey Lantern", "Ivory Tide", "Coral Whisper", "Golden Hearth",
                "Snow Ballad"), titles);
    }
}
