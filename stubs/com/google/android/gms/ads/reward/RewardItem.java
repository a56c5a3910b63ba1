package com.google.android.gms.ads.reward;

/**
 * Stand-in for the ads SDK's reward, which no registry serves; the stand-in ads never reward.
 */
public interface RewardItem {}
