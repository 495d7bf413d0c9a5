package com.google.ads.mediation;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.quiz.QuizHostFragment;

/**
 * The quiz screen's interstitial listener (an app class, despite its package): once the ad is
 * closed the pending step runs at once, not after the 20 s fallback.
 */
public final class d_2 extends FullScreenContentCallback {
    public final QuizHostFragment fragment;

    public d_2(QuizHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        fragment.handler.removeCallbacks(fragment.forcedEventsRunnable);
        fragment.handler.post(fragment.forcedEventsRunnable);
    }
}
