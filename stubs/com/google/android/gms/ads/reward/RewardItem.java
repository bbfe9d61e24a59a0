/*
 * Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: only the members that the
 * question screens call, and no ad is ever fetched or shown.
 */
package com.google.android.gms.ads.reward;

/** What a watched video pays out; the code reads nothing from it. */
public interface RewardItem {
}
