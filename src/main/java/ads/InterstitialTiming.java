package ads;

/**
 * The interstitial timing of the quiz screens: lastShownAt is the elapsedRealtime of the last
 * interstitial shown, notBefore the time before which no new one is asked for.
 */
public final class InterstitialTiming {
    private static final InterstitialTiming instance = new InterstitialTiming();

    public long lastShownAt;
    public long notBefore;

    public static InterstitialTiming getInstance() {
        return instance;
    }
}
