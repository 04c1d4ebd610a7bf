package com.rh.rosehome.pictureselect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;

/**
 * Image picking for the app's forms: the system's picker (openGallery) or camera (openCamera),
 * optionally cropped to an aspect ratio. The picked images come back to the caller's
 * onActivityResult under the given request code, read with
 * com.luck.picture.lib.PictureSelector.obtainMultipleResult; each LocalMedia's path is a file in
 * the app's cache (deleted by PictureFileUtils.deleteCacheDirFile), and its cut path the crop.
 * <pre>
 * PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
 *         .maxSelectNum(3).minSelectNum(1).selectionMode(PictureConfig.MULTIPLE).forResult(188);
 * </pre>
 */
public class PictureSelector {
    static final String EXTRA_CAMERA = "pictureselect.camera";
    static final String EXTRA_MAX = "pictureselect.max";
    static final String EXTRA_MIN = "pictureselect.min";
    static final String EXTRA_MULTIPLE = "pictureselect.multiple";
    static final String EXTRA_CROP = "pictureselect.crop";
    static final String EXTRA_ASPECT_X = "pictureselect.aspectX";
    static final String EXTRA_ASPECT_Y = "pictureselect.aspectY";
    static final String EXTRA_COMPRESS = "pictureselect.compress";

    private final Activity activity;
    private final Fragment fragment;
    private boolean camera;
    private int maxSelectNum = 9;
    private int minSelectNum = 1;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean enableCrop;
    private int aspectX;
    private int aspectY;
    private boolean compress;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * The result goes to the activity's onActivityResult.
     */
    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    /**
     * The result goes to the fragment's onActivityResult.
     */
    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    /**
     * @param mimeType PictureMimeType.ofImage(): only images are picked
     */
    public PictureSelector openGallery(int mimeType) {
        camera = false;
        return this;
    }

    /**
     * @param mimeType PictureMimeType.ofImage(): a photo is taken
     */
    public PictureSelector openCamera(int mimeType) {
        camera = true;
        return this;
    }

    /**
     * Further images picked at once are dropped.
     */
    public PictureSelector maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * Fewer images than this count as a cancelled pick.
     */
    public PictureSelector minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    /**
     * Columns of the library's own grid; the system picker lays out its own, so this changes
     * nothing.
     */
    public PictureSelector imageSpanCount(int imageSpanCount) {
        return this;
    }

    /**
     * Whether each image is re-encoded as a smaller JPEG before it is handed back.
     */
    public PictureSelector compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /**
     * PictureConfig.MULTIPLE lets the picker select several images (up to maxSelectNum),
     * PictureConfig.SINGLE one.
     */
    public PictureSelector selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /**
     * Crops each image to the middle part of the aspect ratio set by withAspectRatio.
     */
    public PictureSelector enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelector withAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectX = aspectRatioX;
        this.aspectY = aspectRatioY;
        return this;
    }

    public void forResult(int requestCode) {
        Context context = activity != null ? activity : fragment.requireContext();
        Intent intent = new Intent(context, PictureSelectorActivity.class)
                .putExtra(EXTRA_CAMERA, camera)
                .putExtra(EXTRA_MAX, maxSelectNum)
                .putExtra(EXTRA_MIN, minSelectNum)
                .putExtra(EXTRA_MULTIPLE, selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1)
                .putExtra(EXTRA_CROP, enableCrop)
                .putExtra(EXTRA_ASPECT_X, aspectX)
                .putExtra(EXTRA_ASPECT_Y, aspectY)
                .putExtra(EXTRA_COMPRESS, compress);
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
