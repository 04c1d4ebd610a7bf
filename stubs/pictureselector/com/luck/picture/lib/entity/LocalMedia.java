// Stand-in for PictureSelector 2.x's com.luck.picture.lib.entity.LocalMedia, which Maven does not
// serve: one picked or previewed image, with the members the app calls.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private String cutPath;
    private int mimeType;
    private boolean compressed;

    public LocalMedia() {
    }

    /**
     * The image: a file path for picked images, a URL or path for previews.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * The cropped copy, when the picker was asked to crop; null otherwise.
     */
    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }
}
