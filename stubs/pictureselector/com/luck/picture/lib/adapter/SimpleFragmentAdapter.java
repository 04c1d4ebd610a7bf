/*
 * Stand-in for PictureSelector 2.x's SimpleFragmentAdapter (com.luck.picture.lib.adapter, not
 * served by the registry here). The app only uses its callback interface, through which a preview
 * page asks its activity to close.
 */
package com.luck.picture.lib.adapter;

public class SimpleFragmentAdapter {

    public interface OnCallBackActivity {
        void onActivityBackPressed();
    }
}
