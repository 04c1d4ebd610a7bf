/*
 * Tests reviewing a variety from its page. Stars, six sub-score bars, text and a picture are sent
 * and stored in flower_replies with each rating doubled, and the review is folded into the
 * variety's mean score. The page then reloads with the new score and the review button disabled,
 * and the full list opens each review as a post. The hot sort puts a seeded review first, and the
 * community feed shows the new text. A review with text but no stars is refused with a toast.
 */
package com.rh.rosehome.posting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.rh.rosehome.MainActivity;
import com.rh.rosehome.R;
import com.rh.rosehome.ui.activity.AllCommentActivity;
import com.rh.rosehome.ui.activity.CommentActivity;
import com.rh.rosehome.ui.activity.FlowerDetailsActivity;

import org.junit.Test;

import java.io.File;
import java.util.List;

/** Rating and reviewing a variety from its page. */
public class CommentTest extends PostingTestBase {

    private CommentActivity openForm(FlowerDetailsActivity page) {
        click(page.findViewById(R.id.relative_raise));
        // Started for a result so the page can reload once the form finishes and deliverResults
        // hands that result back.
        CommentActivity form = followForResult(page, CommentActivity.class);
        waitFor("the upload token", () -> !server.store().uploadTokens.isEmpty());
        return form;
    }

    @Test
    public void aReviewWithStarsSubScoresTextAndAPictureIsStoredAndListed() throws Exception {
        JSONObject user = signIn("13800000009");
        FlowerDetailsActivity page = openFlower(1);
        CommentActivity form = openForm(page);

        rate(form.findViewById(R.id.rating), 4);
        assertEquals(form.getString(R.string.flower_score_level4), ((android.widget.TextView) form.findViewById(R.id.rating_txt)).getText().toString());
        int[] bars = {R.id.rating1, R.id.rating2, R.id.rating3, R.id.rating4, R.id.rating5, R.id.rating6};
        for (int i = 0; i < bars.length; i++) {
            // i % 5 + 1 rates the six bars 1, 2, 3, 4, 5, 1; the stored sub-scores are double
            // these values: 2, 4, 6, 8, 10, 2.
            rate(form.findViewById(bars[i]), i % 5 + 1);
        }
        ((EditText) form.findViewById(R.id.content)).setText("花色很正，香味也足");
        RecyclerView pictures = form.findViewById(R.id.selected_images);
        // The first cell of the picture list opens the album chooser; after one picture is picked
        // the adapter holds 2 items.
        click(pictures.getChildAt(0));
        click(latestDialog().findViewById(R.id.photo_album));
        File picture = pick(form);
        assertEquals(2, pictures.getAdapter().getItemCount());

        click(form.findViewById(R.id.btn_commit));
        waitFor("the review to be sent", form::isFinishing);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(form).getResultCode());

        List<JSONObject> replies = server.store().table("flower_replies");
        JSONObject review = replies.get(replies.size() - 1);
        assertEquals(user.getIntValue("user_id"), review.getIntValue("user_id"));
        assertEquals("花色很正，香味也足", review.getString("content"));
        // Four stars are stored as 8, the same doubling that the sub-scores get.
        assertEquals("8", review.getString("score"));
        for (int i = 0; i < bars.length; i++) {
            assertEquals((i % 5 + 1) * 2, review.getIntValue("score" + (i + 1)));
        }
        assertArrayEquals(bytes(picture), served(review.getJSONArray("pics").getString(0)));
        // the variety's score moves to the mean with it: (8.6 * 3 + 8) / 4
        assertEquals("8.5", server.store().find("varieties", 1).getString("score"));

        // back on the variety's page, which reloads; its review list shows the review
        deliverResults();
        assertEquals("8.5", ((android.widget.TextView) page.findViewById(R.id.home_score)).getText().toString());
        assertFalse(page.findViewById(R.id.relative_raise).isEnabled());
        click(page.findViewById(R.id.more_comment));
        Activity list = follow();
        assertTrue(list instanceof AllCommentActivity);
        assertTrue(texts(list.findViewById(R.id.recycler_comment)).contains("花色很正，香味也足"));
        // each review opens as its post, the new one (first) and a seeded one alike, and so does
        // the most liked, a seeded one with its sub-scores
        RecyclerView reviews = list.findViewById(R.id.recycler_comment);
        // Rows 0 and 1 are the new review, listed first, and a seeded one; each must open a post
        // that shows its own text.
        for (int row = 0; row < 2; row++) {
            String content = ((android.widget.TextView) reviews.getChildAt(row).findViewById(R.id.content)).getText().toString();
            click(reviews.getChildAt(row));
            Activity post = follow();
            assertFalse(post.isFinishing());
            assertTrue(texts(post.getWindow().getDecorView()).contains(content));
        }
        list.findViewById(R.id.hot_comment).performClick();
        // The hot sort reloads the list; the test waits until its first text is 蔷薇园丁, from the
        // seeded most-liked review.
        waitFor("the hot reviews", () -> texts(reviews).get(0).equals("蔷薇园丁"));
        click(reviews.getChildAt(0));
        // That review's post shows its first sub-score as 抗性 8.
        assertEquals("抗性 8", text(follow(), R.id.single_score1));

        // the community's feed of reviews (its third tab) has it too
        MainActivity main = openTab(2);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        waitFor("the review in the feed", () -> texts(main.findViewById(R.id.view_pager)).contains("花色很正，香味也足"));
    }

    @Test
    public void aReviewNeedsStarsAndText() {
        signIn("13800000009");
        CommentActivity form = openForm(openFlower(1));
        ((EditText) form.findViewById(R.id.content)).setText("还没打分");
        click(form.findViewById(R.id.btn_commit));
        assertEquals(form.getString(R.string.pls_write_comment), toast());
        assertFalse(form.isFinishing());
        // Only the five seeded reviews remain, so nothing was stored.
        assertEquals(5, server.store().table("flower_replies").size());
    }
}
