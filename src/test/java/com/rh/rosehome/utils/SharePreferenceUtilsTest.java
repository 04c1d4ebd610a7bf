package com.rh.rosehome.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharePreferenceUtilsTest {

    @Test
    public void storedUserAndSearchHistoryAreReadBack() {
        SharePreferenceUtils.init(RuntimeEnvironment.getApplication());
        SharePreferenceUtils prefs = SharePreferenceUtils.getInstance();
        prefs.setUserInfo("{\"user_id\":7,\"nickname\":\"Rosa\"}");
        prefs.setSearchHistory("damask", 0);
        prefs.setSearchHistory("tea", 0);

        assertEquals("Rosa", prefs.getUserInfo().nickname);
        assertEquals(7, prefs.getUserInfo().user_id);
        assertEquals(",damask,tea", prefs.getSearchHistory(0));
    }
}
