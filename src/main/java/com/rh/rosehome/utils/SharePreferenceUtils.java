/*
 * Stores login data, app flags and search histories in the private "saveInfo" SharedPreferences
 * file. init(Context) must run before getInstance(), which otherwise throws. The single instance
 * works on static preferences and editor objects shared by all methods. Every setter writes
 * through that shared editor and commits, and getters read straight from the preferences with
 * per-key defaults. Search histories are comma-joined strings selected by a type number from 0 to
 * 3.
 */
package com.rh.rosehome.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.rh.rosehome.beans.User;

public class SharePreferenceUtils {
    public static final String PREFERENCE_NAME = "saveInfo";
    /**
     * Static, so every accessor uses the file opened by the first init call. Later init calls with
     * another Context are ignored.
     */
    private static SharedPreferences mSharedPreferences;
    private static volatile SharePreferenceUtils mSharePreferenceUtils;
    /**
     * One Editor is reused by every setter, and each setter calls commit(), a synchronous write on
     * the calling thread.
     */
    private static SharedPreferences.Editor editor;

    public static final String USER_ID = "USER_ID";
    public static final String TAKEN = "TAKEN";
    public static final String USER_NAME = "USER_NAME";
    public static final String USER_INFO = "USER_INFO";
    public static final String LAST_VERSION = "LAST_VERSION";
    public static final String IS_SHOW_PRIVACY_DIALOG = "IS_SHOW_PRIVACY_DIALOG";
    public static final String IS_SHOW_ALBUM_DIALOG = "IS_SHOW_ALBUM_DIALOG";
    public static final String IS_SHOW_CAMERA_DIALOG = "IS_SHOW_CAMERA_DIALOG";
    public static final String SAVE_BOOT_PAGE = "SAVE_BOOT_PAGE";
    public static final String UMINIT = "UMINIT"; // 友盟是否被初始化

    public static final String SEARCH_HISTORY_FLOWER = "SEARCH_HISTORY_FLOWER";
    public static final String SEARCH_HISTORY_COMMENT = "SEARCH_HISTORY_COMMENT";
    public static final String SEARCH_HISTORY_ARTICLE = "SEARCH_HISTORY_ARTICLE";
    public static final String SEARCH_HISTORY_ALL = "SEARCH_HISTORY_ALL";

    private SharePreferenceUtils(Context context) {
        mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();
    }

    public synchronized static void init(Context context) {
        if (mSharePreferenceUtils == null) {
            mSharePreferenceUtils = new SharePreferenceUtils(context);
        }
    }

    public synchronized static SharePreferenceUtils getInstance() {
        if (mSharePreferenceUtils == null) {
            // Thrown when getInstance runs before init(Context) has created the instance.
            throw new RuntimeException("please init first!");
        }
        return mSharePreferenceUtils;
    }

    public void setUserId(String userId) {
        editor.putString(USER_ID, userId);
        editor.commit();
    }

    /**
     * 获取用户id
     */
    public String getUserId() {
        // An unset id, token or name reads as an empty string, not null.
        return mSharedPreferences.getString(USER_ID, "");
    }

    public void setTaken(String taken) {
        editor.putString(TAKEN, taken);
        editor.commit();
    }

    /**
     * 获取用户令牌
     */
    public String getTaken() {
        return mSharedPreferences.getString(TAKEN, "");
    }

    public void setUserName(String userName) {
        editor.putString(USER_NAME, userName);
        editor.commit();
    }

    /**
     * 获取用户名称
     */
    public String getUserName() {
        return mSharedPreferences.getString(USER_NAME, "");
    }

    public void setUserInfo(String userInfo) {
        editor.putString(USER_INFO, userInfo);
        editor.commit();
    }

    /**
     * 获取用户信息
     */
    public User getUserInfo() {
        // An absent key and a stored empty value both give null. Otherwise the JSON text is parsed
        // into a User with fastjson.
        String userInfo = mSharedPreferences.getString(USER_INFO, "");
        if (userInfo.length() > 0) {
            return JSON.parseObject(userInfo, User.class);
        }
        return null;
    }

    public void setLastVersion(String version) {
        editor.putString(LAST_VERSION, version);
        editor.commit();
    }

    public String getLastVersion() {
        // Returns "1" until a version has been saved.
        return mSharedPreferences.getString(LAST_VERSION, "1");
    }

    /**
     * 记录隐私协议弹框是否展示过
     */
    public void setIsShowPrivacyDialog(boolean isShow) {
        editor.putBoolean(IS_SHOW_PRIVACY_DIALOG, isShow);
        editor.commit();
    }

    public boolean getIsShowPrivacyDialog() {
        // Defaults differ per flag: privacy and camera read true when unset, while album reads
        // false.
        return mSharedPreferences.getBoolean(IS_SHOW_PRIVACY_DIALOG, true);
    }

    /**
     * 记录相册弹框是否展示过
     */
    public void setIsShowAlbumDialog(boolean isShow) {
        editor.putBoolean(IS_SHOW_ALBUM_DIALOG, isShow);
        editor.commit();
    }

    public boolean getIsShowAlbumDialog() {
        return mSharedPreferences.getBoolean(IS_SHOW_ALBUM_DIALOG, false);
    }

    /**
     * 记录相机弹框是否展示过
     */
    public void setIsShowCameraDialog(boolean isShow) {
        editor.putBoolean(IS_SHOW_CAMERA_DIALOG, isShow);
        editor.commit();
    }

    public boolean getIsShowCameraDialog() {
        return mSharedPreferences.getBoolean(IS_SHOW_CAMERA_DIALOG, true);
    }

    /**
     * 记录启动页
     */
    public void setBootPage(String page) {
        editor.putString(SAVE_BOOT_PAGE, page);
        editor.commit();
    }

    public String getBootPage() {
        return mSharedPreferences.getString(SAVE_BOOT_PAGE, "");
    }

    /**
     * 记录友盟是否被初始化
     */
    public void setIsUminit(boolean isInitedUM) {
        editor.putBoolean(UMINIT, isInitedUM);
        editor.commit();
    }

    public boolean getIsUminit() {
        return mSharedPreferences.getBoolean(UMINIT, false);
    }

    /**
     * 记录程序中相册、相机弹框是否被展示过
     */
    public void setIsShowAlbumCameraDialogProgram(String keyPageName, boolean isShow) {
        // The caller's string is used directly as the preference key, so each distinct key holds
        // its own flag in the same file. An unset key reads true.
        editor.putBoolean(keyPageName, isShow);
        editor.commit();
    }

    public boolean getIsShowAlbumCameraDialogProgram(String keyPageName) {
        return mSharedPreferences.getBoolean(keyPageName, true);
    }

    /**
     * 保存搜索记录
     *
     * @param search 关键字
     */
    public void setSearchHistory(String search, int searchHistoryType) {
        // The new entry is appended after a comma to the existing history, so the stored string
        // starts with a comma. For example, an empty history plus "rose" gives ",rose", then
        // adding "lily" gives ",rose,lily". Repeats are appended again, and type numbers outside 0
        // to 3 write nothing.
        if (searchHistoryType == 0) {
            editor.putString(SEARCH_HISTORY_FLOWER, getSearchHistory(searchHistoryType) + "," + search);
            editor.commit();
        } else if (searchHistoryType == 1) {
            editor.putString(SEARCH_HISTORY_COMMENT, getSearchHistory(searchHistoryType) + "," + search);
            editor.commit();
        } else if (searchHistoryType == 2) {
            editor.putString(SEARCH_HISTORY_ARTICLE, getSearchHistory(searchHistoryType) + "," + search);
            editor.commit();
        } else if (searchHistoryType == 3) {
            editor.putString(SEARCH_HISTORY_ALL, getSearchHistory(searchHistoryType) + "," + search);
            editor.commit();
        }
    }

    /**
     * 清除某一类的搜索记录
     *
     * @param searchHistoryType search类型
     */
    public void clearSearchHistory(int searchHistoryType) {
        // Clearing stores an empty string rather than removing the key. getSearchHistory treats
        // this the same as a never-saved history, since its default is also empty.
        if (searchHistoryType == 0) {
            editor.putString(SEARCH_HISTORY_FLOWER, "");
            editor.commit();
        } else if (searchHistoryType == 1) {
            editor.putString(SEARCH_HISTORY_COMMENT, "");
            editor.commit();
        } else if (searchHistoryType == 2) {
            editor.putString(SEARCH_HISTORY_ARTICLE, "");
            editor.commit();
        } else if (searchHistoryType == 3) {
            editor.putString(SEARCH_HISTORY_ALL, "");
            editor.commit();
        }
    }

    /**
     * 清除所有类型的搜索记录
     */
    public void clearAllSearchHistory() {
        editor.putString(SEARCH_HISTORY_FLOWER, "");
        editor.putString(SEARCH_HISTORY_COMMENT, "");
        editor.putString(SEARCH_HISTORY_ARTICLE, "");
        editor.putString(SEARCH_HISTORY_ALL, "");
        // All four puts go into one commit, so the histories are cleared together in a single
        // write.
        editor.commit();
    }

    /**
     * 获取某一类的搜索记录
     *
     * @return 搜索记录
     */
    public String getSearchHistory(int searchHistoryType) {
        // 0 selects SEARCH_HISTORY_FLOWER, 1 SEARCH_HISTORY_COMMENT, 2 SEARCH_HISTORY_ARTICLE and
        // 3 SEARCH_HISTORY_ALL. Any other number returns an empty string without reading the file.
        if (searchHistoryType == 0) {
            return mSharedPreferences.getString(SEARCH_HISTORY_FLOWER, "");
        } else if (searchHistoryType == 1) {
            return mSharedPreferences.getString(SEARCH_HISTORY_COMMENT, "");
        } else if (searchHistoryType == 2) {
            return mSharedPreferences.getString(SEARCH_HISTORY_ARTICLE, "");
        } else if (searchHistoryType == 3) {
            return mSharedPreferences.getString(SEARCH_HISTORY_ALL, "");
        }
        return "";
    }
}
