// Stand-in for PictureSelector 2.x's com.luck.picture.lib.config.PictureConfig, which Maven does
// not serve: the constants the app uses.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** Request code of every picker call in the app. */
    public static final int CHOOSE_REQUEST = 188;

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    /** Result extra: an ArrayList of LocalMedia. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
