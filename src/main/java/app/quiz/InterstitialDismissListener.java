package app.quiz;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The quiz screen's interstitial listener: once the ad is closed the pending step runs at once,
 * not after the 20 s fallback.
 */
public final class InterstitialDismissListener extends FullScreenContentCallback {
    public final QuizHostFragment fragment;

    public InterstitialDismissListener(QuizHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        fragment.handler.removeCallbacks(fragment.forcedEventsRunnable);
        fragment.handler.post(fragment.forcedEventsRunnable);
    }
}
