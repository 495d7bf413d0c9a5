package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's banner AdListener. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
