/*
 * Checks the points screen against sign_ins rows in the store. The balance is the user's integral,
 * and the streak counts sign-ins on the days just before today. A sign-in click adds that streak
 * day's points and updates the screen, the user row and the saved user info. A second click on the
 * same day is refused and changes nothing.
 */
package com.rh.rosehome.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.MainActivity;
import com.rh.rosehome.R;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.activity.PointsRulesActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Points and the daily sign-in (PointsRulesActivity) against the server replacement. */
public class PointsTest extends AppTestBase {

    @Test
    public void pointsShowTheBalanceAndASignInRaisesIt() {
        JSONObject me = signIn("13915150201");
        me.put("integral", "20");
        // Rows for one and two days ago make a two-day streak before today.
        signedInDaysAgo(me, 1);
        signedInDaysAgo(me, 2);
        MainActivity main = openTab(4);
        click(main.findViewById(R.id.my_scrollview).findViewById(R.id.linear_sign_in));
        PointsRulesActivity points = (PointsRulesActivity) follow();

        assertEquals("20", text(points, R.id.mypoint_value));
        assertEquals("已连续签到2天", text(points, R.id.get_point_days));
        assertEquals("签到领积分", text(points, R.id.get_point));
        assertEquals(7, ((RecyclerView) points.findViewById(R.id.point_list)).getAdapter().getItemCount());
        assertTrue(texts(points.findViewById(R.id.flower_activity_list)).contains("发布笔记"));

        // the third day in a row earns the third day's points
        click(points.findViewById(R.id.get_point));
        assertEquals("积分 +10", ShadowToast.getTextOfLatestToast());
        // The balance of 20 plus the third day's 10 gives 30.
        assertEquals("30", text(points, R.id.mypoint_value));
        assertEquals("已连续签到3天", text(points, R.id.get_point_days));
        assertEquals("已领取", text(points, R.id.get_point));
        assertEquals("30", me.getString("integral"));
        // The saved user info also records today's sign-in in sign_in.
        assertEquals(1, prefs().getUserInfo().sign_in);
    }

    @Test
    public void aSecondSignInTheSameDayEarnsNothing() {
        JSONObject me = signIn("13915150202");
        PointsRulesActivity points = launch(PointsRulesActivity.class);
        click(points.findViewById(R.id.get_point));
        // A user with no earlier sign-ins starts a streak of 1 and earns 5, so integral becomes
        // "5".
        assertEquals("积分 +5", ShadowToast.getTextOfLatestToast());
        assertEquals("5", me.getString("integral"));

        click(points.findViewById(R.id.get_point));
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
        assertEquals("5", text(points, R.id.mypoint_value));
        assertEquals("已连续签到1天", text(points, R.id.get_point_days));
        // The size covers every user's rows, so the refused click added none and the table held
        // none before this test.
        assertEquals(1, server.store().table("sign_ins").size());
    }

    private void signedInDaysAgo(JSONObject user, int days) {
        JSONObject signIn = new JSONObject();
        signIn.put("user_id", user.getIntValue("user_id"));
        // The date is stored as LocalDate's ISO text, a calendar day with no time part.
        signIn.put("date", LocalDate.now().minusDays(days).toString());
        signIn.put("points", 5);
        server.store().insert("sign_ins", signIn);
    }
}
