/*
 * Tests the error report form reached from variety 1's page. A report with text and an album
 * picture is stored in corrections with the flower, the user and the uploaded bytes. Empty text is
 * refused with a toast. With the server's upload tokens cleared the picture upload fails, so
 * nothing is stored and no file is kept. Without a login the form gets no token, so sending shows
 * token_failed.
 */
package com.rh.rosehome.posting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.R;
import com.rh.rosehome.ui.activity.ErrorCorrectionActivity;
import com.rh.rosehome.ui.activity.FlowerDetailsActivity;

import org.junit.Test;

import java.io.File;

/** Reporting an error in a variety's entry, from its page. */
public class ErrorCorrectionTest extends PostingTestBase {

    /**
     * Does not wait for an upload token, because the signed-out test never gets one; the signed-in
     * tests wait for it themselves.
     */
    private ErrorCorrectionActivity openForm() {
        FlowerDetailsActivity page = openFlower(1);
        click(page.findViewById(R.id.error_correction));
        return (ErrorCorrectionActivity) follow();
    }

    private void write(ErrorCorrectionActivity form, String text) {
        ((EditText) form.findViewById(R.id.content)).setText(text);
    }

    @Test
    public void anErrorReportWithAPictureIsStored() throws Exception {
        JSONObject user = signIn("13800000009");
        ErrorCorrectionActivity form = openForm();
        waitFor("the upload token", () -> !server.store().uploadTokens.isEmpty());
        write(form, "育种年份应为2015年");
        // The counter shows the characters typed against the 500 limit; the text above has 11
        // characters.
        assertEquals("11/500", ((TextView) form.findViewById(R.id.num)).getText().toString());
        click(((RecyclerView) form.findViewById(R.id.selected_images)).getChildAt(0));
        click(latestDialog().findViewById(R.id.photo_album));
        File picture = pick(form);

        click(form.findViewById(R.id.btn_commit));
        waitFor("the report to be sent", form::isFinishing);
        JSONObject report = server.store().table("corrections").get(0);
        assertEquals(1, report.getIntValue("flower_id"));
        assertEquals(user.getIntValue("user_id"), report.getIntValue("user_id"));
        assertEquals("育种年份应为2015年", report.getString("content"));
        assertArrayEquals(bytes(picture), served(report.getJSONArray("pics").getString(0)));
    }

    @Test
    public void aReportNeedsItsTextAndAValidUploadToken() throws Exception {
        signIn("13800000009");
        ErrorCorrectionActivity form = openForm();
        waitFor("the upload token", () -> !server.store().uploadTokens.isEmpty());
        // Nothing is typed yet, so the content check fails before any upload starts.
        click(form.findViewById(R.id.btn_commit));
        assertEquals(form.getString(R.string.pls_input_correct_content), toast());

        // the server no longer knows the upload token the form holds: the picture is refused
        server.store().uploadTokens.clear();
        write(form, "花色描述有误");
        click(((RecyclerView) form.findViewById(R.id.selected_images)).getChildAt(0));
        click(latestDialog().findViewById(R.id.photo_album));
        pick(form);
        click(form.findViewById(R.id.btn_commit));
        // Waited for because the refusal comes back from the upload, not from the tap itself.
        waitFor("the refusal", () -> form.getString(R.string.pic_update_fail).equals(toast()));
        assertFalse(form.isFinishing());
        assertTrue(server.store().table("corrections").isEmpty());
        // No file is kept either, so the refused upload left nothing on the server.
        assertTrue(server.store().files.isEmpty());
    }

    @Test
    public void withoutLoginNoUploadTokenIsHad() {
        // There is no signIn here, so the form opens signed out.
        ErrorCorrectionActivity form = openForm();
        write(form, "花色描述有误");
        click(form.findViewById(R.id.btn_commit));
        assertEquals(form.getString(R.string.token_failed), toast());
        assertTrue(server.store().table("corrections").isEmpty());
    }
}
