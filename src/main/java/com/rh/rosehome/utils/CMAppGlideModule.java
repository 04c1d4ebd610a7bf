/*
 * Glide application module whose only change is to turn off reading Glide modules declared in the
 * manifest.
 */
package com.rh.rosehome.utils;

import com.bumptech.glide.module.AppGlideModule;

public class CMAppGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
