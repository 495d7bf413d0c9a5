package com.google.android.gms.internal.consent_sdk;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

/** How a menu lays out: the number of grid columns (1 = a plain list), the rows, and their spans. */
public final class x_2 {
    public final int h;
    public final List i;
    public final GridLayoutManager.SpanSizeLookup j;

    public x_2(int h, List i, GridLayoutManager.SpanSizeLookup j) {
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
