// Stand-in for PictureSelector 2.x's com.luck.picture.lib.tools.PictureFileUtils, which Maven does
// not serve.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {

    private PictureFileUtils() {
    }

    /**
     * Deletes the copies, crops and camera shots that the picker keeps in the app's cache
     * (the folder picture_selector of getCacheDir()).
     */
    public static void deleteCacheDirFile(Context context) {
        File[] files = new File(context.getCacheDir(), "picture_selector").listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
