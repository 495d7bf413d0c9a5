/*
 * Immutable holder that keeps ten related references together: the request, the OverlayEvents
 * callbacks, a BlankItem listener, several ad objects and a scheduled task. Each is assigned once
 * in the constructor and never changed.
 */
package overlay;

import com.google.android.gms.internal.ads.bs;
import com.google.android.gms.internal.ads.j50;
import com.google.android.gms.internal.ads.kn;
import com.google.android.gms.internal.ads.ln;
import com.google.android.gms.internal.ads.ny;
import com.google.android.gms.internal.ads.r70;

import java.util.concurrent.ScheduledFuture;

public final class AdComponents {

    public final l5.a_2 adRequest;
    public final OverlayEvents callbacks;
    public final ny adView;
    public final kn ad;
    public final ln network;
    public final BlankItem adListener;
    public final j50 adLoader;
    public final r70 renderer;
    public final bs bidder;
    /**
     * Keeping the future lets the holder's user cancel the task or check whether it has run.
     */
    public final ScheduledFuture timeoutTask;

    public AdComponents(final l5.a_2 adRequest, final OverlayEvents callbacks, ny adView, kn ad, ln network, BlankItem adListener, j50 adLoader, r70 renderer, bs bidder, ScheduledFuture timeout) {
        this.adRequest = adRequest;
        this.callbacks = callbacks;
        this.adView = adView;
        this.ad = ad;
        this.network = network;
        this.adListener = adListener;
        this.adLoader = adLoader;
        this.renderer = renderer;
        this.bidder = bidder;
        this.timeoutTask = timeout;
    }

}
