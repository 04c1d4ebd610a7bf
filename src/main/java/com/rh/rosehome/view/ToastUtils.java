/*
 * Shows a short custom toast: inflates the point dialog layout without a parent, puts the given
 * text into its content view, and shows that view through a Toast bound to the activity.
 */
package com.rh.rosehome.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.rh.rosehome.R;

public class ToastUtils {
    public static void Toast(Activity mContext, String content) {
        View view = mContext.getLayoutInflater().inflate(R.layout.layout_point_dialog, null);
        TextView textView = view.findViewById(R.id.content);
        textView.setText(content);
        Toast toast = new Toast(mContext);//上下文
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
