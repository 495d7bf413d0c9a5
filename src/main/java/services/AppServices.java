package services;

/**
 * The app's shared services object: created once by the Application (and by the screens that may
 * start before it), kept in {@link #instance} and util.App.services. The int names its creator.
 */
public final class AppServices {
    public static AppServices instance;

    public final int kind;

    public AppServices(int kind) {
        this.kind = kind;
    }
}
