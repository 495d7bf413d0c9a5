package com.google.android.gms.internal.ads;

import ads.AdManager;

import com.google.android.gms.ads.AdListener;

/** The banner's ad listener (an app class, despite its package), made for its ad manager. */
public final class je0 extends AdListener {
    public final AdManager manager;

    public je0(AdManager manager) {
        this.manager = manager;
    }
}
