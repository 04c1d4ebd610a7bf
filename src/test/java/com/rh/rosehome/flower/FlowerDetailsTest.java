/*
 * Opens a variety's page after sign-in and checks it against the test server's store. It covers
 * the title, scores, recommendation count and reviews the page renders, and recommending or taking
 * that back through the like button. It also covers the toast for an unknown id, the tag dialog
 * and shop list, and the share and screenshot actions. Counts are read back from the varieties and
 * flower_recommend tables so the screen is compared with the server's state, and reopening the
 * page checks that the state survives a fresh load.
 */
package com.rh.rosehome.flower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecyclerFindFlowerListAdapter;
import com.rh.rosehome.beans.FlowerDetails;
import com.rh.rosehome.beans.FlowerShow;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.activity.FlowerDetailsActivity;
import com.rh.rosehome.view.LabelsView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** A variety's page, its scores, recommending it, sharing it and saving its screenshot. */
public class FlowerDetailsTest extends AppTestBase {

    /**
     * Reads the recommend_num column straight from the store, the count the server reports, so it
     * can be compared with the text on screen.
     */
    private int recommendNum(int flowerId) {
        return server.store().find("varieties", flowerId).getIntValue("recommend_num");
    }

    @Test
    public void showsTheServersDetailsAndScores() {
        signIn("13800000009");
        FlowerDetailsActivity page = openFlower(1);

        assertEquals("Morning Ember", text(page, R.id.title));
        assertEquals("8.6", text(page, R.id.home_score));
        assertEquals("42人种草", text(page, R.id.zc));
        assertEquals("3人评分", text(page, R.id.people_score));
        // the sub-scores are the averages of the reviews that gave them: (8 + 6) / 2
        assertEquals("7.0", text(page, R.id.sg_score_txt1));
        assertEquals("9.0", text(page, R.id.sg_score_txt2));
        // one review of three gave 10
        assertEquals(33, ((ProgressBar) page.findViewById(R.id.progressBar1)).getProgress());
        List<String> shown = texts(page.getWindow().getDecorView());
        assertTrue(shown.contains("#Fragrant"));
        assertTrue(shown.contains("最佳香味奖"));
        assertTrue(shown.contains("开花很勤，红色很正，阳台也能养好。"));
        assertTrue(shown.contains("第一年的小苗，换了大盆，冒出三个花苞。"));
    }

    @Test
    public void recommendingChangesTheCountTheServerReports() {
        JSONObject user = signIn("13800000009");
        FlowerDetailsActivity page = openFlower(1);

        click(page.findViewById(R.id.relative_like));
        // Waiting on the button text rather than the count makes sure the server's reply has been
        // applied before the store and the count text are checked.
        waitFor("the recommendation", () -> text(page, R.id.to_zc).equals("已种草"));
        // The seeded count of 42 plus this one recommendation.
        assertEquals(43, recommendNum(1));
        assertEquals(user.getIntValue("user_id"), server.store().table("flower_recommend").get(0).getIntValue("user_id"));
        assertEquals("43人种草", text(page, R.id.zc));

        // A second page opened on the same variety must load the raised count and the recommended
        // state from the server.
        FlowerDetailsActivity again = openFlower(1);
        assertEquals("43人种草", text(again, R.id.zc));
        assertEquals("已种草", text(again, R.id.to_zc));
    }

    @Test
    public void aSecondRecommendationBySameUserTakesItBack() {
        signIn("13800000009");
        FlowerDetailsActivity page = openFlower(1);

        click(page.findViewById(R.id.relative_like));
        // Here the wait is on the store, so the second click is only sent after the first has
        // reached the server.
        waitFor("the recommendation", () -> recommendNum(1) == 43);
        click(page.findViewById(R.id.relative_like));
        waitFor("the recommendation taken back", () -> text(page, R.id.to_zc).equals("种草"));

        assertEquals(42, recommendNum(1));
        // Taking a recommendation back deletes its row rather than marking it.
        assertTrue(server.store().table("flower_recommend").isEmpty());
        assertEquals("42人种草", text(page, R.id.zc));
    }

    @Test
    public void aVarietyTheServerDoesNotKnowShowsItsMessage() {
        signIn("13800000009");
        // 999 is an id absent from varieties; the page must show the server's message, leave the
        // title empty and not keep its loading dialog open.
        FlowerDetailsActivity page = openFlower(999);

        assertEquals("该品种不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(page, R.id.title));
        Dialog loading = latestDialog();
        // Passes both when no dialog was shown at all and when the latest one is hidden.
        assertFalse(loading != null && loading.isShowing());
    }

    @Test
    public void aTagListsItsVarietiesAndAShopOpensItsPage() {
        signIn("13800000009");
        FlowerDetailsActivity page = openFlower(1);

        LabelsView tags = page.findViewById(R.id.recycler_about_classify);
        // Clicking the first tag opens a dialog of varieties; the expected titles are those of the
        // store's varieties whose tags array holds 1.
        click(tags.getChildAt(0));
        RecyclerView varieties = latestDialog().findViewById(R.id.flowerList);
        List<String> tagged = new ArrayList<>();
        for (JSONObject variety : server.store().table("varieties")) {
            if (variety.getJSONArray("tags").contains(1)) {
                tagged.add(variety.getString("title"));
            }
        }
        // Only the count is waited for; after that each shown title must be one of the tagged
        // ones.
        waitFor("the varieties of the tag", () -> varieties.getAdapter().getItemCount() == tagged.size());
        for (FlowerShow shown : ((RecyclerFindFlowerListAdapter) varieties.getAdapter()).getFlowerShows()) {
            assertTrue(tagged.contains(shown.title));
        }
        latestDialog().dismiss();

        click(page.findViewById(R.id.buy_resource_relative));
        RecyclerView shops = latestDialog().findViewById(R.id.list);
        // The list is measured and laid out by hand at 720 by 400 so that getChildAt(1) has a
        // child to click.
        shops.measure(0, 0);
        shops.layout(0, 0, 720, 400);
        click(shops.getChildAt(1));
        // The shop opens outside the app, so the started view intent is taken from the
        // application's shadow rather than the page's.
        Intent shop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals("https://nursery.example/item/1", shop.getDataString());
    }

    @Test
    public void sharesThroughWeChatOrSavesTheScreenshot() throws Exception {
        signIn("13800000009");
        FlowerDetailsActivity page = openFlower(1);
        // the link a share carries is the variety's page
        java.lang.reflect.Field details = FlowerDetailsActivity.class.getDeclaredField("flowerDetails");
        details.setAccessible(true);
        try (java.io.InputStream link = new java.net.URL(((FlowerDetails) details.get(page)).url_share).openStream()) {
            assertTrue(new String(link.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("<h1>Morning Ember</h1>"));
        }

        click(page.findViewById(R.id.share));
        Dialog share = latestDialog();
        click(share.findViewById(R.id.bottom_share_wechat));
        // no WeChat on this device: the OpenSDK says so, and the page tells the user
        assertEquals(page.getString(R.string.share_notice_wechat_not_support), ShadowToast.getTextOfLatestToast());

        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The next insert into the content resolver gets id 7, and the stream registered for that
        // id catches the bytes the page writes, so the saved image can be decoded afterwards.
        shadowOf(page.getContentResolver()).setNextDatabaseIdForInserts(7);
        shadowOf(page.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7), saved);
        click(page.findViewById(R.id.screenshot));
        Dialog screenshot = latestDialog();
        click(screenshot.findViewById(R.id.save));
        assertEquals(page.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        // A successful save also dismisses the screenshot dialog.
        assertFalse(screenshot.isShowing());
        // a JPEG picture of the page's top, in the pictures of the device's shared storage
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(page.getContentResolver()).getInsertStatements().get(0).getUri());
        // decodeByteArray returns null for bytes that are not an image, so a non-null bitmap
        // proves a real picture was written.
        assertNotNull(BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()));
    }
}
