package rating;

/** Until this elapsedRealtime the rate request stays away: set when the store page was opened. */
public final class RateTimer {
    public static long blockedUntil;
}
