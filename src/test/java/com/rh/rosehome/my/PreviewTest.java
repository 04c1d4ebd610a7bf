/*
 * Checks the full-screen picture preview in two ways. Tapping the avatar on the main tab at index
 * 4 opens it with the stored user's avatar URL as its only image and a 1/1 counter. Launching it
 * directly with three URLs and a start position puts the pager on that zero-based index and keeps
 * the 1-based counter in step with page changes. A tap on a page finishes the preview.
 */
package com.rh.rosehome.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.MainActivity;
import com.rh.rosehome.R;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.activity.PreviewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The full-screen picture preview (PreviewActivity). */
public class PreviewTest extends AppTestBase {

    @Test
    public void thePreviewOpensOnThePictureTapped() {
        JSONObject me = signIn("13915150401");
        // Set on the signed-in user's server record before the tab opens, so the profile shows
        // this URL and the preview must carry exactly this one URL.
        me.put("headimgurl", server.store().base + "files/rose-red.png");
        MainActivity main = openTab(4);
        click(main.findViewById(R.id.my_scrollview).findViewById(R.id.head_img));
        PreviewActivity avatar = (PreviewActivity) follow();
        assertEquals(List.of(me.getString("headimgurl")), avatar.getIntent().getStringArrayListExtra("images"));
        assertEquals("1/1", ((TextView) avatar.findViewById(R.id.page_index)).getText().toString());

        // several pictures: it opens on the one given, and a tap on it closes the preview
        ArrayList<String> pictures = new ArrayList<>();
        for (String name : new String[]{"rose-red", "rose-white", "rose-yellow"}) {
            pictures.add(server.store().base + "files/" + name + ".png");
        }
        // Position 2 is the third of three pictures, so the pager should start on item 2 and the
        // counter should read 3/3.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putStringArrayListExtra("images", pictures).putExtra("position", 2);
        PreviewActivity preview = launch(PreviewActivity.class, intent);
        ViewPager pager = preview.findViewById(R.id.viewpager);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("3/3", ((TextView) preview.findViewById(R.id.page_index)).getText().toString());
        pager.setCurrentItem(1);
        // Lets the page change reach the counter before it is read; item 1 shows as 2/3.
        settle();
        assertEquals("2/3", ((TextView) preview.findViewById(R.id.page_index)).getText().toString());
        click(((ViewGroup) pager).getChildAt(0));
        assertTrue(preview.isFinishing());
    }
}
