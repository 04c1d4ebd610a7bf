/*
 * Builds the app's NoticeDialog prompts and launches image picking or camera capture through
 * PictureSelector. The two dialog factories return a configured dialog with a single acknowledge
 * button; they do not show it, so the caller must. The gallery and camera helpers all pass
 * PictureConfig.CHOOSE_REQUEST as the request code, so a caller that uses several of them cannot
 * tell the results apart by code alone. Each helper turns compression off, and the AspectRatio
 * variants add a crop step fixed at 1:1. Each method has an Activity form, and the crop variants
 * also have a Fragment form.
 */
package com.rh.rosehome.utils;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.rh.rosehome.R;
import com.rh.rosehome.pictureselect.PictureSelector;
import com.rh.rosehome.view.NoticeDialog;

public class DialogUtils {

    /**
     * 获取一个自定义提醒框
     */
    public static NoticeDialog getNoticeDialog(Context context, String title, String content) {
        NoticeDialog noticeDialog = new NoticeDialog(context);
        noticeDialog.setTitle(title);
        noticeDialog.setContent(content);
        noticeDialog.setSureBtn(context.getString(R.string.has_know));
        // Only this factory blocks dismissal by touching outside the dialog; getCameraDialog
        // leaves that setting at its default.
        noticeDialog.setCanceledOnTouchOutside(false);
        // Hides the cancel button, leaving the has_know button as the only button.
        noticeDialog.setCancelVisible(false);
        return noticeDialog;
    }

    /**
     * 获取一个自定义提醒框
     */
    public static NoticeDialog getCameraDialog(Context context, String title, String content) {
        // Same setup as getNoticeDialog except that touching outside may still dismiss the dialog.
        NoticeDialog noticeDialog = new NoticeDialog(context);
        noticeDialog.setTitle(title);
        noticeDialog.setContent(content);
        noticeDialog.setSureBtn(context.getString(R.string.has_know));
        noticeDialog.setCancelVisible(false);
        return noticeDialog;
    }

    /**
     * 选择照片
     *
     * @param activity
     * @param num      可选数量
     */
    public static void selectPicture(Activity activity, int num) {
        // 进入相册
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(num).minSelectNum(1)// 最大图片选择数量
                .imageSpanCount(4)// 每行显示个数
                .compress(false).selectionMode(PictureConfig.MULTIPLE).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选择一张照片，截取比例1：1
     *
     * @param activity
     */
    public static void selectPictureWithAspectRatio(Activity activity) {
        // 进入相册
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1).minSelectNum(1)// 最大图片选择数量
                .imageSpanCount(4)// 每行显示个数
                .enableCrop(true).compress(false).withAspectRatio(1, 1).selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * 调用系统相机
     *
     * @param activity
     */
    public static void openSysCamera(Activity activity) {
        // Camera capture with no crop step; it uses the same request code as the gallery pickers.
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).compress(false).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 调用系统相机,截取比例1：1
     *
     * @param activity
     */
    public static void openSysCameraWithAspectRatio(Activity activity) {
        // Same capture as openSysCamera, plus a crop step fixed to a square 1:1 ratio.
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())
                .enableCrop(true).compress(false).withAspectRatio(1, 1).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //Fragment
    /**
     * 选择一张照片，截取比例1：1
     *
     * @param fragment
     */
    public static void selectPictureWithAspectRatio(Context activity, Fragment fragment) {
        // 进入相册
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1).minSelectNum(1)// 最大图片选择数量
                .imageSpanCount(4)// 每行显示个数
                .enableCrop(true).compress(false).withAspectRatio(1, 1).selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }


    /**
     * 调用系统相机,截取比例1：1
     *
     * @param fragment
     */
    public static void openSysCameraWithAspectRatio(Context activity, Fragment fragment) {
        // Built from the fragment rather than an activity; the rest matches the Activity version.
        PictureSelector.create(fragment).openCamera(PictureMimeType.ofImage())
                .enableCrop(true).compress(false).withAspectRatio(1, 1).forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
