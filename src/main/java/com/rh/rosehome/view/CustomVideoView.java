package com.rh.rosehome.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView that starts playing as soon as its media is prepared, fills the space its parent gives
 * it, and stops playback when removed from the window.
 */
public class CustomVideoView extends VideoView {

    public CustomVideoView(Context context) {
        super(context);
        init();
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private MediaPlayer.OnPreparedListener onPreparedListener;

    private void init() {

        onPreparedListener = new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                start();
            }
        };

        // Installed in init so every constructor path gets auto-start; a later
        // setOnPreparedListener call replaces it.
        setOnPreparedListener(onPreparedListener);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with a default of 0 returns the spec size for EXACTLY and AT_MOST and 0
        // for UNSPECIFIED. The view therefore takes, for example, 1080x1920 from its parent
        // regardless of the video's aspect ratio.
        final int width = getDefaultSize(0, widthMeasureSpec);
        final int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the player when the view leaves the window.
        stopPlayback();
    }
}
