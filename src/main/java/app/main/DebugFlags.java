package app.main;

/** Debug switches: debug features off, menu slide animations on. */
public final class DebugFlags {
    public static boolean enabled = false;
    public static boolean animationsEnabled = true;
}
