/*
 * Robolectric tests of the feedback form, which is reached by tapping the feedback entry in
 * settings. Each test signs in, opens the form and taps the commit button. The first test adds
 * text and a photo picked through the album dialog, then checks three things: the thank-you toast,
 * the row in the server store's feedback table, and that the uploaded file's bytes equal the
 * picked file. The second test commits an empty form and checks that the app stops it before any
 * request, so the table stays empty and the form stays open.
 */
package com.rh.rosehome.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.R;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.activity.FeedBackActivity;
import com.rh.rosehome.ui.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The feedback form, opened from the settings. */
public class FeedBackTest extends AppTestBase {

    @Test
    public void feedbackWithPhotoIsStoredByServer() throws Exception {
        JSONObject user = signIn("13812345678");
        Activity form = openForm();
        assertTrue(texts(form.findViewById(R.id.layout_title)).contains(form.getString(R.string.setting_feedback)));

        ((EditText) form.findViewById(R.id.content)).setText("希望增加按花期筛选");
        RecyclerView images = form.findViewById(R.id.selected_images);
        // The first child of the selected-images list is the add tile; tapping it opens a dialog
        // whose album choice leads to the picker that pick() answers.
        click(images.getChildAt(0));
        click(latestDialog().findViewById(R.id.photo_album));
        File photo = pick(form);
        click(form.findViewById(R.id.btn_commit));
        // The commit is asynchronous, so the test polls until the form finishes before reading the
        // store; reading earlier could find no row.
        waitFor("the form to close", form::isFinishing);

        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        JSONObject row = server.store().table("feedback").get(0);
        assertEquals(user.getIntValue("user_id"), row.getIntValue("user_id"));
        // No record was chosen on the way in from settings, and the stored row carries 0 for it.
        assertEquals(0, row.getIntValue("record_id"));
        assertEquals("希望增加按花期筛选", row.getString("content"));
        // The first entry of pics is the uploaded photo's URL under the store's files path.
        String url = row.getJSONArray("pics").getString(0);
        assertTrue(url.startsWith(server.store().base + "files/"));
        // The file key is the text after the last '/', so base + "files/abc.jpg" gives "abc.jpg",
        // which indexes store().files.
        assertArrayEquals(Files.readAllBytes(photo.toPath()),
                server.store().files.get(url.substring(url.lastIndexOf('/') + 1)).bytes);
    }

    @Test
    public void emptyFeedbackIsCaughtBeforeTheServer() {
        signIn("13812345678");
        Activity form = openForm();
        click(form.findViewById(R.id.btn_commit));

        // The prompt comes from the app's own string resource, so the check runs before any
        // request is sent.
        assertEquals(form.getString(R.string.pls_input_feedback_content), ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().table("feedback").isEmpty());
        assertFalse(form.isFinishing());
    }

    /**
     * Goes through settings as a user would; follow() gives the activity the tap started, which
     * must be the feedback form.
     */
    private Activity openForm() {
        Activity settings = launch(SettingActivity.class);
        click(settings.findViewById(R.id.feedback));
        Activity form = follow();
        assertTrue(form instanceof FeedBackActivity);
        return form;
    }
}
