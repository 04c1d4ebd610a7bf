/*
 * Saves bitmaps to the shared image store and picks a download folder. saveImage29 inserts an
 * empty MediaStore row and writes JPEG data into it, returning an empty string on failure.
 * saveImage returns whatever MediaStore.Images.Media.insertImage returns. DownFullFilePath prefers
 * a RoseHome folder on external storage and falls back to DownFilePath, the app's external cache
 * directory.
 */
package com.rh.rosehome.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

public class FileTools {

    public static String saveImage29(Bitmap bmp, Context context) {

        OutputStream fos = null;
        ContentResolver resolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();

        // No columns are set in the values, so the row carries only what the provider fills in
        // itself.
        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        try {
            fos = resolver.openOutputStream(imageUri, "rw");

            // JPEG at quality 90; compress returns false when it could not write the data, and
            // that case maps to an empty string.
            if (bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos)){
                Log.e("保存成功", "success");
                // Returns the path part of the content Uri, not a file-system path.
                return imageUri.getPath();
            }else{
                Log.e("保存失败", "fail");
                return "";
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 通过MediaStore保存图片到相册
     */
    public static String saveImage(Bitmap b, Context context) {
        // Title and description are fixed, so every image saved here carries the same two labels.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), b, "ScreenShot", "RoseHome ScreenShot");

        if (!TextUtils.isEmpty(path)) {
            Log.e("打印保存路径", path + "-");
        }

        return path;
    }

    /**
     * 根据外部存储状态返回文件夹
     */
    public static String DownFullFilePath(Context context) {

        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // The folder path is built but not created here; callers must create it before
            // writing.
            String path = Environment.getExternalStorageDirectory().toString() + "/RoseHome";
            return path;
        } else {
            String path = DownFilePath(context);
            return path;
        }
    }


    public static String DownFilePath(Context context) {


        // Both branches return the external cache directory and differ only in getPath versus
        // getAbsolutePath.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return context.getExternalCacheDir().getPath();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return context.getExternalCacheDir().getAbsolutePath();
        }

        return null;
    }
}
