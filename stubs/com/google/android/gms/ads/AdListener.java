/*
 * Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: only the members that the
 * question screens call, and no ad is ever fetched or shown.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
