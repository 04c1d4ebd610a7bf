/*
 * Data binding adapters that load image URLs into ImageViews with Glide. They differ in the layout
 * attributes they answer to: a plain load; circle or rounded corners with an optional size
 * override; a forced circle crop; a placeholder; or a placeholder plus an error drawable.
 */
package com.rh.rosehome.model;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.rh.libcommon.utils.PixUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageViewBindingAdapter {

    @BindingAdapter(value = {"imageUrl"})
    public static void setImageUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * With requireAll false, unset attributes arrive as false and 0, which gives a plain load with
     * no transform.
     */
    @BindingAdapter(value = {"imageUrl", "isCircle", "radius"}, requireAll = false)
    public static void setCircleImageUrl(ImageView imageView, String url, boolean isCircle, int radius) {
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(url);

        if (isCircle) {
            builder.transform(new CircleCrop());
        } else if (radius > 0) {
            builder.transform(new RoundedCornersTransformation(PixUtils.dp2px(radius), 0));
        }

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Only fixed positive layout sizes override the decode size; match_parent and wrap_content
        // are negative constants, so they skip this.
        if (null != params && params.width > 0 && params.height > 0) {
            builder.override(params.width, params.height);
        }

        builder.into(imageView);
    }

    @BindingAdapter(value = {"imageUrl_circle"})
    public static void setCircleImageUrl(ImageView imageView, String url) {
        // Always crops to a circle, with no size override and no placeholder.
        Glide.with(imageView.getContext()).load(url).circleCrop().into(imageView);
    }

    @BindingAdapter(value = {"imageUrl", "default"}, requireAll = true)
    public static void setImage(ImageView imageView, String url, Drawable drawable) {
        // Data binding picks this adapter only when both imageUrl and default are set; the
        // drawable shows while loading.
        Glide.with(imageView.getContext()).load(url)
                .placeholder(drawable)
                .into(imageView);
    }

    @BindingAdapter(value = {"imageUrl", "default", "error"}, requireAll = true)
    public static void setImage(ImageView imageView, String url, Drawable drawable, Drawable error) {
        // Needs all three attributes; the error drawable replaces the placeholder if the load
        // fails.
        Glide.with(imageView.getContext()).load(url)
                .placeholder(drawable)
                .error(error)
                .into(imageView);
    }
}
