package app.main;

/** Build switch read by the activity; off in the release. */
public final class AppFlags {
    public static boolean enabled = false;
}
