/*
 * Drives the whole publishing flow of a signed-in user against the test server. The community
 * tab's publish button starts the publish screen for a result, and the test captures that intent
 * and launches the screen with it. It then fills the title and content, adds a picture through the
 * album choice and commits. The server's notes table and stored file bytes are checked next. Last,
 * the publish screen's result is handed back to the main screen, so the new note must appear at
 * the top of the first feed page.
 */
package com.rh.rosehome.community;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.MainActivity;
import com.rh.rosehome.R;
import com.rh.rosehome.ui.activity.PulishNoteActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Publishing a note with text, emoji and a photo. */
public class PublishNoteTest extends CommunityTestBase {

    @Test
    public void aNoteWithTextAndAPictureComesOnTopOfTheFeed() throws Exception {
        JSONObject me = signIn("13800000132");
        MainActivity main = openTab(2);
        click(main.findViewById(R.id.publish_note));
        // getNextStartedActivityForResult keeps the started intent, so the same intent can later
        // be given to receiveResult to deliver the answer to this requester.
        ShadowActivity.IntentForResult publishing = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PulishNoteActivity.class.getName(), publishing.intent.getComponent().getClassName());
        PulishNoteActivity publish = launch(PulishNoteActivity.class, publishing.intent);

        ((EditText) publish.findViewById(R.id.title)).setText("新开的粉花");
        ((EditText) publish.findViewById(R.id.content)).setText("第一次开花 [e101]");
        RecyclerView pictures = publish.findViewById(R.id.selected_images);
        // The last child of the selected-images list is clicked, which opens the dialog that
        // offers the photo album choice.
        click(pictures.getChildAt(pictures.getChildCount() - 1));
        click(latestDialog().findViewById(R.id.photo_album));
        File picture = pick(publish);
        click(publish.findViewById(R.id.btn_commit));
        // Committing is asynchronous; waiting until the screen is finishing makes sure the result
        // code read below has already been set.
        waitFor("the note to be published", publish::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());

        List<JSONObject> notes = server.store().table("notes");
        // The newly published note is taken from the end of the table, so the check does not
        // depend on the id the store gave it.
        JSONObject note = notes.get(notes.size() - 1);
        assertEquals(me.getIntValue("user_id"), note.getIntValue("user_id"));
        assertEquals("新开的粉花", note.getString("title"));
        assertEquals("第一次开花 [e101]", note.getString("content"));
        String url = note.getJSONArray("pic_list").getJSONObject(0).getString("pic");
        // The stored file key is the URL's last path segment, e.g. .../files/abc.jpg gives
        // abc.jpg, and its bytes must equal the picked file byte for byte.
        String key = url.substring(url.lastIndexOf('/') + 1);
        assertArrayEquals(Files.readAllBytes(picture.toPath()), server.store().files.get(key).bytes);

        // Robolectric does not pass results between activities by itself, so the publish screen's
        // result intent is delivered to the main screen by hand; the feed check below depends on
        // it.
        shadowOf(main).receiveResult(publishing.intent, Activity.RESULT_OK, shadowOf(publish).getResultIntent());
        settle();
        RecyclerView feed = feed(main, 0);
        waitFor("the note on top", () -> texts(feed.getChildAt(0)).contains("新开的粉花"));
        assertTrue(texts(feed.getChildAt(0)).contains("第一次开花 [e101]"));
        RecyclerView shown = feed.getChildAt(0).findViewById(R.id.images);
        // One uploaded picture must give exactly one item in the card's nested image list.
        assertEquals(1, shown.getAdapter().getItemCount());
    }
}
