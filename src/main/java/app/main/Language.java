package app.main;

import java.util.Locale;

/**
 * One language the app offers: its code (saved as the "language" setting), its name in itself,
 * an optional region shown after the name, the locale the activity runs in, the id of its menu
 * item (R.id.lang_*) and its icon.
 */
public final class Language {
    public final String code;
    public final String name;
    public final String region;
    public final Locale locale;
    public final int id;
    public final int iconId;

    public Language(String code, String name, String region, Locale locale, int id, int iconId) {
        this.code = code;
        this.name = name;
        this.region = region;
        this.locale = locale;
        this.id = id;
        this.iconId = iconId;
    }
}
