/*
 * Turns picture data into the forms that the picture library and the preview screen use. A Pics
 * array becomes a list of LocalMedia that carry only the path. Several shapes of image list are
 * also turned into a String list, which is sent to PreviewActivity with a starting position.
 */
package com.rh.rosehome.model;

import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;
import com.rh.rosehome.beans.Pics;
import com.rh.rosehome.ui.activity.PreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class DataUtils {

    public static List<LocalMedia> picToLocalMedia(Pics[] pics) {
        List<LocalMedia> lm = new ArrayList<>();
        // An empty array yields an empty list; a null array throws on length.
        for (int i=0;i<pics.length;i++){
            LocalMedia l = new LocalMedia();
            l.setPath(pics[i].pic);
            lm.add(l);
        }
        return lm;
    }

    public static void intentToPreviewActivity(Context context, int i, Object lists) {
        ArrayList<String> list = new ArrayList<>();
        if (lists instanceof Pics[]) {
            for (Pics pics : (Pics[]) lists) {
                list.add(pics.pic);
            }
        } else if (lists instanceof String[]) {
            for (String s : (String[]) lists) {
                list.add(s);
            }
        } else if (lists instanceof ArrayList) {
            // An ArrayList is cast unchecked and passed on as is, so its elements must already be
            // Strings.
            list = (ArrayList<String>) lists;
        } else if (lists instanceof String) {
            list.add((String) lists);
        } else {
            // Any other type, including null, opens nothing.
            return;
        }
        Intent intent = new Intent(context, PreviewActivity.class);
        // The preview screen receives the list under "images" and the start index under
        // "position".
        intent.putStringArrayListExtra("images", list);
        intent.putExtra("position", i);
        context.startActivity(intent);
    }
}
