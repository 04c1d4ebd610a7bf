/*
 * Central static holder for app-wide configuration and activity bookkeeping. It lazily reads JSON
 * files from the app's assets and parses them with fastjson into cached config objects:
 * destinations, bottom bar, emoji bar and several tab strips whose tabs are sorted by index. Each
 * getter parses its file only while its field is null and returns the same object afterwards. It
 * also keeps static lists of activities so they can be finished together on exit or logout, and it
 * checks phone number formats. Activities must be registered through addActivity or
 * addFlowerDetailsActivity before exit, exitLogin or flowerDetailsBack can act on them.
 */
package com.rh.rosehome.model;

import android.app.Activity;
import android.content.res.AssetManager;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.rh.libcommon.global.AppGlobals;
import com.rh.rosehome.event.FlowerDetailsFinishEvent;
import com.rh.rosehome.ui.activity.FlowerDetailsActivity;
import com.rh.rosehome.utils.SharePreferenceUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.greenrobot.eventbus.EventBus;

public class AppConfig {
    /**
     * Each cached config below starts null and is filled by its getter on first use, then shared
     * by every caller for the life of the process.
     */
    private static HashMap<String, Destination> sDestConfig;
    private static BottomBar sBottomBar;
    private static MineTab sMineTab;
    private static MineTab sCommunityTab;
    private static MineTab sFindTabConfig;
    private static MineTab sSearchConfig;
    private static MineTab sPeopleTab;

    /**
     * Parsed like the tab configs, but its tabs are not sorted.
     */
    private static MineTab emojiBar;
    //花朵详情页面列表逐个关闭
    public static List<FlowerDetailsActivity> flowerDetailsActivities = new ArrayList<>();
    /**
     * Holds activities passed to addActivity since the last logout; exit and exitLogin finish all of them.
     */
    private static List<Activity> activities = new ArrayList<>();

    public static HashMap<String, Destination> getDestConfig() {
        // If parsing leaves the field null, the next call reads and parses the file again.
        if (sDestConfig == null) {
            String content = parseFile("destination.json");
            sDestConfig = JSON.parseObject(content, new TypeReference<HashMap<String, Destination>>() {
            });
        }
        return sDestConfig;
    }

    public static BottomBar getBottomBarConfig() {
        if (sBottomBar == null) {
            String content = parseFile("main_tabs_config.json");
            sBottomBar = JSON.parseObject(content, BottomBar.class);
        }
        return sBottomBar;
    }


    public static MineTab getEmojiBarConfig() {
        if (emojiBar == null) {
            String content = parseFile("emoji_tabs_config.json");
            emojiBar = JSON.parseObject(content, MineTab.class);
        }
        return emojiBar;
    }

    public static MineTab getMineTabConfig() {
        if (sMineTab == null) {
            String content = parseFile("mine_tabs_config.json");
            sMineTab = JSON.parseObject(content, MineTab.class);
            // Sorted once, right after parsing, so callers get tabs in ascending index order; for
            // example, indexes 2, 0, 1 come back as 0, 1, 2. A file without a tabs array makes
            // this sort throw.
            Collections.sort(sMineTab.tabs, new Comparator<MineTab.Tabs>() {
                @Override
                public int compare(MineTab.Tabs o1, MineTab.Tabs o2) {
                    // Never returns 0, so two tabs sharing an index have no fixed order relative
                    // to each other.
                    return o1.index < o2.index ? -1 : 1;
                }
            });
        }
        return sMineTab;
    }

    public static MineTab getCommunityConfig() {
        if (sCommunityTab == null) {
            String content = parseFile("community_tabs_config.json");
            sCommunityTab = JSON.parseObject(content, MineTab.class);
            Collections.sort(sCommunityTab.tabs, new Comparator<MineTab.Tabs>() {
                @Override
                public int compare(MineTab.Tabs o1, MineTab.Tabs o2) {
                    return o1.index < o2.index ? -1 : 1;
                }
            });
        }
        return sCommunityTab;
    }

    public static MineTab getPeopleTabConfig() {
        if (sPeopleTab == null) {
            String content = parseFile("people_tabs_config.json");
            sPeopleTab = JSON.parseObject(content, MineTab.class);
            Collections.sort(sPeopleTab.tabs, new Comparator<MineTab.Tabs>() {
                @Override
                public int compare(MineTab.Tabs o1, MineTab.Tabs o2) {
                    return o1.index < o2.index ? -1 : 1;
                }
            });
        }
        return sPeopleTab;
    }

    public static MineTab getAttentionTabConfig() {
        if (sFindTabConfig == null) {
            String content = parseFile("attention_tabs_config.json");
            sFindTabConfig = JSON.parseObject(content, MineTab.class);
            Collections.sort(sFindTabConfig.tabs, new Comparator<MineTab.Tabs>() {
                @Override
                public int compare(MineTab.Tabs o1, MineTab.Tabs o2) {
                    return o1.index < o2.index ? -1 : 1;
                }
            });
        }
        return sFindTabConfig;
    }

    public static MineTab getSearchTabConfig() {
        if (sSearchConfig == null) {
            String content = parseFile("search_tabs_config.json");
            sSearchConfig = JSON.parseObject(content, MineTab.class);
            Collections.sort(sSearchConfig.tabs, new Comparator<MineTab.Tabs>() {
                @Override
                public int compare(MineTab.Tabs o1, MineTab.Tabs o2) {
                    return o1.index < o2.index ? -1 : 1;
                }
            });
        }
        return sSearchConfig;
    }


    /**
     * Reads an asset file line by line and joins the lines without separators, dropping line
     * breaks. On a read failure it prints the stack trace and returns whatever was read so far,
     * possibly nothing.
     */
    private static String parseFile(String fileName) {
        AssetManager assets = AppGlobals.getApplication().getAssets();
        InputStream is = null;
        BufferedReader br = null;
        StringBuilder builder = new StringBuilder();
        try {
            is = assets.open(fileName);
            // An InputStreamReader without a charset uses the platform default, which is UTF-8 on
            // Android.
            br = new BufferedReader(new InputStreamReader(is));
            String line = null;
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Close failures are ignored, so the text already collected is still returned.
            try {
                if (is != null) is.close();
                if (br != null) br.close();
            } catch (Exception e) {
            }
        }
        return builder.toString();
    }

    public static void addFlowerDetailsActivity(FlowerDetailsActivity activity) {
        flowerDetailsActivities.add(activity);
    }

    /**
     * Does not finish the activities itself. It posts one FlowerDetailsFinishEvent for each
     * non-null tracked entry, so three tracked pages give three posts, and leaves the closing to
     * the event's receivers.
     */
    public static void flowerDetailsBack() {
        Log.d("exitActivity", "activity len:" + flowerDetailsActivities.size());
        for (int i = 0, len = flowerDetailsActivities.size(); i < len; i++) {
            FlowerDetailsActivity activity = flowerDetailsActivities.get(i);
            if (null != activity) {
                Log.d("exitActivity", activity.getLocalClassName());
                EventBus.getDefault().post(new FlowerDetailsFinishEvent());
            }
        }
        // Clearing afterwards means a second call with nothing newly added posts nothing.
        flowerDetailsActivities.clear();
    }

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Finishes every non-null recorded activity, then kills the current process, so the list is
     * not cleared here.
     */
    public static void exit() {
        Log.d("exitActivity", "activity len:" + activities.size());

        for (Activity activity : activities) {
            if (null != activity) {
                Log.d("exitActivity", activity.getLocalClassName());
                activity.finish();
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());    //获取PID
        System.exit(0);   //常规java退出
    }

    /**
     * Like exit, it finishes the recorded activities, but it keeps the process alive. It then
     * blanks the stored values behind setUserInfo, setUserName, setUserId and setTaken.
     */
    public static void exitLogin() {
        Log.d("exitActivity", "activity len:" + activities.size());

        for (Activity activity : activities) {
            if (null != activity) {
                Log.d("exitActivity", activity.getLocalClassName());
                activity.finish();
            }
        }
        // Emptied because the process keeps running and later activities are added to the same
        // list.
        activities.clear();
        SharePreferenceUtils.getInstance().setUserInfo("");
        SharePreferenceUtils.getInstance().setUserName("");
        SharePreferenceUtils.getInstance().setUserId("");
        SharePreferenceUtils.getInstance().setTaken("");
        SharePreferenceUtils.getInstance().setUserInfo("");
    }

    /**
     * 验证手机号
     * 表达式  ^((13[0-9])|(15[^4])|(166)|(17[0-8])|(18[0-9])|(19[8-9])|(147)|(145))\d{8}$
     */
    public static boolean isChinaPhoneLegal(String phone) throws PatternSyntaxException {
        // Accepts exactly 11 characters: a three-character prefix from the listed ranges, then 8
        // digits. For example, 13812345678 matches, while 15412345678 fails because 15 may not be
        // followed by 4. A null phone throws.
        String regExp = "^((13[0-9])|(15[^4])|(166)|(17[0-8])|(18[0-9])|(19[8-9])|(147)|(145))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(phone);
        return m.matches();
    }


}
