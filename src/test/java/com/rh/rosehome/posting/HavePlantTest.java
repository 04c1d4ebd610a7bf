/*
 * Tests the growing diary for a variety: writing an entry from the variety's page, marking the
 * variety grown without an entry, reading, commenting on, liking and rewarding diaries, replying,
 * deleting the owner's entries, and uploading a comment's picture. openForm starts the entry form
 * for a result and waits for its upload token; openDiary launches a diary by id; comment opens and
 * fills the comment dialog and leaves the send to the caller. Each test checks the server store's
 * tables as well as the screens, which are read again after deliverResults or a fresh launch.
 */
package com.rh.rosehome.posting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.R;
import com.rh.rosehome.ui.activity.CommentActivity;
import com.rh.rosehome.ui.activity.FlowerDetailsActivity;
import com.rh.rosehome.ui.activity.HavePlantActivity;
import com.rh.rosehome.ui.activity.HavePlantDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

/** A growing diary written from a variety's page, read, commented on and rewarded; a comment's picture uploaded. */
public class HavePlantTest extends PostingTestBase {

    private HavePlantActivity openForm(FlowerDetailsActivity page) {
        click(page.findViewById(R.id.now_plant));
        // Started for a result so the variety's page reloads its growers after deliverResults.
        HavePlantActivity form = followForResult(page, HavePlantActivity.class);
        waitFor("the upload token", () -> !server.store().uploadTokens.isEmpty());
        return form;
    }

    private HavePlantDetailsActivity openDiary(int id) {
        // Launched directly with the id in the plantFlowerId extra, so the screen loads the diary
        // from the server afresh.
        return launch(HavePlantDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HavePlantDetailsActivity.class).putExtra("plantFlowerId", id));
    }

    private void comment(HavePlantDetailsActivity diary, String text) {
        // Leaves the dialog open without sending, so callers can add a picture or tap send
        // themselves.
        click(diary.findViewById(R.id.make_comment));
        ((EditText) latestDialog().findViewById(R.id.comment_content)).setText(text);
    }

    @Test
    public void aDiaryEntryIsWrittenThenShownWithACommentAdded() throws Exception {
        JSONObject user = signIn("13800000009");
        FlowerDetailsActivity page = openFlower(2);
        HavePlantActivity form = openForm(page);
        // Variety 2 is Silver Veil; a user not yet growing it starts on day 1 and is offered the
        // not_commit mark.
        assertEquals("我种的Silver Veil", ((TextView) form.findViewById(R.id.category)).getText().toString());
        assertEquals("第1天", ((TextView) form.findViewById(R.id.day_num)).getText().toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.not_commit).getVisibility());

        ((EditText) form.findViewById(R.id.content)).setText("新苗到家，第一次上盆");
        click(((RecyclerView) form.findViewById(R.id.selected_images)).getChildAt(0));
        click(latestDialog().findViewById(R.id.photo_album));
        File picture = pick(form);
        click(form.findViewById(R.id.btn_commit));
        waitFor("the entry to be sent", form::isFinishing);

        List<JSONObject> diaries = server.store().table("diaries");
        // Seeded diaries come first, so the new one is the last row.
        JSONObject diary = diaries.get(diaries.size() - 1);
        assertEquals(2, diary.getIntValue("flower_id"));
        assertEquals(user.getIntValue("user_id"), diary.getIntValue("user_id"));
        assertEquals("新苗到家，第一次上盆", diary.getString("content"));
        assertArrayEquals(bytes(picture), served(diary.getJSONArray("pics").getString(0)));

        // the variety's page reloads and lists the diary; it opens from there
        deliverResults();
        RecyclerView growers = page.findViewById(R.id.recycler_plant);
        assertTrue(texts(growers).contains("新苗到家，第一次上盆"));
        // The first grower row is taken to be the new diary and is opened for a result from the
        // page.
        click(growers.getChildAt(0));
        HavePlantDetailsActivity shown = followForResult(page, HavePlantDetailsActivity.class);
        List<String> records = texts(shown.findViewById(R.id.record_list));
        assertTrue(records.contains("新苗到家，第一次上盆"));
        assertTrue(records.contains("第1天"));
        // There is only one entry so far, so the record list holds exactly one item.
        assertEquals(1, ((RecyclerView) shown.findViewById(R.id.record_list)).getAdapter().getItemCount());

        comment(shown, "加油，期待开花");
        click(latestDialog().findViewById(R.id.send));
        waitFor("the comment", () -> texts(shown.findViewById(R.id.comment_list)).contains("加油，期待开花"));
        // The count reads 1条评论 once the only comment is listed.
        assertEquals("1条评论", ((TextView) shown.findViewById(R.id.comment_count)).getText().toString());
        List<JSONObject> replies = server.store().table("forum_replies");
        JSONObject reply = replies.get(replies.size() - 1);
        // A diary comment goes into forum_replies with the diary's id as its forum_id.
        assertEquals(diary.getIntValue("id"), reply.getIntValue("forum_id"));
        assertEquals("加油，期待开花", reply.getString("content"));
        // read again, the diary has it
        HavePlantDetailsActivity again = openDiary(diary.getIntValue("id"));
        assertTrue(texts(again.findViewById(R.id.comment_list)).contains("加油，期待开花"));
    }

    @Test
    public void markingAVarietyAsGrownStartsAnEmptyDiary() {
        JSONObject user = signIn("13800000009");
        FlowerDetailsActivity page = openFlower(2);
        HavePlantActivity form = openForm(page);
        // not_commit marks the variety as grown without writing an entry; the stored diary row has
        // status 1.
        click(form.findViewById(R.id.not_commit));
        waitFor("the mark to be sent", form::isFinishing);

        List<JSONObject> diaries = server.store().table("diaries");
        JSONObject diary = diaries.get(diaries.size() - 1);
        assertEquals(user.getIntValue("user_id"), diary.getIntValue("user_id"));
        assertEquals(1, diary.getIntValue("status"));
        // now growing it, the form no longer offers the mark
        deliverResults();
        // Reopened after the result has reloaded the page; now that the user has a diary, the mark
        // is hidden.
        form = openForm(page);
        assertEquals(View.GONE, form.findViewById(R.id.not_commit).getVisibility());

        // another grower then reviews another variety: its post takes an id of its own, and a like of the diary is the diary's
        JSONObject other = signIn("13800000010");
        FlowerDetailsActivity otherPage = openFlower(3);
        click(otherPage.findViewById(R.id.relative_raise));
        // The second user's review is stored first, so the like below comes after a new post has
        // been created.
        CommentActivity review = followForResult(otherPage, CommentActivity.class);
        rate(review.findViewById(R.id.rating), 4);
        ((EditText) review.findViewById(R.id.content)).setText("爬得很快");
        click(review.findViewById(R.id.btn_commit));
        waitFor("the review to be sent", review::isFinishing);
        click(openDiary(diary.getIntValue("id")).findViewById(R.id.praise_layout));
        // The second user's id is added to the diary's own praise_users list.
        assertTrue(diary.getJSONArray("praise_users").contains(other.getIntValue("user_id")));
    }

    @Test
    public void anotherGrowersDiaryIsRewarded() {
        JSONObject user = signIn("13800000009");
        // Diary 1 is seeded as another grower's (晨露); before any reward the counter shows the
        // reward_txt label.
        HavePlantDetailsActivity diary = openDiary(1);
        assertEquals("晨露", ((TextView) diary.findViewById(R.id.user_name)).getText().toString());
        assertEquals(diary.getString(R.string.reward_txt), ((TextView) diary.findViewById(R.id.headNum)).getText().toString());
        click(diary.findViewById(R.id.action_reward));
        // After one reward the counter reads 1人送花, and a diary_rewards row links the diary to the
        // rewarding user.
        waitFor("the reward", () -> "1人送花".equals(((TextView) diary.findViewById(R.id.headNum)).getText().toString()));
        JSONObject reward = server.store().table("diary_rewards").get(0);
        assertEquals(1, reward.getIntValue("forum_id"));
        assertEquals(user.getIntValue("user_id"), reward.getIntValue("user_id"));
    }

    @Test
    public void theOwnerDeletesTheEntriesChosenAndAPhotoOpensAsTapped() {
        JSONObject user = signIn("13800000009");
        // An ordered fastjson object, so the fields keep the order in which they are put.
        JSONObject diary = new JSONObject(true);
        diary.put("flower_id", 2);
        diary.put("user_id", user.getIntValue("user_id"));
        diary.put("status", 0);
        diary.put("praise_users", new JSONArray());
        diary.put("time_create", "2024-05-01 09:00");
        // insert returns the stored row with its assigned id, which the entries below refer to.
        int id = server.store().insert("diaries", diary).getIntValue("id");
        // Reuses the picture URL of seeded entry 1, so each entry points at a picture the store
        // already holds.
        String pic = server.store().find("diary_entries", 1).getJSONArray("pics").getString(0);
        // Three entries for days 1 to 3, each with the same picture twice, so every entry has a
        // second photo to tap.
        for (int day = 1; day <= 3; day++) {
            JSONObject entry = new JSONObject(true);
            entry.put("diary_id", id);
            entry.put("content", "第" + day + "次记录");
            entry.put("pics", new JSONArray().fluentAdd(pic).fluentAdd(pic));
            entry.put("time_create", "2024-05-0" + day + " 09:00");
            server.store().insert("diary_entries", entry);
        }
        HavePlantDetailsActivity shown = openDiary(id);
        RecyclerView records = shown.findViewById(R.id.record_list);

        // newest first; after one is deleted, the next one chosen is the one that goes
        for (String content : new String[]{"第3次记录", "第2次记录"}) {
            // The entry's dot opens a confirm dialog, and sure deletes the entry.
            click(card(records, content).findViewById(R.id.dot_layout));
            click(latestDialog().findViewById(R.id.sure));
            waitFor(content + " to go", () -> !texts(records).contains(content));
        }
        assertTrue(texts(records).contains("第1次记录"));
        // On the server, only the untouched first entry is left for this diary.
        assertEquals(List.of("第1次记录"), server.store().table("diary_entries").stream()
                .filter(entry -> entry.getIntValue("diary_id") == id).map(entry -> entry.getString("content")).collect(Collectors.toList()));

        // an entry's second photo opens the preview at that photo
        click(((RecyclerView) card(records, "第1次记录").findViewById(R.id.images)).getChildAt(1));
        // The start request is read from the application's shadow; its position extra must be 1,
        // the index of the second photo.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("position", -1));
    }

    @Test
    public void aReplyAfterDeletingOnesOwnCommentGoesToTheCommentTapped() {
        JSONObject me = signIn("13800000011");
        // storedComment returns the new comment's id; user 3's comment on diary 1 is the older one
        // and mine the newer one.
        int theirs = storedComment(1, 3, "长得真壮", "2024-03-21 09:00:00");
        storedComment(1, me.getIntValue("user_id"), "我先说两句", "2024-03-22 09:00:00");
        HavePlantDetailsActivity diary = openDiary(1);
        RecyclerView list = diary.findViewById(R.id.comment_list);
        waitFor("the comments", () -> texts(list).contains("我先说两句"));

        // A long press on one's own comment offers to delete it, and sure confirms.
        card(list, "我先说两句").findViewById(R.id.content).performLongClick();
        click(latestDialog().findViewById(R.id.sure));
        waitFor("my comment to go", () -> !texts(list).contains("我先说两句"));
        // Red text on the like counter marks a liked comment.
        int liked = diary.getColor(R.color.color_red);
        click(card(list, "长得真壮").findViewById(R.id.praise_layout));
        waitFor("the like", () -> ((TextView) card(list, "长得真壮").findViewById(R.id.praise_count)).getCurrentTextColor() == liked);
        // Tapping the other comment's text opens the reply dialog addressed to that comment.
        click(card(list, "长得真壮").findViewById(R.id.content));
        ((EditText) latestDialog().findViewById(R.id.comment_content)).setText("同感");
        click(latestDialog().findViewById(R.id.send));
        List<JSONObject> replies = server.store().table("forum_replies");
        waitFor("the reply", () -> "同感".equals(replies.get(replies.size() - 1).getString("content")));
        // reply_id must be the id of the tapped comment, not of the deleted one.
        assertEquals(theirs, replies.get(replies.size() - 1).getIntValue("reply_id"));
        // the row shown again with the reply keeps the like
        waitFor("the reply shown", () -> texts(list).contains("同感"));
        assertEquals(liked, ((TextView) card(list, "长得真壮").findViewById(R.id.praise_count)).getCurrentTextColor());
    }

    @Test
    public void aPickedPictureIsUploadedAndItsUrlComesBack() throws Exception {
        signIn("13800000009");
        HavePlantDetailsActivity diary = openDiary(1);
        comment(diary, "照片里的花苞真多");
        click(latestDialog().findViewById(R.id.img_btn));
        File picture = pick(diary);
        com.rh.rosehome.view.CommentDialog dialog = (com.rh.rosehome.view.CommentDialog) latestDialog();
        // The dialog uploads the picked picture itself; its URL is set once the upload finishes.
        waitFor("the picture's URL", () -> dialog.getImgUrl() != null && !dialog.getImgUrl().isEmpty());
        assertArrayEquals(bytes(picture), served(dialog.getImgUrl()));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.img_layout).getVisibility());

        List<JSONObject> replies = server.store().table("forum_replies");
        int before = replies.size();
        click(dialog.findViewById(R.id.send));
        waitFor("the comment", () -> replies.size() > before);
        // The new comment is the row appended at the old size, and its pic serves the uploaded
        // bytes.
        assertArrayEquals(bytes(picture), served(replies.get(before).getString("pic")));
        // the grower hears of it
        JSONObject message = server.store().table("messages").get(server.store().table("messages").size() - 1);
        // The message goes to user 2, diary 1's grower, with cate 13.
        assertEquals(2, message.getIntValue("user_id"));
        assertEquals("13", message.getString("cate"));
    }
}
