/*
 * A dialog anchored to the top of the screen that, each time it is shown, inflates the category
 * attribute layout and looks up its list, reset and confirm views. It then stretches the window to
 * full width with a transparent background and half dimming behind it. The constructor stores the
 * host activity, the colour list and the icon name array, and setColors can replace the list
 * later.
 */
package com.rh.rosehome.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.Attr;

import java.util.ArrayList;

public class FlowerColorDialog extends AlertDialog {
    private ArrayList<Attr> colors = new ArrayList<>();
    Activity context;
    String[] iconName;

    public FlowerColorDialog(Activity context, ArrayList<Attr> colors, String[] iconName) {
        super(context);
        this.colors = colors;
        this.context = context;
        this.iconName = iconName;
    }

    protected FlowerColorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setColors(ArrayList<Attr> colors) {
        this.colors = colors;
    }

    public void setLoadingText(String loadingText) {
    }

    @Override
    public void show() {
        super.show();
        // The layout is set after super.show(), so every call to show inflates it again.
        setContentView(R.layout.layout_category_attr);
        RecyclerView list = findViewById(R.id.list);
        TextView reset = findViewById(R.id.reset);
        MaterialButton sure = findViewById(R.id.sure);
        Window dialogWindow = getWindow();
        // Window parameters are changed only after the content is attached, so the sizing and
        // gravity apply to the dialog that is already showing.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度
        lp.gravity = Gravity.TOP;
        lp.dimAmount = 0.5f;      //黑暗度
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background is drawn.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setAttributes(lp);

    }
}
