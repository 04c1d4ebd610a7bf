package com.rh.rosehome.event;

/**
 * The status bar alpha (0–255) that a scrolling profile header has reached.
 */
public class ScrollerAlpha {
    private final float alpha;

    public ScrollerAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getAlpha() {
        return alpha;
    }
}
