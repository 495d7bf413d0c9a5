package com.google.android.gms.internal.ads;

/**
 * App class (not AdMob): a pair of counts, goal quizzes in a group (a) and those completed (b).
 */
public final class y2_2 {
    public final int a;
    public final int b;

    public y2_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
