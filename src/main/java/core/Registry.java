package core;

/**
 * The app-wide registry object that util.App hands out. The int names who made it (the Application,
 * the country data loader, the main activity); nothing else is kept in it.
 */
public final class Registry {
    public final int kind;

    public Registry(int kind) {
        this.kind = kind;
    }
}
