package app.main;

/** Debug switches: debug features off, menu slide animations on. */
public final class DebugFlags {
    public static boolean enabled = false;
    public static boolean animationsEnabled = true;

    /** For the debug dialog: the heap in use and the quiz modes held in memory. */
    public static String getLiveObjectInfo() {
        Runtime runtime = Runtime.getRuntime();
        return (runtime.totalMemory() - runtime.freeMemory()) / 1024 + " KB used, " + app.modes.ModeFactory.modes.size() + " modes";
    }
}
