/*
 * Exercises following through the app's screens: the button on a user's page, the counts on both
 * user rows, the follow notice stored for the followed user, and the two pages of
 * AttentionActivity. The user objects from signIn and store().find are read after clicks to see
 * updated counts, so the checks rely on them being the store's own rows. One test switches the
 * session by writing prefs directly. followButton finds the follow button in the row that shows a
 * given nickname on the pager's current page.
 */
package com.rh.rosehome.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.MainActivity;
import com.rh.rosehome.R;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.activity.AttentionActivity;
import com.rh.rosehome.ui.activity.PeopleCenterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Other users' pages (PeopleCenterActivity) and the follow lists (AttentionActivity) against the server replacement. */
public class FollowTest extends AppTestBase {

    @Test
    public void followingAUserPutsThemInMyListAndMeInTheirs() {
        JSONObject me = signIn("13915150301");
        // User 1 has two followers before this test, as the unfollow test's return to "2" shows,
        // so one follow takes relation_me_count to 3.
        JSONObject rosa = server.store().find("users", "user_id", 1);
        PeopleCenterActivity page = openPage(1);
        assertEquals("关注", text(page, R.id.to_attention));

        click(page.findViewById(R.id.to_attention));
        assertEquals("已关注", text(page, R.id.to_attention));
        assertEquals("1", me.getString("relation_count"));
        assertEquals("3", rosa.getString("relation_me_count"));
        // The follow also stores a message_follow row for user 1 whose from_user_id is the
        // follower.
        assertTrue(server.store().table("messages").stream().anyMatch(m -> m.getIntValue("user_id") == 1
                && "message_follow".equals(m.getString("type")) && m.getIntValue("from_user_id") == me.getIntValue("user_id")));

        MainActivity main = openTab(4);
        // The following count on the my tab opens AttentionActivity on its first page.
        click(main.findViewById(R.id.my_scrollview).findViewById(R.id.attention));
        AttentionActivity mine = (AttentionActivity) follow();
        List<String> following = texts(mine.findViewById(R.id.view_pager));
        assertTrue(following.toString(), following.containsAll(List.of("我关注了1人", rosa.getString("nickname"), "已关注")));

        // The followers count on user 1's page opens the list at page 1, the followers page.
        click(page.findViewById(R.id.attentioned));
        AttentionActivity theirs = (AttentionActivity) follow();
        assertEquals(1, theirs.<androidx.viewpager2.widget.ViewPager2>findViewById(R.id.view_pager).getCurrentItem());
        List<String> followers = texts(theirs.findViewById(R.id.view_pager));
        assertTrue(followers.toString(), followers.containsAll(List.of("3人关注了TA", me.getString("nickname"))));
    }

    @Test
    public void myFollowersListMarksTheirNoticesReadAndOffersToFollowBack() {
        JSONObject fan = signIn("13915150304");
        // The fan follows user 2, which stores an unread follow notice for user 2.
        click(openPage(2).findViewById(R.id.to_attention));
        JSONObject notice = server.store().table("messages").stream()
                .filter(m -> m.getIntValue("user_id") == 2 && "message_follow".equals(m.getString("type"))).findFirst().get();
        assertEquals(0, notice.getIntValue("is_read"));

        // the followed user looks at their followers
        JSONObject chenlu = server.store().find("users", "user_id", 2);
        // The session becomes user 2's by writing the id, a token issued by the store and the user
        // JSON into prefs, without a sign-in.
        prefs().setUserId("2");
        prefs().setTaken(server.store().issueToken(2));
        prefs().setUserInfo(chenlu.toJSONString());
        Intent toList = new Intent(RuntimeEnvironment.getApplication(), AttentionActivity.class)
                .putExtra("userId", 2).putExtra("position", 1);
        AttentionActivity followers = launch(AttentionActivity.class, toList);
        // Showing the followers page marks the follow notice read.
        waitFor("the notice read", () -> notice.getIntValue("is_read") == 1);
        List<String> shown = texts(followers.findViewById(R.id.view_pager));
        assertTrue(shown.toString(), shown.containsAll(List.of("1人关注了我", fan.getString("nickname"), "回关")));

        // followed back, the fan's row offers to unfollow, and after that to follow again
        click(followButton(followers, fan.getString("nickname")));
        // A fresh launch loads the row from the server. So "已关注" here reflects the stored follow
        // back, not a change made only to the first list's button.
        TextView button = followButton(launch(AttentionActivity.class, toList), fan.getString("nickname"));
        assertEquals("已关注", button.getText().toString());
        click(button);
        // The button's text is polled rather than read at once after the click.
        waitFor("the unfollow", () -> "回关".contentEquals(button.getText()));
        click(button);
        waitFor("the follow again", () -> "已关注".contentEquals(button.getText()));
        // After unfollowing and following again, a relation from user 2 to the fan must exist.
        assertTrue(server.store().table("relations").stream().anyMatch(r -> r.getIntValue("user_id") == 2
                && r.getIntValue("followed_id") == fan.getIntValue("user_id")));
    }

    /** The follow button of the row with the user's nickname, in the list's current page. */
    private static TextView followButton(AttentionActivity list, String nickname) {
        ViewPager2 pager = list.findViewById(R.id.view_pager);
        // ViewPager2's first child is its inner RecyclerView. The view holder at the current item
        // gives the visible page to search, and the result is null when no row matches.
        return followButton(((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView, nickname);
    }

    /**
     * Searches depth first and skips any view that is not VISIBLE, along with its children. It
     * returns the first attention_status view whose list row shows the nickname, or null.
     */
    private static TextView followButton(View view, String nickname) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == R.id.attention_status) {
            View row = view;
            // Stops at the direct child of the nearest RecyclerView ancestor, so the nickname must
            // appear in that same list row.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return texts(row).contains(nickname) ? (TextView) view : null;
        }
        // The instanceof check sits in the loop condition, so a leaf view runs no iterations and
        // falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView button = followButton(((ViewGroup) view).getChildAt(i), nickname);
            if (button != null) {
                return button;
            }
        }
        return null;
    }

    @Test
    public void unfollowingTakesThemOffTheList() {
        JSONObject me = signIn("13915150302");
        JSONObject rosa = server.store().find("users", "user_id", 1);
        PeopleCenterActivity page = openPage(1);
        // The first click follows and the second unfollows, so both counts return to where they
        // began: 0 and 2.
        click(page.findViewById(R.id.to_attention));
        click(page.findViewById(R.id.to_attention));

        assertEquals("关注", text(page, R.id.to_attention));
        assertEquals("0", me.getString("relation_count"));
        assertEquals("2", rosa.getString("relation_me_count"));
        Intent toList = new Intent(RuntimeEnvironment.getApplication(), AttentionActivity.class)
                .putExtra("userId", me.getIntValue("user_id")).putExtra("position", 0);
        AttentionActivity mine = launch(AttentionActivity.class, toList);
        List<String> following = texts(mine.findViewById(R.id.view_pager));
        assertTrue(following.toString(), following.contains("我关注了0人"));
        assertTrue(following.toString(), !following.contains(rosa.getString("nickname")));
    }

    @Test
    public void onlyMyOwnPageHasTheEditControls() {
        JSONObject me = signIn("13915150303");
        PeopleCenterActivity other = openPage(1);
        // On another user's page the self controls are GONE and the follow button shows.
        assertEquals(View.GONE, other.findViewById(R.id.user_self).getVisibility());
        assertEquals(View.VISIBLE, other.findViewById(R.id.to_attention).getVisibility());
        assertTrue(texts(other.findViewById(R.id.tab_layout)).contains("TA的动态"));

        PeopleCenterActivity mine = openPage(me.getIntValue("user_id"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.user_self).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.to_attention).getVisibility());
        assertTrue(texts(mine.findViewById(R.id.tab_layout)).contains("动态"));
        click(mine.findViewById(R.id.linear_edit));
        // The edit screen is matched by its class name string.
        assertEquals("com.rh.rosehome.ui.activity.UserInfoActivity", follow().getClass().getName());
    }

    private PeopleCenterActivity openPage(int userId) {
        // userId selects whose page opens, either another user's or the signed-in user's own.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeopleCenterActivity.class).putExtra("userId", userId);
        return launch(PeopleCenterActivity.class, intent);
    }
}
