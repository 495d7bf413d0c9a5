package com.google.android.gms.internal.ads;

/**
 * The app's own pair of ints (the package is the shrinker's): a group's (total, completed) question
 * counts, or the quiz toolbar's (padding, gravity).
 */
public final class y2_2 {
    public int a, b;

    public y2_2() {
    }

    public y2_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
