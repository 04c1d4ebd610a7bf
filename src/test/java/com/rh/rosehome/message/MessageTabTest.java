/*
 * Drives the message tab through the real screens under Robolectric, while the tests seed and read
 * message rows in the test server's store directly. Each test signs in a fresh number and records
 * messages with receive. It then opens tab 3 of MainActivity and checks the badge, the header
 * counts and the screens each row opens. Showing a list marks its messages read on the server, so
 * later badge and count checks depend on which screens were opened before. unread counts the rows
 * still unread so each step can be checked.
 */
package com.rh.rosehome.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.MainActivity;
import com.rh.rosehome.R;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.activity.AttentionActivity;
import com.rh.rosehome.ui.activity.CommentHistoryActivity;
import com.rh.rosehome.ui.activity.HavePlantDetailsActivity;
import com.rh.rosehome.ui.activity.MessageActivity;
import com.rh.rosehome.ui.activity.PraiseHistoryActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

import stubserver.MessageArea;

/** The message tab (MessageFragment and the screens it opens) against the server replacement. */
public class MessageTabTest extends AppTestBase {
    /** Seed users who like, reply and follow. */
    private static final int CHENLU = 2, LAOHUAJIANG = 3;

    /**
     * Five unread messages are seeded: two likes, one reply, one follow and one system notice. So
     * the badge reads 5 and the header pairs each label with 2, 1 and 1.
     */
    @Test
    public void messageTabShowsEachKindWithItsUnreadCount() {
        int me = signIn("13911140001").getIntValue("user_id");
        receive(me, "message_praise", CHENLU, 5, "0", "窗台上的藤本月季开了");
        receive(me, "message_praise", LAOHUAJIANG, 5, "0", "窗台上的藤本月季开了");
        receive(me, "message_reply", CHENLU, 5, "0", "花色真美，求品种名");
        receive(me, "message_follow", LAOHUAJIANG, 0, "", "");
        receive(me, "message_system", 0, 0, "", "社区公约已更新");
        MainActivity main = openTab(3);

        assertEquals("5", badge(main));
        RecyclerView header = main.findViewById(R.id.other_list);
        assertEquals("[收到的赞, 2, 收到的评论, 1, 新增关注, 1]", texts(header).toString());
        RecyclerView kinds = main.findViewById(R.id.message_list);
        List<String> system = texts(kinds.getChildAt(0));
        assertTrue(system.toString(), system.containsAll(List.of("系统消息", "1", "社区公约已更新")));
        assertEquals(List.of("玫瑰助手", "养花有疑问，助手来帮忙"), texts(kinds.getChildAt(1)));

        // The third header row opens AttentionActivity for the signed-in user, at position 1 of
        // its pages.
        click(header.getChildAt(2));
        Intent followers = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AttentionActivity.class.getName(), followers.getComponent().getClassName());
        assertEquals(me, followers.getIntExtra("userId", -1));
        assertEquals(1, followers.getIntExtra("position", -1));

        // a system kind opens its messages, which are read from then on
        click(kinds.getChildAt(0));
        Activity list = follow();
        assertTrue(list instanceof MessageActivity);
        assertTrue(texts(list.getWindow().getDecorView()).containsAll(List.of("系统消息", "社区公约已更新")));

        // the badge's timer fetches the count anew
        advance(Duration.ofSeconds(30));
        // Only the system notice has been read, so 5 - 1 = 4 messages stay unread.
        assertEquals("4", badge(main));

        // pulling the tab down shows the counts anew
        receive(me, "message_reply", LAOHUAJIANG, 5, "0", "这是什么品种？");
        // Climbs parent by parent from the header list to the nearest SmartRefreshLayout ancestor,
        // since that layout owns the pull-down refresh.
        View pull = header;
        while (!(pull instanceof SmartRefreshLayout)) {
            pull = (View) pull.getParent();
        }
        ((SmartRefreshLayout) pull).autoRefresh();
        // The extra reply raises the comment count from 1 to 2, while likes and follows stay at 2
        // and 1.
        waitFor("the new reply", () -> texts(header).toString().equals("[收到的赞, 2, 收到的评论, 2, 新增关注, 1]"));
        // Only positions 1 and 2 of the row's texts are checked. They must be the title and latest
        // content side by side, with no count between them, because the notice was read.
        assertEquals(List.of("系统消息", "社区公约已更新"), texts(kinds.getChildAt(0)).subList(1, 3));
    }

    @Test
    public void likesAndRepliesShowWhatAnotherUserDidAndMarkItRead() {
        int me = signIn("13911140002").getIntValue("user_id");
        // The like carries cate "0" and the reply cate "13". Below, the like's row starts an
        // activity with noteId 7, and the reply's row opens the diary screen with plantFlowerId 9.
        JSONObject like = receive(me, "message_praise", CHENLU, 7, "0", "阳台月季第一次开花");
        JSONObject reply = receive(me, "message_reply", LAOHUAJIANG, 9, "13", "记得薄肥勤施");
        MainActivity main = openTab(3);
        assertEquals("2", badge(main));
        RecyclerView header = main.findViewById(R.id.other_list);

        click(header.getChildAt(0));
        Activity likes = follow();
        assertTrue(likes instanceof PraiseHistoryActivity);
        RecyclerView likeList = likes.findViewById(R.id.list);
        List<String> row = texts(likeList.getChildAt(0));
        assertTrue(row.toString(), row.containsAll(List.of("晨露", "阳台月季第一次开花")));
        // Showing the likes list marks only the like read; the reply stays unread until its own
        // list is shown.
        waitFor("the like read", () -> like.getIntValue("is_read") == 1);
        assertEquals(0, reply.getIntValue("is_read"));
        click(likeList.getChildAt(0));
        assertEquals(7, shadowOf(likes).getNextStartedActivity().getIntExtra("noteId", -1));

        click(header.getChildAt(1));
        Activity replies = follow();
        assertTrue(replies instanceof CommentHistoryActivity);
        RecyclerView replyList = replies.findViewById(R.id.list);
        row = texts(replyList.getChildAt(0));
        assertTrue(row.toString(), row.containsAll(List.of("老花匠", "记得薄肥勤施")));
        waitFor("the reply read", () -> reply.getIntValue("is_read") == 1);
        click(replyList.getChildAt(0));
        Intent diary = shadowOf(replies).getNextStartedActivity();
        assertEquals(HavePlantDetailsActivity.class.getName(), diary.getComponent().getClassName());
        assertEquals(9, diary.getIntExtra("plantFlowerId", -1));

        // Both messages are read now, so once the timer runs the badge is GONE and the header
        // labels carry no counts.
        advance(Duration.ofSeconds(30));
        assertEquals(View.GONE, main.findViewById(R.id.tv_msg_count).getVisibility());
        assertEquals("[收到的赞, 收到的评论, 新增关注]", texts(header).toString());
    }

    @Test
    public void withoutMessagesEveryListSaysSo() {
        signIn("13911140003");
        MainActivity main = openTab(3);
        assertEquals(View.GONE, main.findViewById(R.id.tv_msg_count).getVisibility());
        assertEquals("[收到的赞, 收到的评论, 新增关注]", texts(main.findViewById(R.id.other_list)).toString());
        RecyclerView kinds = main.findViewById(R.id.message_list);
        // With no messages, the system row holds only its title and a placeholder line.
        assertEquals(List.of("系统消息", "暂无系统消息"), texts(kinds.getChildAt(0)));

        click(kinds.getChildAt(0));
        assertEquals(View.VISIBLE, follow().findViewById(R.id.notice).getVisibility());
        // Passes 0 and 1 open the likes and the replies history through the header. Each must show
        // its empty notice and an adapter with no items.
        for (int kind = 0; kind < 2; kind++) {
            click(((RecyclerView) main.findViewById(R.id.other_list)).getChildAt(kind));
            Activity history = follow();
            assertEquals(View.VISIBLE, history.findViewById(R.id.notice).getVisibility());
            assertEquals(0, ((RecyclerView) history.findViewById(R.id.list)).getAdapter().getItemCount());
        }
    }

    @Test
    public void likesAndRepliesComeTwentyAPage() {
        int me = signIn("13911140004").getIntValue("user_id");
        // Twenty-five likes and twenty-five replies leave 50 unread rows for the user.
        for (int i = 1; i <= 25; i++) {
            receive(me, "message_praise", CHENLU, i, "0", "第" + i + "篇");
            receive(me, "message_reply", LAOHUAJIANG, i, "0", "回复" + i);
        }
        for (Class<? extends Activity> screen : List.of(PraiseHistoryActivity.class, CommentHistoryActivity.class)) {
            Activity history = launch(screen);
            RecyclerView list = history.findViewById(R.id.list);
            SmartRefreshLayout refresh = history.findViewById(R.id.refresh_layout);
            assertEquals(20, list.getAdapter().getItemCount());
            boolean likes = screen == PraiseHistoryActivity.class;
            // The first page reads 20 rows. For likes that leaves 50 - 20 = 30 unread. Replies run
            // second, so they leave 25 - 20 = 5. These numbers rely on the loop visiting the likes
            // screen first.
            waitFor("the first page read", () -> unread(me) == (likes ? 30 : 5));

            refresh.autoLoadMore();
            waitFor("the second page", () -> list.getAdapter().getItemCount() == 25);
            // The second page holds the last 5 rows of that kind and reads them, dropping unread
            // to 25 after likes and to 0 after replies.
            waitFor("the second page read", () -> unread(me) == (likes ? 25 : 0));

            // pulling down starts again from the first page
            refresh.autoRefresh();
            // A refresh replaces the 25 loaded rows with the first 20 again rather than adding to
            // them.
            waitFor("the first page again", () -> list.getAdapter().getItemCount() == 20);
        }
    }

    /** What another user (or the system, 0) did for the user, as the other areas record it. */
    private JSONObject receive(int user, String type, int from, int forumId, String cate, String content) {
        // Holds the store's lock while writing. Tests later poll is_read on the returned row and
        // expect to see the server's change to it.
        synchronized (server.store()) {
            return MessageArea.record(server.store(), user, type, from, forumId, cate, content);
        }
    }

    /**
     * Counts unread rows of every type for the user, under the store's lock.
     */
    private int unread(int user) {
        synchronized (server.store()) {
            return (int) server.store().table("messages").stream()
                    .filter(m -> m.getIntValue("user_id") == user && m.getIntValue("is_read") == 0).count();
        }
    }

    /**
     * Gives "hidden" instead of the text when the badge is not visible, so text left on a hidden
     * badge cannot match an expected count.
     */
    private static String badge(MainActivity main) {
        TextView badge = main.findViewById(R.id.tv_msg_count);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "hidden";
    }
}
