package com.rh.rosehome.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ImageView with only its top corners rounded, for a picture that sits above the text of a card.
 */
public class RoundTopImageView extends RoundImageView {

    public RoundTopImageView(Context context) {
        super(context);
    }

    public RoundTopImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundTopImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float[] getRadii() {
        return new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
    }
}
