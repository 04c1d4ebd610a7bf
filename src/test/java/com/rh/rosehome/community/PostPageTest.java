/*
 * Robolectric tests of a post's page. Posts are opened from a community feed card, or directly by
 * noteId, and CommentDetailsActivity is launched with the intent the card started for a result.
 * The tests follow the author, like the post, and comment with an emoji and a photo. They then
 * reply, checking each step in the server store's tables, and hand the result back to the main
 * screen to check the feed card. Other tests cover a post deleted on the server, which closes and
 * leaves the feed, and the send button hidden for blank text. The last test covers a reply sent
 * after deleting one's own comment, which must go to the comment tapped.
 */
package com.rh.rosehome.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.MainActivity;
import com.rh.rosehome.R;
import com.rh.rosehome.ui.activity.CommentDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** A post's page: follow, like, comment with emoji and a photo, reply. */
public class PostPageTest extends CommunityTestBase {

    @Test
    public void aLikeACommentAndAReplyAreStoredAndShown() throws Exception {
        JSONObject me = signIn("13800000133");
        MainActivity main = openTab(2);
        // Feed 1 is the notes feed.
        RecyclerView feed = feed(main, 1);
        click(card(feed, "庭院改造记"));
        // The card only starts the post for a result, so the test launches it itself with the
        // recorded intent.
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CommentDetailsActivity.class.getName(), opened.intent.getComponent().getClassName());
        CommentDetailsActivity post = launch(CommentDetailsActivity.class, opened.intent);
        // The title arrives from the server after launch.
        waitFor("the post", () -> "庭院改造记".contentEquals(((TextView) post.findViewById(R.id.title)).getText()));

        // following the author
        click(post.findViewById(R.id.attention));
        // The button turns to 已关注 once the follow is stored.
        waitFor("the follow", () -> "已关注".contentEquals(((TextView) post.findViewById(R.id.attention)).getText()));
        // User 3 is the author of post 1203, the same user the message check below expects.
        assertTrue(server.store().table("relations").stream().anyMatch(relation ->
                relation.getIntValue("user_id") == me.getIntValue("user_id") && relation.getIntValue("followed_id") == 3));

        // the like counts once for me
        click(post.findViewById(R.id.praise_layout));
        // The count goes to 1 for this user's like, and the note's prize_count matches it.
        waitFor("the like", () -> "1".contentEquals(((TextView) post.findViewById(R.id.praise_count)).getText()));
        assertEquals(1, server.store().find("notes", 1203).getIntValue("prize_count"));

        // a comment with an emoji after a space, and a photo
        click(post.findViewById(R.id.to_comment_layout));
        Dialog dialog = latestDialog();
        EditText box = dialog.findViewById(R.id.comment_content);
        // The cursor is put at the end so that the emoji lands after the space.
        box.setText("真好看 ");
        box.setSelection(box.length());
        click(dialog.findViewById(R.id.emoji_btn));
        RecyclerView emoji = dialog.findViewById(R.id.emoji_grid);
        click(emoji.getChildAt(0));
        // The first emoji is inserted as its code, "[e101]", not as an image.
        assertEquals("真好看 [e101]", box.getText().toString());
        click(dialog.findViewById(R.id.img_btn));
        // The picked photo is delivered to the post, where the comment dialog shows it in
        // img_layout.
        File picture = pick(post);
        waitFor("the photo", () -> dialog.findViewById(R.id.img_layout).isShown());
        click(dialog.findViewById(R.id.send));
        RecyclerView comments = post.findViewById(R.id.comment_list);
        waitFor("the comment", () -> texts(comments).contains("真好看 [e101]"));
        JSONObject comment = last("forum_replies");
        assertEquals(1203, comment.getIntValue("forum_id"));
        assertEquals(me.getIntValue("user_id"), comment.getIntValue("user_id"));
        assertEquals("真好看 [e101]", comment.getString("content"));
        // The file key is the text after the last '/' of the stored pic URL.
        String key = comment.getString("pic").substring(comment.getString("pic").lastIndexOf('/') + 1);
        // Only the length is compared with the picked file.
        assertEquals(picture.length(), server.store().files.get(key).bytes.length);
        // The new comment is the first row, and it shows its image.
        assertTrue(comments.getChildAt(0).findViewById(R.id.image).isShown());

        // a reply to it, shown under it
        click(comments.getChildAt(0).findViewById(R.id.content));
        Dialog replying = latestDialog();
        ((EditText) replying.findViewById(R.id.comment_content)).setText("谢谢");
        click(replying.findViewById(R.id.send));
        RecyclerView replies = comments.getChildAt(0).findViewById(R.id.sub_comment_list);
        waitFor("the reply", () -> texts(comments.getChildAt(0).findViewById(R.id.sub_comment_list)).contains("谢谢"));
        JSONObject reply = last("forum_replies");
        // For a reply to a top-level comment, parent_id and reply_id both hold the comment's id.
        assertEquals(comment.getIntValue("id"), reply.getIntValue("parent_id"));
        assertEquals(comment.getIntValue("id"), reply.getIntValue("reply_id"));
        // count_reply counts both the comment and the reply.
        assertEquals(2, server.store().find("notes", 1203).getIntValue("count_reply"));
        // the author hears of the like and the comment
        for (String type : new String[]{"message_praise", "message_reply"}) {
            // The author gets one message of each type from this user.
            assertTrue(type, server.store().table("messages").stream().anyMatch(message -> message.getIntValue("user_id") == 3
                    && type.equals(message.getString("type")) && message.getIntValue("from_user_id") == me.getIntValue("user_id")));
        }

        // back in the feed, the card shows the new counts
        click(post.findViewById(R.id.back));
        // The result is handed back by hand, and the feed updates the card from it.
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(post).getResultIntent());
        settle();
        List<String> card = texts(card(feed, "庭院改造记"));
        // The last two texts of the card are the reply count and the like count.
        assertEquals(List.of("2", "1"), card.subList(card.size() - 2, card.size())); // replies, likes
    }

    @Test
    public void aPostTheServerReportsDeletedClosesAndLeavesTheFeed() {
        signIn("13800000135");
        MainActivity main = openTab(2);
        RecyclerView feed = feed(main, 1);
        View card = card(feed, "新手求助");
        // The note is removed after the card is shown, so the server reports it missing only when
        // the post is opened.
        server.store().table("notes").remove(server.store().find("notes", 1202));
        click(card);
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        CommentDetailsActivity post = launch(CommentDetailsActivity.class, opened.intent);
        waitFor("the post to close", post::isFinishing);
        assertEquals("该内容已被删除", ShadowToast.getTextOfLatestToast());
        Intent result = shadowOf(post).getResultIntent();
        // The post closes with isdeleted set to 1, which tells the feed to drop the card.
        assertEquals(1, result.getIntExtra("isdeleted", 0));
        shadowOf(main).receiveResult(opened.intent, shadowOf(post).getResultCode(), result);
        settle();
        // Only the deleted card leaves; the others stay.
        assertFalse(texts(feed).contains("新手求助"));
        assertTrue(texts(feed).contains("庭院改造记"));
    }

    @Test
    public void aCommentWithoutTextCannotBeSent() {
        signIn("13800000136");
        // Opens the post directly, with only a noteId extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentDetailsActivity.class).putExtra("noteId", 1303);
        CommentDetailsActivity post = launch(CommentDetailsActivity.class, intent);
        waitFor("the post", () -> "春剪之后的第一朵".contentEquals(((TextView) post.findViewById(R.id.title)).getText()));
        click(post.findViewById(R.id.make_comment));
        Dialog dialog = latestDialog();
        EditText box = dialog.findViewById(R.id.comment_content);
        box.setText("好");
        // The send button shows for any non-blank text, and it hides again for text made only of
        // spaces.
        assertTrue(dialog.findViewById(R.id.send).isShown());
        box.setText("   ");
        assertFalse(dialog.findViewById(R.id.send).isShown());
        // Only the two comments from the seed exist, so nothing was sent.
        assertEquals(2, server.store().table("forum_replies").size());
    }

    @Test
    public void aReplyAfterDeletingOnesOwnCommentGoesToTheCommentTapped() {
        JSONObject me = signIn("13800000138");
        // Stores a comment by this user on post 1303, so that the page shows a comment the user
        // can delete.
        storedComment(1303, me.getIntValue("user_id"), "我先说两句", "2024-05-23 09:00:00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentDetailsActivity.class).putExtra("noteId", 1303);
        CommentDetailsActivity post = launch(CommentDetailsActivity.class, intent);
        RecyclerView comments = post.findViewById(R.id.comment_list);
        waitFor("the comments", () -> texts(comments).contains("我先说两句"));

        // A long press on one's own comment offers deletion, which the sure button confirms.
        card(comments, "我先说两句").findViewById(R.id.content).performLongClick();
        click(latestDialog().findViewById(R.id.sure));
        waitFor("my comment to go", () -> !texts(comments).contains("我先说两句"));
        // A liked comment shows its like count in color_red, so the like is checked by that
        // colour.
        int liked = post.getColor(R.color.color_red);
        click(card(comments, "花型真漂亮，用的什么肥？").findViewById(R.id.praise_layout));
        // The like is stored asynchronously; the colour changes once it succeeds.
        waitFor("the like", () -> ((TextView) card(comments, "花型真漂亮，用的什么肥？").findViewById(R.id.praise_count)).getCurrentTextColor() == liked);
        click(card(comments, "花型真漂亮，用的什么肥？").findViewById(R.id.content));
        Dialog replying = latestDialog();
        ((EditText) replying.findViewById(R.id.comment_content)).setText("同问");
        click(replying.findViewById(R.id.send));
        waitFor("the reply", () -> "同问".equals(last("forum_replies").getString("content")));
        // The reply goes to comment 1301, the one tapped, even though a row above it was removed.
        assertEquals(1301, last("forum_replies").getIntValue("reply_id"));
        // the row shown again with the reply keeps the like
        waitFor("the reply shown", () -> texts(comments).contains("同问"));
        // After the reply is shown, the row keeps its like colour.
        assertEquals(liked, ((TextView) card(comments, "花型真漂亮，用的什么肥？").findViewById(R.id.praise_count)).getCurrentTextColor());
    }

    /**
     * Returns the row added last, as rows are appended in order; an empty table throws
     * IndexOutOfBoundsException.
     */
    private JSONObject last(String table) {
        List<JSONObject> rows = server.store().table(table);
        return rows.get(rows.size() - 1);
    }
}
