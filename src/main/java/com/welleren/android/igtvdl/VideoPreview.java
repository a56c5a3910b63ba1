/*
 * Plays the video URL from the intent's "vid_url" extra through ExoPlayerHelper, full screen with
 * autoplay and hidden controls, and uses the "username" extra as the toolbar title. It also loads
 * an interstitial ad and a rewarded video ad. When playback ends, the rewarded ad is shown at once
 * or when it finishes loading, with the shared vidEnded flag linking the two paths. A reward, a
 * close or leaving the app from the ad then exits the screen. Lifecycle callbacks are forwarded to
 * both the player helper and the rewarded ad.
 */
package com.welleren.android.igtvdl;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import net.alexandroid.utils.exoplayerhelper.ExoAdListener;
import net.alexandroid.utils.exoplayerhelper.ExoPlayerHelper;
import net.alexandroid.utils.exoplayerhelper.ExoPlayerListener;

public class VideoPreview extends AppCompatActivity implements ExoPlayerListener, ExoAdListener, RewardedVideoAdListener {
    private ActionBar actionBar;
    private ProgressBar pBar;
    private int pBarStatus = 0;
    private Handler handler = new Handler();
    private String usr_nm;
    private String dl_url;
    private String img_url;
    private Bundle siState;
    private ExoPlayerHelper mExoPlayerHelper;
    /**
     * Set to true when playback ends and never cleared. onRewardedVideoAdLoaded shows the ad only
     * when this is true, so an ad that loads early waits for the video to finish.
     */
    private boolean vidEnded;

    private RewardedVideoAd vidAd;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videopreview);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_ad_unit));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Starts loading the rewarded ad right away, so it is often ready by the time playback
        // ends.
        initVideoAds();

        // A fresh launch reads all three extras. A recreation restores only vid_url, so usr_nm and
        // img_url stay null. With no extras at all, dl_url also stays null.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if(extras == null) {
                img_url= null;
            } else {
                img_url = extras.getString("img_url");
                usr_nm = extras.getString("username");
                dl_url = extras.getString("vid_url");
            }
        } else {
            dl_url = savedInstanceState.getString("vid_url");
        }
        // Must run after usr_nm is read, because initToolbar sets the title only once.
        initToolbar();
        setTransparentStatusBar();

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
            @Override
            public void onAdOpened() {
            }
            @Override
            public void onAdLeftApplication() {
            }
            @Override
            public void onAdClosed() {
            }
        });


        SimpleExoPlayerView videoView = findViewById(R.id.video_view);
        // The helper is handed the bundle that onSaveInstanceState filled through
        // mExoPlayerHelper.onSaveInstanceState, so a recreated player receives that saved state.
        mExoPlayerHelper = new ExoPlayerHelper.Builder(this, videoView)
                .addMuteButton(false, true)
                .setUiControllersVisibility(false)
                .setRepeatModeOn(false)
                .setAutoPlayOn(true)
                .setVideoUrls(dl_url)
                .setExoPlayerEventsListener(this)
                .setExoAdEventsListener(this)
                .addSavedInstanceState(savedInstanceState)
                .enableLiveStreamSupport()
                .createAndPrepare();
    }

    /**
     * Called from onCreate, and again when playback ends or a load fails. It gets the rewarded ad
     * instance, registers this activity as its listener, then requests an ad.
     */
    private void initVideoAds(){
        vidAd =  MobileAds.getRewardedVideoAdInstance(this);
        vidAd.setRewardedVideoAdListener(this);
        loadAd();
    }

    private void loadAd(){
        // Skips a new request while a loaded ad is still waiting to be shown.
        if(!vidAd.isLoaded()) {
            vidAd.loadAd(getString(R.string.admob_rewardvid_ad_unit),
                    new AdRequest.Builder().build());
        }
    }

    private void playVid(){
        SimpleExoPlayerView videoView = findViewById(R.id.video_view);
        mExoPlayerHelper = new ExoPlayerHelper.Builder(this, videoView)
                .addMuteButton(false, false)
                .setUiControllersVisibility(true)
                .setRepeatModeOn(false)
                .setAutoPlayOn(true)
                .setVideoUrls(dl_url)
                .setExoPlayerEventsListener(this)
                .setExoAdEventsListener(this)
                .addSavedInstanceState(siState)
                .enableLiveStreamSupport()
                .createAndPrepare();
    }

    private void exoAdListener(){

    }

    public void initToolbar(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // The up arrow produces the android.R.id.home item, which onOptionsItemSelected sends to
        // onNavigateUp.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(usr_nm);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        Window w = getWindow();
        // Sets the fullscreen flag again once creation has completed.
        w.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    public void setTransparentStatusBar(){
        // setStatusBarColor exists only from API 21 (Lollipop), hence the version check.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            if(window != null){
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Clearing FLAG_TRANSLUCENT_STATUS lets the color set below take effect.
                window.getAttributes().flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            }
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onNavigateUp();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onNavigateUp() {
        // Releases the player before the activity finishes.
        mExoPlayerHelper.onActivityDestroy();
        finish();
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The player state and vid_url go into the same bundle, which onCreate reads back on
        // recreation to restore dl_url and the player.
        mExoPlayerHelper.onSaveInstanceState(outState);
        outState.putString("vid_url", dl_url);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mExoPlayerHelper.onActivityStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The rewarded ad is resumed and paused together with the activity, alongside the player.
        vidAd.resume(this);
        mExoPlayerHelper.onActivityResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        vidAd.pause(this);
        mExoPlayerHelper.onActivityPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mExoPlayerHelper.onActivityStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        vidAd.destroy(this);
        mExoPlayerHelper.onActivityDestroy();
        finish();
    }


    @Override
    public void onLoadingStatusChanged(boolean isLoading, long bufferedPosition, int bufferedPercentage) {

    }

    @Override
    public void onPlayerPlaying(int currentWindowIndex) {

    }

    @Override
    public void onPlayerPaused(int currentWindowIndex) {

    }

    @Override
    public void onPlayerBuffering(int currentWindowIndex) {

    }

    @Override
    public void onPlayerStateEnded(int currentWindowIndex) {
        // When the video ends, the rewarded ad is shown, at once if loaded, else once it loads.
        vidEnded = true;
        if(vidAd.isLoaded()){
            vidAd.show();
        } else{
            // Requests a new ad. Because vidEnded is now true, onRewardedVideoAdLoaded shows it as
            // soon as it loads.
            initVideoAds();
        }
    }

    @Override
    public void onPlayerStateIdle(int currentWindowIndex) {

    }

    @Override
    public void onPlayerError(String errorString) {

    }

    @Override
    public void createExoPlayerCalled(boolean isToPrepare) {

    }

    @Override
    public void releaseExoPlayerCalled() {

    }

    @Override
    public void onVideoResumeDataLoaded(int window, long position, boolean isResumeWhenReady) {

    }

    @Override
    public void onVideoTapped() {

    }

    @Override
    public boolean onPlayBtnTap() {
        return false;
    }

    @Override
    public boolean onPauseBtnTap() {
        return false;
    }

    @Override
    public void onTracksChanged(int currentWindowIndex, int nextWindowIndex, boolean isPlayBackStateReady) {

    }

    @Override
    public void onMuteStateChanged(boolean isMuted) {

    }



    @Override
    public void onAdPlay() {

    }

    @Override
    public void onAdPause() {

    }

    @Override
    public void onAdResume() {

    }

    @Override
    public void onAdEnded() {

    }

    @Override
    public void onAdError() {

    }

    @Override
    public void onAdLoadError() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdTapped() {

    }

    @Override
    public void onRewarded(RewardItem reward){
        Log.d("TAG","onRewarded!!!. Should play content NOW");
        // Calls the superclass back handling directly, so earning the reward leaves this screen.
        // The closed and left-application callbacks below do the same.
        super.onBackPressed();
    }
    @Override
    public void onRewardedVideoAdLeftApplication(){
        Log.d("TAG","onRewardedVideoAdLeftApplication.");
        super.onBackPressed();

    }
    @Override
    public void onRewardedVideoAdClosed(){
        Log.d("TAG","onRewardedVideoAdClosed. Should play CONTENT now");
        super.onBackPressed();
    }
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode){
        Log.d("TAG","onRewardedVideoAdFailedToLoad.");
        // Requests a new ad, and shows it now if that request already reports loaded, else once it
        // loads if the video has ended.
        initVideoAds();
        if (vidAd.isLoaded()) {
            vidAd.show();
        }
    }
    @Override
    public void onRewardedVideoCompleted(){
        Log.d("TAG","onRewardedVideoCompleted. Should play CONTENT now");

    }
    @Override
    public void onRewardedVideoAdLoaded(){
        Log.d("TAG","onRewardedVideoAdLoaded.");
        // Shows an ad only after playback has ended. An earlier load just keeps the ad ready for
        // onPlayerStateEnded.
        if (vidEnded) {
            vidAd.show();
        }
    }
    @Override
    public void onRewardedVideoAdOpened(){
        Log.d("TAG","onRewardedVideoAdOpened.");
    }
    @Override
    public void onRewardedVideoStarted(){
        Log.d("TAG","onRewardedVideoStarted.");
    }
}
