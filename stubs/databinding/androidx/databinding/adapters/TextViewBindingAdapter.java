/*
 * Stand-in for TextViewBindingAdapter of the androidx data-binding runtime, which the registry here
 * does not serve: sets a TextView's text when it differs from what it shows.
 */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
