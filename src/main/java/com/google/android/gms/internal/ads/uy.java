package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The app's view binding of fragment_flashcards_mode (the package is the shrinker's): h root,
 * i next, j no, k show, l wiki, m yes, n card, o tmp_view.
 */
public final class uy {
    public final View h, i, j, k, l, m, n, o;

    public uy(ConstraintLayout root, Button next, ImageButton no, Button show, ImageButton wiki,
            ImageButton yes, CardView card, View tmp) {
        h = root;
        i = next;
        j = no;
        k = show;
        l = wiki;
        m = yes;
        n = card;
        o = tmp;
    }
}
