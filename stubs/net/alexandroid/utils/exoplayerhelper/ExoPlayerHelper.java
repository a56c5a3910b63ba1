/*
 * Unlike the library's builder, addMuteButton, setUiControllersVisibility, setExoAdEventsListener
 * and enableLiveStreamSupport only return the builder here, and only the first of the given URLs
 * is played.
 */
package net.alexandroid.utils.exoplayerhelper;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import java.io.IOException;

/**
 * Stand-in for the ExoPlayer helper library, which no registry serves: a small replacement that
 * plays the first video URL through android.media.MediaPlayer on the view's surface. It shows no
 * controls, mute button or ads.
 */
public class ExoPlayerHelper implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    private static final String RESUME_POSITION = "exo_player_helper_position";

    private SimpleExoPlayerView mView;
    private String[] mVideoUrls;
    private boolean mAutoPlay;
    private boolean mRepeat;
    private int mResumePosition;
    private ExoPlayerListener mListener;
    private MediaPlayer mPlayer;
    private boolean mPlayOnResume;

    public static class Builder {
        private final ExoPlayerHelper mHelper = new ExoPlayerHelper();

        public Builder(Context context, SimpleExoPlayerView view) { mHelper.mView = view; }

        public Builder addMuteButton(boolean isMuted, boolean isButtonShown) { return this; }

        public Builder setUiControllersVisibility(boolean visible) { return this; }

        public Builder setRepeatModeOn(boolean repeat) { mHelper.mRepeat = repeat; return this; }

        public Builder setAutoPlayOn(boolean autoPlay) { mHelper.mAutoPlay = autoPlay; return this; }

        public Builder setVideoUrls(String... urls) { mHelper.mVideoUrls = urls; return this; }

        public Builder setExoPlayerEventsListener(ExoPlayerListener listener) {
            mHelper.mListener = listener;
            return this;
        }

        public Builder setExoAdEventsListener(ExoAdListener listener) { return this; }

        public Builder addSavedInstanceState(Bundle savedInstanceState) {
            if (savedInstanceState != null) {
                mHelper.mResumePosition = savedInstanceState.getInt(RESUME_POSITION);
            }
            return this;
        }

        public Builder enableLiveStreamSupport() { return this; }

        public ExoPlayerHelper createAndPrepare() {
            mHelper.createPlayer();
            return mHelper;
        }
    }

    private void createPlayer() {
        mListener.createExoPlayerCalled(true);
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnErrorListener(this);
        mPlayer.setLooping(mRepeat);
        mView.getHolder().addCallback(this);
        if (mResumePosition > 0) mListener.onVideoResumeDataLoaded(0, mResumePosition, mAutoPlay);
        try {
            mPlayer.setDataSource(mVideoUrls[0]);
            mPlayer.prepareAsync();
            mListener.onPlayerBuffering(0);
        } catch (IOException | RuntimeException e) {
            mListener.onPlayerError(String.valueOf(e));
        }
    }

    private void play() {
        mPlayer.start();
        mListener.onPlayerPlaying(0);
    }

    private void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            mPlayOnResume = true;
            mListener.onPlayerPaused(0);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mResumePosition > 0) mp.seekTo(mResumePosition);
        if (mAutoPlay) play();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mListener.onPlayerStateEnded(0);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        mListener.onPlayerError("MediaPlayer error " + what + ", " + extra);
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mPlayer != null) mPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mPlayer != null) mPlayer.setDisplay(null);
    }

    public void onActivityStart() {}

    public void onActivityResume() {
        if (mPlayOnResume && mPlayer != null) {
            mPlayOnResume = false;
            play();
        }
    }

    public void onActivityPause() { pause(); }

    public void onActivityStop() { pause(); }

    public void onActivityDestroy() {
        if (mPlayer == null) return;
        mPlayer.release();
        mPlayer = null;
        mListener.releaseExoPlayerCalled();
    }

    public void onSaveInstanceState(Bundle outState) {
        if (mPlayer != null) outState.putInt(RESUME_POSITION, mPlayer.getCurrentPosition());
    }
}
