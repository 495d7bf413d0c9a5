package ads;

import com.google.android.gms.ads.AdListener;

/** The banner's ad listener, made for its ad manager. */
public final class BannerAdListener extends AdListener {
    public final AdManager manager;

    public BannerAdListener(AdManager manager) {
        this.manager = manager;
    }
}
