// Stand-in for PictureSelector 2.x's com.luck.picture.lib.config.PictureMimeType, which Maven does
// not serve.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** Media type of images (the value PreviewActivity sets on its LocalMedia). */
    public static int ofImage() {
        return 1;
    }
}
