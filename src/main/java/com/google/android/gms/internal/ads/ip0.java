package com.google.android.gms.internal.ads;

/**
 * The app's definition of one store product (an app class, despite its package): f the product
 * id, a the title string, b the icon drawable, c the type bits (1 one-time product, 2 consumable),
 * d the feature bits it grants (1 no ads, 2 hints), e the hints it adds.
 */
public final class ip0 {
    public final String f;
    public final int a;
    public final int b;
    public int c;
    public int d;
    public int e;

    public ip0(String id, int title, int icon) {
        f = id;
        a = title;
        b = icon;
    }
}
