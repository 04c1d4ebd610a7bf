/*
 * Tests the form for proposing a new variety. A picture picked from the album is uploaded and
 * shown, the names are typed, and colour, system and brand are chosen from wheel pickers. Saving
 * stores one customer_varieties row tied to the user, with the uploaded bytes behind its pic URL.
 * Saving with a name but no picture shows a toast, keeps the form open and stores nothing.
 */
package com.rh.rosehome.posting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.R;
import com.rh.rosehome.ui.activity.AddCategoryActivity;

import org.junit.Test;

import java.io.File;

/** Proposing a variety that the catalogue lacks, with its picture and attributes. */
public class AddCategoryTest extends PostingTestBase {

    private AddCategoryActivity openForm() {
        AddCategoryActivity form = launch(AddCategoryActivity.class);
        // The form asks for an upload token when it opens; waiting for that token keeps the later
        // picture upload from racing the request.
        waitFor("the upload token", () -> !server.store().uploadTokens.isEmpty());
        return form;
    }

    /** Opens the picker of the field, turns its wheel to the item and confirms. */
    private void choose(AddCategoryActivity form, int field, int item) {
        click(form.findViewById(field));
        Dialog picker = latestDialog();
        // Uses the first wheel found depth-first; if the dialog had no NumberPicker, wheel would
        // return null and this line would throw.
        wheel(picker.getWindow().getDecorView()).setValue(item);
        click(picker.findViewById(R.id.sure));
    }

    /**
     * Depth-first search that returns the first NumberPicker under the view, or null when there is
     * none.
     */
    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aNewVarietyIsStoredWithItsPictureAndAttributes() throws Exception {
        JSONObject user = signIn("13800000009");
        AddCategoryActivity form = openForm();
        ImageView image = form.findViewById(R.id.img);
        // Kept so the wait below can tell the uploaded picture apart from the drawable the form
        // starts with.
        Drawable placeholder = image.getDrawable();
        click(image);
        click(latestDialog().findViewById(R.id.photo_album));
        File picture = pick(form);
        waitFor("the uploaded picture shown", () -> image.getDrawable() != null && image.getDrawable() != placeholder);

        ((EditText) form.findViewById(R.id.chinese_name)).setText("月光小夜曲");
        ((EditText) form.findViewById(R.id.foreign_name)).setText("Moonlight Serenade");
        // Item 1 of the colour wheel gives Pink, item 3 of the system wheel gives Shrub and item 0
        // of the brand wheel gives Aurora Gardens, as the stored row shows.
        choose(form, R.id.flower_color, 1);
        choose(form, R.id.flower_sys, 3);
        choose(form, R.id.flower_brand, 0);
        assertEquals("Pink", ((TextView) form.findViewById(R.id.flower_color)).getText().toString());
        click(form.findViewById(R.id.save));
        waitFor("the variety to be sent", form::isFinishing);

        // The failing test shows this table starts empty, so the row at index 0 is the one just
        // saved.
        JSONObject variety = server.store().table("customer_varieties").get(0);
        assertEquals(user.getIntValue("user_id"), variety.getIntValue("user_id"));
        assertEquals("月光小夜曲", variety.getString("title"));
        assertEquals("Moonlight Serenade", variety.getString("title_en"));
        assertEquals("Pink", variety.getString("color"));
        assertEquals("Shrub", variety.getString("system"));
        assertEquals("Aurora Gardens", variety.getString("brand"));
        assertArrayEquals(bytes(picture), served(variety.getString("pic")));
    }

    @Test
    public void aNewVarietyNeedsAPictureAndAName() {
        signIn("13800000009");
        AddCategoryActivity form = openForm();
        ((EditText) form.findViewById(R.id.chinese_name)).setText("月光小夜曲");
        click(form.findViewById(R.id.save));
        assertEquals(form.getString(R.string.pls_choose_pic_write_name), toast());
        assertFalse(form.isFinishing());
        assertTrue(server.store().table("customer_varieties").isEmpty());
    }
}
