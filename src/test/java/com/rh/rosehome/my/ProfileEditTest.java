/*
 * Drives the profile screens against the server replacement and checks that each edit lands in the
 * signed-in user's server record and on screen. Text fields go through edit, which starts the
 * editor from the user info screen, commits it and hands its result back by hand. The area, sex
 * and scene rows go through pick, which turns the picker dialog's wheels and confirms. An empty
 * nickname shows a toast, leaves the record unchanged and keeps the editor open.
 */
package com.rh.rosehome.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.rh.rosehome.MainActivity;
import com.rh.rosehome.R;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.activity.NickNameActivity;
import com.rh.rosehome.ui.activity.UserInfoActivity;
import com.rh.rosehome.ui.activity.WriteSignActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Editing the profile (UserInfoActivity, NickNameActivity, WriteSignActivity) against the server replacement. */
public class ProfileEditTest extends AppTestBase {

    @Test
    public void aNewNicknameAndSignatureAreStoredAndShown() {
        JSONObject me = signIn("13915150101");
        MainActivity main = openTab(4);
        click(main.findViewById(R.id.my_scrollview).findViewById(R.id.linear_edit));
        UserInfoActivity userInfo = (UserInfoActivity) follow();

        Activity nickName = edit(userInfo, R.id.nick_name, NickNameActivity.class, "月下赏花人");
        assertTrue(nickName.isFinishing());
        assertEquals("月下赏花人", me.getString("nickname"));
        Activity writeSign = edit(userInfo, R.id.user_sign, WriteSignActivity.class, "阳台上的三十盆月季");
        assertTrue(writeSign.isFinishing());
        assertEquals("阳台上的三十盆月季", me.getString("sign"));
        assertEquals("月下赏花人", ((TextView) userInfo.findViewById(R.id.nick_name)).getText().toString());
        assertEquals("阳台上的三十盆月季", ((TextView) userInfo.findViewById(R.id.user_sign)).getText().toString());

        // Reopening the tab makes the profile header reload, so the new nickname and signature
        // must appear there as well.
        main = openTab(4);
        assertTrue(texts(main.findViewById(R.id.top_info)).containsAll(List.of("月下赏花人", "阳台上的三十盆月季")));
    }

    @Test
    public void anEmptyNicknameIsRefusedAndKeepsTheScreenOpen() {
        JSONObject me = signIn("13915150102");
        String before = me.getString("nickname");
        UserInfoActivity userInfo = launch(UserInfoActivity.class);

        // Only spaces: the editor refuses this as empty, so it stays open and sends nothing.
        Activity nickName = edit(userInfo, R.id.nick_name, NickNameActivity.class, "   ");
        assertFalse(nickName.isFinishing());
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, me.getString("nickname"));
        // leaving now hands back no nickname
        assertEquals(Activity.RESULT_CANCELED, shadowOf(nickName).getResultCode());
    }

    @Test
    public void theAreaSexAndSceneChosenInThePickersAreStored() {
        JSONObject me = signIn("13915150103");
        UserInfoActivity userInfo = launch(UserInfoActivity.class);

        // The area picker has two wheels; positions 0 and 1 give 浙江 and 宁波, which are stored with
        // area_zone 9 and shown joined by a space.
        pick(userInfo, R.id.layout_user_local, 0, 1);
        assertEquals(List.of("浙江", "宁波", "9"), List.of(me.getString("area1"), me.getString("area2"), me.getString("area_zone")));
        assertEquals("浙江 宁波", ((TextView) userInfo.findViewById(R.id.user_local)).getText().toString());
        pick(userInfo, R.id.layout_user_sex, 2);
        assertEquals("2", me.getString("sex"));
        // Scene wheel value 2 is stored as plant_scene 3 with the title 庭院, and the locally saved
        // user info is updated as well.
        pick(userInfo, R.id.layout_user_scene, 2);
        assertEquals(3, me.getIntValue("plant_scene"));
        assertEquals("庭院", me.getString("plant_scene_title"));
        assertEquals("庭院", prefs().getUserInfo().plant_scene_title);
    }

    /** Opens the picker of the row, turns its wheels to the positions and confirms. */
    private void pick(UserInfoActivity userInfo, int row, int... positions) {
        click(userInfo.findViewById(row));
        Dialog picker = latestDialog();
        // Wheels are gathered in layout order, so positions[i] goes to the i-th wheel; wheels
        // beyond the given positions keep their values, and giving more positions than there are
        // wheels throws.
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(picker.getWindow().getDecorView(), wheels);
        for (int i = 0; i < positions.length; i++) {
            wheels.get(i).setValue(positions[i]);
        }
        click(picker.findViewById(R.id.sure));
    }

    /**
     * Searches the dialog's views depth-first and adds each NumberPicker in layout order; a
     * NumberPicker is itself a ViewGroup, so it is matched first and its inner children are never
     * searched.
     */
    private static void collectWheels(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /** Opens the editor from the user info screen, enters the text and commits it; hands its result back. */
    private Activity edit(UserInfoActivity userInfo, int field, Class<? extends Activity> editor, String text) {
        click(userInfo.findViewById(field));
        // Under Robolectric the editor is not started automatically; the request for a result is
        // read back from the user info screen and must name the expected editor class.
        ShadowActivity.IntentForResult started = shadowOf(userInfo).getNextStartedActivityForResult();
        assertEquals(editor.getName(), started.intent.getComponent().getClassName());
        Activity screen = launch(editor, started.intent);
        ((EditText) screen.findViewById(R.id.content)).setText(text);
        click(screen.findViewById(R.id.btn_commit));
        // Only a finished editor has a result to deliver; the code and intent it set are handed to
        // the user info screen by hand, and settle lets that screen apply them before the caller
        // checks.
        if (screen.isFinishing()) {
            shadowOf(userInfo).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
            settle();
        }
        return screen;
    }
}
