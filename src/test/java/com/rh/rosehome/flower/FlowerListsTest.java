/*
 * Checks the four lists a variety's page opens: reviews, review photos, growers' diaries and
 * awards. Each test signs in, may add rows with add, opens variety 1's page, clicks one button and
 * follows to the list screen. It then compares item counts, with a first page of 20 and a
 * load-more that brings the rest. The review tests also cover liking and its undoing by a second
 * like, a like kept after rows are recycled, the hot sort, and shielding two reviews in turn.
 */
package com.rh.rosehome.flower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.R;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.activity.AllAwardsActivity;
import com.rh.rosehome.ui.activity.AllCommentActivity;
import com.rh.rosehome.ui.activity.AllCommentPicActivity;
import com.rh.rosehome.ui.activity.AllPlantsActivity;
import com.rh.rosehome.ui.activity.FlowerDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

/** A variety's reviews, review photos, growers' diaries and awards, opened from its page. */
public class FlowerListsTest extends AppTestBase {

    /** count more rows for variety 1 in the table, each by user 2 with one photo. */
    private void add(String table, int count) {
        // Rows are numbered from 1, giving the contents 第1条, 第2条 and so on, which the diary test
        // looks for; score is stored as the string 6.
        for (int i = 1; i <= count; i++) {
            JSONObject row = new JSONObject();
            row.put("flower_id", 1);
            row.put("user_id", 2);
            row.put("content", "第" + i + "条");
            row.put("score", "6");
            JSONArray pics = new JSONArray();
            // The photo path is built on the store's base address, with a single picture per row.
            pics.add(server.store().base + "files/rose-pink.png");
            row.put("pics", pics);
            server.store().insert(table, row);
        }
    }

    /**
     * Counts the adapter's items rather than laid-out children, so rows off screen are counted
     * too.
     */
    private static int items(Activity list, int recycler) {
        return ((RecyclerView) list.findViewById(recycler)).getAdapter().getItemCount();
    }

    private Activity openList(int button) {
        FlowerDetailsActivity page = openFlower(1);
        click(page.findViewById(button));
        return follow();
    }

    private void loadMore(Activity list, int recycler, int expected) {
        ((SmartRefreshLayout) list.findViewById(R.id.refresh_layout)).autoLoadMore();
        // Waiting for an exact total makes the test fail by timeout if the next page brings more
        // or fewer items than expected.
        waitFor("the next page", () -> items(list, recycler) == expected);
    }

    @Test
    public void reviewsShowTheServersItemsAndPage() {
        signIn("13800000009");
        // The 22 added rows plus the three seeded reviews make 25, so the first page shows 20 and
        // one load-more adds 5.
        add("flower_replies", 22);
        Activity list = openList(R.id.more_comment);
        assertTrue(list instanceof AllCommentActivity);

        assertEquals(20, items(list, R.id.recycler_comment));
        RecyclerView reviews = list.findViewById(R.id.recycler_comment);
        int liked = list.getColor(R.color.color_red);
        click(reviews.getChildAt(0).findViewById(R.id.praise_layout));
        // The like is seen through the count's colour turning red.
        waitFor("the like", () -> ((TextView) reviews.getChildAt(0).findViewById(R.id.praise_count)).getCurrentTextColor() == liked);
        loadMore(list, R.id.recycler_comment, 25);
        // the liked row, bound again after scrolling away and back, keeps the like
        for (int position : new int[]{12, 24, 0}) {
            // Scrolling to 12, then 24 and back to 0 moves the first row off screen, so its view
            // is recycled and bound again from the adapter's data.
            reviews.scrollToPosition(position);
            settle();
        }
        assertEquals(liked, ((TextView) reviews.getChildAt(0).findViewById(R.id.praise_count)).getCurrentTextColor());
        // sorted by likes, from the first page again: the most liked review first
        list.findViewById(R.id.hot_comment).performClick();
        // The hot sort starts again from the first page, so the count drops back to 20.
        waitFor("the hot reviews", () -> items(list, R.id.recycler_comment) == 20);
        assertEquals("蔷薇园丁", texts(list.findViewById(R.id.recycler_comment)).get(0));
    }

    @Test
    public void aReviewIsLikedOncePerUser() {
        JSONObject user = signIn("13800000009");
        Activity list = openList(R.id.more_comment);
        RecyclerView reviews = list.findViewById(R.id.recycler_comment);
        // the first review (with photos, newest) is review 3, liked by one user
        TextView count = reviews.getChildAt(0).findViewById(R.id.praise_count);
        // Review 3 starts with one like in the seed, so one more like makes 2.
        assertEquals("1", count.getText().toString());

        click(reviews.getChildAt(0).findViewById(R.id.praise_layout));
        waitFor("the like", () -> count.getText().toString().equals("2"));
        // The store keeps likers in praise_users, and the signed-in user's id must be there after
        // the like.
        assertTrue(server.store().find("flower_replies", 3).getJSONArray("praise_users").contains(user.getIntValue("user_id")));
        // a second like by the same user takes it back
        click(reviews.getChildAt(0).findViewById(R.id.praise_layout));
        waitFor("the like taken back", () -> count.getText().toString().equals("1"));
    }

    @Test
    public void theMenuOfAReviewBelowAShieldedOneActsOnThatReview() {
        signIn("13800000009");
        Activity list = openList(R.id.more_comment);
        RecyclerView reviews = list.findViewById(R.id.recycler_comment);
        // newest first: review 3 by user 3, then review 2 by user 2, then review 1 by user 1
        for (String content : new String[]{"夏天有点怕热，秋花更好看。", "香味比想象的淡一些，花型漂亮。"}) {
            // Each card is found by its content only after the previous one has left, so the menu
            // has to follow the list's new positions.
            click(card(reviews, content).findViewById(R.id.report_layout));
            click(latestDialog().findViewById(R.id.shield));
            waitFor(content + " to leave", () -> !texts(reviews).contains(content));
        }
        // The exclusion rows carry the review id in the order shielded, 3 then 2.
        assertEquals(List.of(3, 2), server.store().table("content_excludes").stream()
                .map(exclude -> exclude.getIntValue("flower_reply_id")).collect(Collectors.toList()));
    }

    @Test
    public void photosShowTheServersItemsAndPage() {
        signIn("13800000009");
        add("flower_replies", 22);
        Activity list = openList(R.id.all_album);
        assertTrue(list instanceof AllCommentPicActivity);

        assertEquals(20, items(list, R.id.recycler_album));
        // The photos list pages over the same 25 reviews as the reviews list.
        loadMore(list, R.id.recycler_album, 25);
    }

    @Test
    public void growersShowTheServersItemsAndPage() {
        signIn("13800000009");
        add("diaries", 22);
        Activity list = openList(R.id.more_plant);
        assertTrue(list instanceof AllPlantsActivity);

        assertEquals(20, items(list, R.id.recycler_comment));
        // Diaries total 24, 22 added plus two seeded, so load-more brings 4, and the last added
        // row must be among them.
        loadMore(list, R.id.recycler_comment, 24);
        assertTrue(texts(list.findViewById(R.id.recycler_comment)).contains("第22条"));
    }

    @Test
    public void awardsShowTheServersItems() {
        signIn("13800000009");
        Activity list = openList(R.id.award_info_all);
        assertTrue(list instanceof AllAwardsActivity);

        // Awards are not paged: all four seeded awards show at once, and the first text of the
        // list must be 2021.
        assertEquals(4, items(list, R.id.recycler_awards));
        assertEquals("2021", texts(list.findViewById(R.id.recycler_awards)).get(0));
    }
}
