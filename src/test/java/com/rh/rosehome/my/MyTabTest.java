/*
 * Checks that the my tab, index 4 of MainActivity, shows data written straight into the store:
 * profile fields on the signed-in user row, a note, a diary with one entry, a liked variety and a
 * review. Each is tied to the user's id. The tab's three content tabs are switched through
 * TabLayout, and settle runs before their texts are read. The second test answers the image picker
 * with a result intent. It then checks that the upload is served under the store's files path and
 * saved in the user info.
 */
package com.rh.rosehome.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.rh.rosehome.MainActivity;
import com.rh.rosehome.R;
import com.rh.rosehome.testing.AppTestBase;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The my tab (MyFragment and its content tabs) against the server replacement. */
public class MyTabTest extends AppTestBase {

    @Test
    public void myTabShowsTheProfileAndContentFromTheServer() {
        JSONObject me = signIn("13915150001");
        // These fields go on the user row before the tab opens. The profile must show area1 and
        // area2 joined by a space, and "Zone" followed by area_zone.
        me.put("area1", "浙江");
        me.put("area2", "杭州");
        me.put("area_zone", "8");
        me.put("plant_scene", 1);
        me.put("plant_scene_title", "阳台");
        me.put("sign", "月季爱好者");
        int myId = me.getIntValue("user_id");
        JSONObject note = new JSONObject();
        note.put("user_id", myId);
        note.put("cate", 0);
        note.put("title", "第一篇笔记");
        note.put("content", "今天修剪了枝条");
        note.put("time_create", "2024-06-01 10:00:00");
        server.store().insert("notes", note);
        JSONObject diary = new JSONObject();
        diary.put("user_id", myId);
        diary.put("flower_id", 2);
        diary.put("status", 0);
        diary.put("time_create", "2024-06-02 09:00");
        // The id that insert gives the diary is what links the entry row to it.
        int diaryId = server.store().insert("diaries", diary).getIntValue("id");
        JSONObject entry = new JSONObject();
        entry.put("diary_id", diaryId);
        entry.put("content", "开始种植");
        server.store().insert("diary_entries", entry);
        JSONObject like = new JSONObject();
        like.put("user_id", myId);
        like.put("flower_id", 2);
        // The liked variety is added to the table list directly instead of through insert.
        server.store().table("flower_recommend").add(like);
        JSONObject review = new JSONObject();
        review.put("user_id", myId);
        review.put("flower_id", 3);
        review.put("content", "香味很浓");
        review.put("score", "8");
        server.store().insert("flower_replies", review);

        MainActivity main = openTab(4);
        View tab = main.findViewById(R.id.my_scrollview);
        List<String> profile = texts(main.findViewById(R.id.top_info));
        assertTrue(profile.toString(), profile.containsAll(List.of(me.getString("nickname"), "ID：" + me.getString("serial_number"),
                "浙江 杭州", "Zone8", "阳台", "月季爱好者")));
        // the first tab, state: the diaries, then the notes
        assertTrue(texts(tab).toString(), texts(tab).containsAll(List.of("动态", "收藏", "成就", "种植日记", "Silver Veil", "1篇日记", "共1篇")));
        // The strip's second child switches the first tab from the diaries to the notes.
        RecyclerView strip = tab.findViewById(R.id.pagelist_new);
        click(strip.getChildAt(1));
        assertTrue(texts(tab).toString(), texts(tab).contains("今天修剪了枝条"));
        // the collect tab: the liked rose
        ((TabLayout) tab.findViewById(R.id.tab_layout)).getTabAt(1).select();
        settle();
        assertTrue(texts(tab).toString(), texts(tab).containsAll(List.of("种草", "种草1种", "Silver Veil")));
        // the achievement tab: the reviewed rose
        ((TabLayout) tab.findViewById(R.id.tab_layout)).getTabAt(2).select();
        settle();
        // The reviewed variety's title is read from varieties with id 3, the review's flower_id.
        String reviewed = server.store().find("varieties", 3).getString("title");
        assertTrue(texts(tab).toString(), texts(tab).containsAll(List.of("我养过的花", "养过1种", reviewed, "香味很浓", "推荐")));
    }

    @Test
    public void aPictureChosenOnLongPressBecomesTheBackground() throws Exception {
        JSONObject me = signIn("13915150002");
        MainActivity main = openTab(4);
        // A long press on the header background opens the dialog whose photo_album choice starts
        // the picker.
        main.findViewById(R.id.my_scrollview).findViewById(R.id.view).performLongClick();
        settle();
        click(latestDialog().findViewById(R.id.photo_album));
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        // The picked file holds exactly 4 bytes, so the downloaded length shows the stored file is
        // the one picked.
        File picked = File.createTempFile("garden", ".png");
        Files.write(picked.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        ArrayList<LocalMedia> selection = new ArrayList<>(List.of(media));
        // The selection comes back as the picture library's result extra with RESULT_OK, as the
        // picker would return it.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, selection));
        waitFor("the new background", () -> !me.getString("background_pic").isEmpty());

        String background = me.getString("background_pic");
        assertTrue(background, background.startsWith(server.store().base + "files/"));
        try (InputStream in = new URL(background).openStream()) {
            assertEquals(4, in.readAllBytes().length);
        }
        // The saved user info in prefs must carry the same background URL as the server row.
        assertEquals(background, prefs().getUserInfo().background_pic);
    }

}
