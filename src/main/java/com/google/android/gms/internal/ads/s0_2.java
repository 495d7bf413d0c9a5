package com.google.android.gms.internal.ads;

/**
 * The interstitial timing of the quiz screens (an app class, despite its package): a is the
 * elapsedRealtime of the last interstitial shown, b the time before which no new one is asked for.
 */
public final class s0_2 {
    private static final s0_2 instance = new s0_2();

    public long a;
    public long b;

    public static s0_2 a() {
        return instance;
    }
}
