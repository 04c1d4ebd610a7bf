/*
 * Supplies ViewPager pages without fragments. instantiateItem makes a fresh ImageView per
 * position, adds it to the container and returns it as the page's key, and destroyItem removes
 * that same view. The pager calls these as pages come into and go out of range; the list itself is
 * only read.
 */
package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.adapter.SimpleFragmentAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Pages of PreviewActivity: one full-screen image per LocalMedia (a URL or a file path), loaded
 * with Glide. A tap on an image calls back, which closes the preview.
 */
public class PicPreviewAdapter extends PagerAdapter {

    private final ArrayList<LocalMedia> images;
    private final Context context;
    private final SimpleFragmentAdapter.OnCallBackActivity onBackPressed;

    public PicPreviewAdapter(ArrayList<LocalMedia> images, Context context,
                             SimpleFragmentAdapter.OnCallBackActivity onBackPressed) {
        this.images = images;
        this.context = context;
        this.onBackPressed = onBackPressed;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of a crash.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This holds because instantiateItem returns the view itself as the page object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> {
            // With no callback given, a tap does nothing.
            if (onBackPressed != null) {
                onBackPressed.onActivityBackPressed();
            }
        });
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Glide.with(context) ties the load to that context's lifecycle, so it stops when the
        // activity is destroyed.
        Glide.with(context).load(images.get(position).getPath()).into(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
