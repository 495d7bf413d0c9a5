package app.main;

import java.util.Locale;

/**
 * One language the app offers: its code, shown name, optional region, locale, the id of its item
 * in the language menu and its icon.
 */
public final class Language {
    public final String code, name, region;
    public final Locale locale;
    public final int menuId, iconId;

    public Language(String code, String name, String region, int menuId, int iconId) {
        this.code = code;
        this.name = name;
        this.region = region;
        this.locale = region == null ? new Locale(code) : new Locale(code, region);
        this.menuId = menuId;
        this.iconId = iconId;
    }
}
