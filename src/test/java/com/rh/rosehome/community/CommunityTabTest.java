/*
 * Robolectric test of the community tab. It signs in, opens tab 2 of the main screen, and reads
 * the square, notes and reviews feeds through CommunityTestBase.feed. It checks the order and
 * membership of posts in each feed. It then goes to the points page through the sign-in entry and
 * checks that claiming points stores one sign-in and raises the user's integral.
 */
package com.rh.rosehome.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.MainActivity;
import com.rh.rosehome.R;
import com.rh.rosehome.ui.activity.PointsRulesActivity;

import org.junit.Test;

import java.util.List;

/** The community tab: its feeds by tab and the way to the daily sign-in. */
public class CommunityTabTest extends CommunityTestBase {

    @Test
    public void theTabListsTheServersFeedsAndLeadsToTheSignIn() {
        JSONObject me = signIn("13800000131");
        MainActivity main = openTab(2);
        // the square: every post, newest first; notes: cate 0; reviews: cate 1 with their variety
        List<String> square = texts(feed(main, 0));
        // The newer post must come before the older one in the square; the message shows the whole
        // list when the check fails.
        assertTrue(square.toString(), square.indexOf("春剪之后的第一朵") < square.indexOf("爬藤很快，夏天有些掉叶，秋天又回来了。"));
        assertTrue(square.containsAll(List.of("庭院改造记", "丝绒一样的花瓣，香味浓，盆栽也开得很好。")));
        List<String> notes = texts(feed(main, 1));
        assertTrue(notes.containsAll(List.of("春剪之后的第一朵", "庭院改造记", "新手求助")));
        // A review's text does not appear among the notes.
        assertFalse(notes.contains("丝绒一样的花瓣，香味浓，盆栽也开得很好。"));
        List<String> reviews = texts(feed(main, 2));
        // A review card also shows its variety and its rating text.
        assertTrue(reviews.containsAll(List.of("丝绒一样的花瓣，香味浓，盆栽也开得很好。", "Velvet Dusk", "力荐")));
        assertFalse(reviews.contains("庭院改造记"));

        // the tab leads to the points page, where a sign-in counts
        assertEquals("签到领积分", ((TextView) main.findViewById(R.id.sign_in)).getText().toString());
        click(main.findViewById(R.id.linear_sign_in));
        PointsRulesActivity points = (PointsRulesActivity) follow();
        // Tapping get_point signs in; the button text changes once the server has stored it.
        click(points.findViewById(R.id.get_point));
        waitFor("the sign-in", () -> "已领取".contentEquals(((TextView) points.findViewById(R.id.get_point)).getText()));
        // Exactly one sign-in row exists for this user.
        assertEquals(1, signIns(me));
        // The store updates the same user object that signIn returned, so its integral can be read
        // directly.
        assertTrue(me.getIntValue("integral") > 0);
    }

    /**
     * Counts the rows of sign_ins whose user_id matches the user; it returns 0 when there are
     * none.
     */
    private int signIns(JSONObject user) {
        int count = 0;
        for (JSONObject row : server.store().table("sign_ins")) {
            count += row.getIntValue("user_id") == user.getIntValue("user_id") ? 1 : 0;
        }
        return count;
    }
}
