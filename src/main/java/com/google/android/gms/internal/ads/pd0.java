package com.google.android.gms.internal.ads;

/**
 * App class (not AdMob): the definition of a menu group, read by app.modes.ModeGroup: name, title
 * string, icon drawable, subgroup names (d) and mode keys (e).
 */
public final class pd0 {
    public final String a;
    public final int b;
    public final int c;
    public String[] d;
    public String[] e;

    public pd0(String name, int titleRes, int iconRes) {
        a = name;
        b = titleRes;
        c = iconRes;
    }
}
