package net.alexandroid.utils.exoplayerhelper;

/**
 * Stand-in for the player helper's ad listener, which no registry serves. MediaPlayer plays no
 * ads, so the stand-in helper never calls it.
 */
public interface ExoAdListener {
    void onAdPlay();
    void onAdPause();
    void onAdResume();
    void onAdEnded();
    void onAdError();
    void onAdLoadError();
    void onAdClicked();
    void onAdTapped();
}
