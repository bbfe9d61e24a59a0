/*
 * Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: only the members that the
 * question screens call, and no ad is ever fetched or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    private MobileAds() {
    }

    /** Nothing to set up: the stand-in talks to no ad service. */
    public static void initialize(Context context, String applicationCode) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
