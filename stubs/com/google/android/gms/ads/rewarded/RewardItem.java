package com.google.android.gms.ads.rewarded;

/** Stand-in for the Google Mobile Ads SDK's RewardItem (the app reads nothing of it). */
public interface RewardItem {
}
