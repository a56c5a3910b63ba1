/*
 * Callbacks for player loading, playback states, errors, taps and mute; two tap handlers return
 * booleans.
 */
package net.alexandroid.utils.exoplayerhelper;

/**
 * Stand-in for the player helper's listener, which no registry serves: hears what the player does.
 */
public interface ExoPlayerListener {
    void onLoadingStatusChanged(boolean isLoading, long bufferedPosition, int bufferedPercentage);
    void onPlayerPlaying(int currentWindowIndex);
    void onPlayerPaused(int currentWindowIndex);
    void onPlayerBuffering(int currentWindowIndex);
    void onPlayerStateEnded(int currentWindowIndex);
    void onPlayerStateIdle(int currentWindowIndex);
    void onPlayerError(String errorString);
    void createExoPlayerCalled(boolean isToPrepare);
    void releaseExoPlayerCalled();
    void onVideoResumeDataLoaded(int window, long position, boolean isResumeWhenReady);
    void onVideoTapped();
    boolean onPlayBtnTap();
    boolean onPauseBtnTap();
    void onTracksChanged(int currentWindowIndex, int nextWindowIndex, boolean isPlayBackStateReady);
    void onMuteStateChanged(boolean isMuted);
}
