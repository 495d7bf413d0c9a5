package app.quiz;

/** The callback the About screen installs on creation (an AppServices object). */
public final class SharedCallbacks {
    public static Object callback;
}
