/*
 * Runs one round trip per launch. onCreate starts either a camera capture into a new cache file or
 * a content picker, and onActivityResult turns what comes back into local file paths. It then
 * optionally re-encodes each path through writeJpeg and finishes with RESULT_OK and the list, or
 * with RESULT_CANCELED. The only state carried between the two calls is cameraFile, which is saved
 * across recreation and is non-null only for a camera round trip. newCacheFile places every file
 * in the picture_selector cache folder.
 */
package com.rh.rosehome.pictureselect;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The invisible screen behind PictureSelector: it opens the system's picker or camera, copies what
 * comes back into the app's cache (cropping or compressing it when asked), and finishes with the
 * images as LocalMedia under PictureConfig.EXTRA_RESULT_SELECTION.
 */
public class PictureSelectorActivity extends Activity {
    private static final String TAG = "PictureSelector";
    /**
     * Results under any other request code leave the list empty and are returned as cancelled.
     */
    private static final int REQUEST_SYSTEM = 1;
    private static final String STATE_CAMERA_FILE = "cameraFile";
    /** Longest side of a decoded image that is cropped or compressed. */
    private static final int MAX_SIDE = 2048;

    /**
     * Stays null in gallery mode; onActivityResult uses that to tell the two modes apart.
     */
    private String cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this return a second system screen would be started on top of the one already
        // open.
        if (savedInstanceState != null) {
            // Back from the system screen after this one was recreated: wait for its result.
            cameraFile = savedInstanceState.getString(STATE_CAMERA_FILE);
            return;
        }
        Intent intent;
        if (getIntent().getBooleanExtra(PictureSelector.EXTRA_CAMERA, false)) {
            // createTempFile leaves an empty file for the camera to fill through the FileProvider
            // URI.
            File file = newCacheFile("camera", "jpg");
            cameraFile = file.getPath();
            // getUriForFile throws IllegalArgumentException when no provider with this authority
            // is declared.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".pictureselect.fileprovider", file);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(PictureSelector.EXTRA_MULTIPLE, false));
        }
        try {
            startActivityForResult(intent, REQUEST_SYSTEM);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no app to pick images", e);
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera's target path if this activity is recreated while the camera is in
        // front.
        outState.putString(STATE_CAMERA_FILE, cameraFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (requestCode == REQUEST_SYSTEM && resultCode == RESULT_OK) {
            Intent options = getIntent();
            List<String> paths = new ArrayList<>();
            if (cameraFile != null) {
                // A camera may report RESULT_OK without writing; a zero-length or missing file
                // adds no path.
                if (new File(cameraFile).length() > 0) {
                    paths.add(cameraFile);
                }
            } else if (data != null) {
                // Unreadable URIs are skipped without counting, so with max 3 and five picks the
                // first three readable ones are kept.
                int max = options.getIntExtra(PictureSelector.EXTRA_MAX, 1);
                for (Uri uri : pickedUris(data)) {
                    if (paths.size() >= max) {
                        break;
                    }
                    String path = copyToCache(uri);
                    if (path != null) {
                        paths.add(path);
                    }
                }
            }
            boolean crop = options.getBooleanExtra(PictureSelector.EXTRA_CROP, false);
            boolean compress = options.getBooleanExtra(PictureSelector.EXTRA_COMPRESS, false);
            int aspectX = options.getIntExtra(PictureSelector.EXTRA_ASPECT_X, 0);
            int aspectY = options.getIntExtra(PictureSelector.EXTRA_ASPECT_Y, 0);
            for (String path : paths) {
                LocalMedia media = new LocalMedia();
                media.setMimeType(PictureMimeType.ofImage());
                // Compression runs first, so a crop is cut from the compressed copy; if
                // compression fails the copied original is kept and isCompressed stays unset.
                if (compress) {
                    String compressed = writeJpeg(path, 0, 0, "compress", 80);
                    if (compressed != null) {
                        path = compressed;
                        media.setCompressed(true);
                    }
                }
                media.setPath(path);
                if (crop) {
                    // The cut path is null when the image cannot be decoded, but the media is
                    // still returned with its path.
                    media.setCutPath(writeJpeg(path, aspectX, aspectY, "crop", 90));
                }
                result.add(media);
            }
            // For example, min 2 with one usable image clears the list, so the caller sees a
            // cancelled pick.
            if (result.size() < options.getIntExtra(PictureSelector.EXTRA_MIN, 1)) {
                result.clear();
            }
        }
        if (result.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
        }
        finish();
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        // A multiple pick arrives as ClipData and getData is then ignored; items without a URI are
        // skipped.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /**
     * Copies a picked image into the cache; null when it cannot be read.
     */
    private String copyToCache(Uri uri) {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        // A type with no known extension is saved as jpg.
        File file = newCacheFile("pick", extension == null ? "jpg" : extension);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int len;
            // Copies in 8 KiB chunks until read returns -1 at end of stream.
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return file.getPath();
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "cannot copy " + uri, e);
            file.delete();
            return null;
        }
    }

    /**
     * Writes the image upright as a JPEG in the cache, cut to the middle part of the aspect ratio
     * aspectX:aspectY when both are positive; null when it cannot be decoded.
     */
    private String writeJpeg(String path, int aspectX, int aspectY, String prefix, int quality) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // This first pass reads only the size, so nothing is allocated yet.
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size while half the sampled longest side is still at least MAX_SIDE:
        // 6000 px gives 2 (3000 px decoded), 4096 gives 2 (2048), and 3000 gives 1. A failed
        // bounds read leaves -1, keeps 1 and then fails to decode.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int rotation = 0;
        try {
            // Only the three plain rotations are handled; other values, or an unreadable EXIF
            // block, leave 0.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (IOException e) {
            Log.w(TAG, "no exif in " + path, e);
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        // These are the upright dimensions: a 90 or 270 degree turn swaps them.
        int width = rotation % 180 == 0 ? bitmap.getWidth() : bitmap.getHeight();
        int height = rotation % 180 == 0 ? bitmap.getHeight() : bitmap.getWidth();
        int cropWidth = width;
        int cropHeight = height;
        if (aspectX > 0 && aspectY > 0) {
            // Cross-multiplied in long so that large sizes times the ratio cannot overflow int.
            // For 3000x2000 at 1:1 the width is cut to 2000 at x 500; for 2000x3000 at 16:9 the
            // height becomes 1125 at y 937.
            if ((long) width * aspectY > (long) height * aspectX) {
                // At least 1 px, because createBitmap rejects a zero size.
                cropWidth = Math.max(1, height * aspectX / aspectY);
            } else {
                cropHeight = Math.max(1, width * aspectY / aspectX);
            }
        }
        Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The offsets centre the cut inside the rotated bitmap, whose size is width by height.
        Bitmap out = Bitmap.createBitmap(upright, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        File file = newCacheFile(prefix, "jpg");
        try (OutputStream stream = new FileOutputStream(file)) {
            // Callers pass quality 80 for compress and 90 for crop.
            out.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            return file.getPath();
        } catch (IOException e) {
            Log.w(TAG, "cannot write " + file, e);
            return null;
        }
    }

    /**
     * A new file in the cache folder that PictureFileUtils.deleteCacheDirFile empties.
     */
    private File newCacheFile(String prefix, String extension) {
        File dir = new File(getCacheDir(), "picture_selector");
        dir.mkdirs();
        try {
            return File.createTempFile(prefix + "_", "." + extension, dir);
        } catch (IOException e) {
            // The fallback name is unique by time, and the file appears only when it is written.
            return new File(dir, prefix + "_" + System.nanoTime() + "." + extension);
        }
    }
}
