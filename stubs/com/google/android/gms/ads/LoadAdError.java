package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's LoadAdError; the stand-in ads never fail to load. */
public final class LoadAdError {
}
