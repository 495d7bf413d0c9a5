/*
 * Callable that removes its overlay id's entry from the static AdOverlayInfoParcel.G and always
 * returns null. An entry still present is passed as a new Exception to k5.l_2.C.h.f rather than
 * thrown.
 */
package overlay;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.concurrent.Callable;

public final class OverlayCleanupTask implements Callable {
    public final long overlayId;

    public OverlayCleanupTask(final long oid) {
        this.overlayId = oid;
    }

    @Override
    public final Object call() {
        // drop the overlay's entry and report if one was still registered
        if( AdOverlayInfoParcel.G.remove(Long.valueOf(overlayId)) != null ){
            k5.l_2.C.h.f("AdOverlayObjectsCleanupTask", new Exception("Key was non-null in AdOverlayObjectsCleanupTask"));
        }
        return null;
    }
}
