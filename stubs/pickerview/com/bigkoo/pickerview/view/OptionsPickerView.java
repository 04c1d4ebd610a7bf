/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served by the
 * registry here): a bottom dialog with one wheel, or two linked wheels where the second lists the
 * children of the item chosen in the first. returnData reports the wheel positions to the
 * OnOptionsSelectListener. Written from the app's calls only.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Shows the picker as a platform Dialog at the bottom of the screen, holding one or two
 * NumberPicker wheels; the second wheel is refilled from options2Items each time the first one
 * moves. Unlike Android-PickerView, which can link up to three wheels, this stub has no third
 * wheel, and returnData always reports 0 for it.
 */
public class OptionsPickerView<T> {
    private final PickerOptions options;
    private final Dialog dialog;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        ViewGroup root;
        if (options.layoutRes != 0) {
            root = (ViewGroup) LayoutInflater.from(options.context).inflate(options.layoutRes, null, false);
            if (options.customListener != null) {
                options.customListener.customLayout(root);
            }
        } else {
            LinearLayout layout = new LinearLayout(options.context);
            layout.setOrientation(LinearLayout.VERTICAL);
            root = layout;
        }
        root.setBackgroundColor(Color.WHITE);

        if (!TextUtils.isEmpty(options.titleText)) {
            TextView title = new TextView(options.context);
            title.setText(options.titleText);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setPadding(0, dp(8), 0, 0);
            root.addView(title, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        LinearLayout wheels = new LinearLayout(options.context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheel1 = newWheel();
        wheel2 = newWheel();
        wheel2.setVisibility(View.GONE);
        LinearLayout.LayoutParams wheelParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        wheels.addView(wheel1, wheelParams);
        wheels.addView(wheel2, new LinearLayout.LayoutParams(wheelParams));
        root.addView(wheels, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (options2Items != null) {
                int keep = options.restoreItem ? 0 : wheel2.getValue();
                setItems(wheel2, childrenOf(newVal), keep);
            }
        });
        dialog.setContentView(root);
    }

    /** One wheel. */
    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    /** Two linked wheels: options2Items.get(i) are the items shown when the first wheel is on i. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        setItems(wheel1, options1Items, options.option1);
        if (options2Items != null) {
            wheel2.setVisibility(View.VISIBLE);
            setItems(wheel2, childrenOf(wheel1.getValue()), options.option2);
        } else {
            wheel2.setVisibility(View.GONE);
        }
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setDimAmount(Color.alpha(options.outSideColor) / 255f);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Reports the current wheel positions to the OnOptionsSelectListener; the third is always 0. */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            int option2 = options2Items != null ? wheel2.getValue() : 0;
            options.optionsSelectListener.onOptionsSelect(wheel1.getValue(), option2, 0, null);
        }
    }

    private List<T> childrenOf(int option1) {
        return option1 >= 0 && option1 < options2Items.size() ? options2Items.get(option1) : null;
    }

    private NumberPicker newWheel() {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        // Item text size and centre colour take effect only on Android 10 and later, where
        // NumberPicker gained these setters. Below that they are ignored, whereas
        // Android-PickerView applies them on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (options.contentTextSize > 0) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize,
                        options.context.getResources().getDisplayMetrics()));
            }
            if (options.textColorCenter != null) {
                wheel.setTextColor(options.textColorCenter);
            }
        }
        return wheel;
    }

    /** Fills a wheel with the items' texts and puts it on the given item, or the nearest one. */
    private void setItems(NumberPicker wheel, List<T> items, int selected) {
        String[] texts;
        if (items == null || items.isEmpty()) {
            texts = new String[]{""};
        } else {
            texts = new String[items.size()];
            for (int i = 0; i < items.size(); i++) {
                T item = items.get(i);
                texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                        : String.valueOf(item);
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(Math.max(0, Math.min(texts.length - 1, selected)));
    }

    private int dp(float value) {
        return Math.round(value * options.context.getResources().getDisplayMetrics().density);
    }
}
