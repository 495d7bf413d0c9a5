package util;

import android.util.Log;

import core.Registry;

import java.util.Locale;

import services.AppServices;

/**
 * The app's global hub: the registry and services objects, the mode registry, and logging.
 * The one App object is created on first use.
 */
public final class App {
    public static Registry registry;
    public static final App instance = new App();
    public static final App current = instance;
    public static AppServices services;

    public static App get() {
        return instance;
    }

    public static App getInstance() {
        return instance;
    }

    public static Registry getRegistry() {
        if(registry == null)
            registry = new Registry(0);
        return registry;
    }

    /** One-time setup before the country data is first built: the registry exists. */
    public static void initialize() {
        getRegistry();
    }

    /** Called before the mode registry is used: the services object exists. */
    public static void prepare() {
        if(services == null)
            services = AppServices.instance != null ? AppServices.instance : new AppServices(22);
    }

    public static void log(String format, Object... args) {
        Log.i("App", args.length == 0 ? format : String.format(Locale.US, format, args));
    }

    public static void warn(String format, Object... args) {
        Log.w("App", args.length == 0 ? format : String.format(Locale.US, format, args));
    }

    private static WikiLinks wikiLinks;

    /** The Wikipedia titles table, built on first use. */
    public static WikiLinks wikiLinks() {
        if(wikiLinks == null)
            wikiLinks = new WikiLinks();
        return wikiLinks;
    }
}
