package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stand-in for ExoPlayer's player view, which no registry serves: the surface that
 * ExoPlayerHelper's MediaPlayer shows the video on.
 */
public class SimpleExoPlayerView extends SurfaceView {
    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
