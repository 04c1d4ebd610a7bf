/*
 * Stand-in for PictureSelector 2.x's OptAnimationLoader (com.luck.picture.lib.anim, not served by
 * the registry here): loads a view animation from an anim resource.
 */
package com.luck.picture.lib.anim;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class OptAnimationLoader {

    public static Animation loadAnimation(Context context, int id) {
        return AnimationUtils.loadAnimation(context, id);
    }
}
