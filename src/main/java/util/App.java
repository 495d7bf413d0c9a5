/*
 * Holds app-wide static state: the registry and services objects, the mode list, the language
 * list, the promo entries cache and the titles table, each made lazily by its getter or set by
 * other code. initialize must run before country data is built, and prepare before the mode list
 * is used; both create only what is still missing, so calling them again does nothing. Logging
 * goes through log and warn, which format with the US locale only when arguments are given.
 */
package util;

import android.util.Log;

import app.main.Holder;
import app.main.Language;

import com.dralerex.flags.R;

import core.Registry;

import java.util.Locale;

import services.AppServices;

import app.holder.ModeListBase;

/**
 * The app's global hub: the registry and services objects, the mode registry, and logging.
 * The one App object is created on first use.
 */
public final class App {
    /**
     * Null until getRegistry or initialize first runs; after that the same object is kept.
     */
    public static Registry registry;
    /**
     * instance and current name the same object, created when the class initializes; get and
     * getInstance both return it.
     */
    public static final App instance = new App();
    public static final App current = instance;
    /**
     * Set by prepare, which reuses AppServices.instance when the Application already made one.
     */
    public static AppServices services;

    public static App get() {
        return instance;
    }

    public static App getInstance() {
        return instance;
    }

    public static Registry getRegistry() {
        // Made with kind 0 only when nothing else has set a registry; a registry assigned earlier
        // by other code is kept as is.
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
        // Prefers the shared AppServices.instance; only when that is null is a new object made,
        // with kind 22 as its creator tag, and the new object is not stored back into
        // AppServices.instance.
        if(services == null)
            services = AppServices.instance != null ? AppServices.instance : new AppServices(22);
    }

    public static void log(String format, Object... args) {
        // With no arguments the format string is logged as is, so log("50%") prints 50% instead of
        // failing on the stray percent sign; Locale.US keeps numbers formatted the same whatever
        // the device language.
        Log.i("App", args.length == 0 ? format : String.format(Locale.US, format, args));
    }

    public static void warn(String format, Object... args) {
        // Same formatting rule as log, at warning level under the same tag.
        Log.w("App", args.length == 0 ? format : String.format(Locale.US, format, args));
    }

    /** The mode registry (groups and mode definitions), set by ModeFactory on first use. */
    public static ModeListBase modeList;

    /** The current language; null until the language store sets it. */
    public Language language;

    /** The languages the app offers, English first as the default; the current one is picked on first use. */
    public static Holder languages;

    /** The promo dialog's entries (ArrayHolder of ConfigEntry[]), built on first use. */
    public static app.holder.ArrayHolder configCache;

    public static Holder getLanguages() {
        // Built once; index 0 is English. Portuguese appears twice, with region names Brasil and
        // Portugal and locales pt-BR and pt-PT, while every other entry has a null region and a
        // language-only locale.
        if(languages == null)
            languages = new Holder(new Language[] {
                new Language("en", "English", null, Locale.ENGLISH, R.id.lang_en, R.drawable.lang_en),
                new Language("ar", "العربية", null, new Locale("ar"), R.id.lang_ar, R.drawable.lang_ar),
                new Language("bg", "Български", null, new Locale("bg"), R.id.lang_bg, R.drawable.lang_bg),
                new Language("cs", "Čeština", null, new Locale("cs"), R.id.lang_cs, R.drawable.lang_cs),
                new Language("da", "Dansk", null, new Locale("da"), R.id.lang_da, R.drawable.lang_da),
                new Language("de", "Deutsch", null, new Locale("de"), R.id.lang_de, R.drawable.lang_de),
                new Language("el", "Ελληνικά", null, new Locale("el"), R.id.lang_el, R.drawable.lang_el),
                new Language("es", "Español", null, new Locale("es"), R.id.lang_es, R.drawable.lang_es),
                new Language("fi", "Suomi", null, new Locale("fi"), R.id.lang_fi, R.drawable.lang_fi),
                new Language("fr", "Français", null, new Locale("fr"), R.id.lang_fr, R.drawable.lang_fr),
                new Language("hr", "Hrvatski", null, new Locale("hr"), R.id.lang_hr, R.drawable.lang_hr),
                new Language("hu", "Magyar", null, new Locale("hu"), R.id.lang_hu, R.drawable.lang_hu),
                new Language("id", "Bahasa Indonesia", null, new Locale("id"), R.id.lang_id, R.drawable.lang_id),
                new Language("it", "Italiano", null, new Locale("it"), R.id.lang_it, R.drawable.lang_it),
                new Language("iw", "עברית", null, new Locale("iw"), R.id.lang_iw, R.drawable.lang_iw),
                new Language("ja", "日本語", null, new Locale("ja"), R.id.lang_ja, R.drawable.lang_ja),
                new Language("ko", "한국어", null, new Locale("ko"), R.id.lang_ko, R.drawable.lang_ko),
                new Language("lt", "Lietuvių", null, new Locale("lt"), R.id.lang_lt, R.drawable.lang_lt),
                new Language("ms", "Bahasa Melayu", null, new Locale("ms"), R.id.lang_ms, R.drawable.lang_ms),
                new Language("nb", "Norsk bokmål", null, new Locale("nb"), R.id.lang_nb, R.drawable.lang_nb),
                new Language("nl", "Nederlands", null, new Locale("nl"), R.id.lang_nl, R.drawable.lang_nl),
                new Language("pl", "Polski", null, new Locale("pl"), R.id.lang_pl, R.drawable.lang_pl),
                new Language("pt", "Português", "Brasil", new Locale("pt", "BR"), R.id.lang_pt, R.drawable.lang_pt),
                new Language("pt_pt", "Português", "Portugal", new Locale("pt", "PT"), R.id.lang_pt_pt, R.drawable.lang_pt_pt),
                new Language("ro", "Română", null, new Locale("ro"), R.id.lang_ro, R.drawable.lang_ro),
                new Language("ru", "Русский", null, new Locale("ru"), R.id.lang_ru, R.drawable.lang_ru),
                new Language("sk", "Slovenčina", null, new Locale("sk"), R.id.lang_sk, R.drawable.lang_sk),
                new Language("sl", "Slovenščina", null, new Locale("sl"), R.id.lang_sl, R.drawable.lang_sl),
                new Language("sv", "Svenska", null, new Locale("sv"), R.id.lang_sv, R.drawable.lang_sv),
                new Language("tr", "Türkçe", null, new Locale("tr"), R.id.lang_tr, R.drawable.lang_tr),
                new Language("uk", "Українська", null, new Locale("uk"), R.id.lang_uk, R.drawable.lang_uk),
                new Language("vi", "Tiếng Việt", null, new Locale("vi"), R.id.lang_vi, R.drawable.lang_vi),
                new Language("zh", "中文", null, new Locale("zh"), R.id.lang_zh, R.drawable.lang_zh)
            });
        return languages;
    }

    /**
     * Private so callers go through wikiLinks(), which builds the table on its first call and
     * returns the same object afterwards.
     */
    private static WikiLinks wikiLinks;

    /** The Wikipedia titles table, built on first use. */
    public static WikiLinks wikiLinks() {
        if(wikiLinks == null)
            wikiLinks = new WikiLinks();
        return wikiLinks;
    }
}
