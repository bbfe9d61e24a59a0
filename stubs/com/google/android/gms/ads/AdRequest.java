/*
 * Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: only the members that the
 * question screens call, and no ad is ever fetched or shown.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
