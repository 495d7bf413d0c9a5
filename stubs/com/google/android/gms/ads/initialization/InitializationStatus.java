package com.google.android.gms.ads.initialization;

/** Stand-in for the Google Mobile Ads SDK's InitializationStatus (the adapters' states; none here). */
public interface InitializationStatus {
}
