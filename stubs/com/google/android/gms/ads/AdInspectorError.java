package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's AdInspectorError; the stand-in inspector never fails. */
public final class AdInspectorError {
}
