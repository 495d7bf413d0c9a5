/*
 * Wraps a boolean flag, an event-listener binder and a second raw binder into a parcelable object
 * written in a tagged field layout. The constructor turns the first binder into a listener: it
 * uses a same-process object that implements AppEventListener directly, and otherwise wraps the
 * binder in a proxy. writeToParcel reverses this by writing the listener's binder as field 2 and
 * the raw binder as field 3, between matching header start and finish calls.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.ig;

import app.util.AppUtils;
import client.AppEventListener;
import client.AppEventListenerProxy;
import parcel.SafeParcelBase;

public final class AppEventParcel extends SafeParcelBase
{
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new AdsCreator(0);

    public final boolean manual;
    public final AppEventListener listener;
    public final IBinder binder;

    public AppEventParcel(boolean show, IBinder binder1, IBinder binder2)
    {
        this.manual = show;
        AppEventListener listener;
        // A null first binder leaves listener null, which writeToParcel then writes as a null
        // binder.
        if (binder1 != null)
        {
            int i = ig.i;
            // queryLocalInterface returns an object only when the binder lives in this process
            // under that descriptor; otherwise null fails the instanceof and falls through to the
            // proxy.
            IInterface local = binder1.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            if (local instanceof AppEventListener)
            {
                listener = (AppEventListener)local;
            }
            else
            {
                listener = new AppEventListenerProxy(binder1);
            }
        }
        else
        {
            listener = null;
        }

        this.listener = listener;
        this.binder = binder2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        // The returned start position must be handed to finishHeader once every field has been
        // written.
        int start = AppUtils.beginHeader(parcel, 20293);

        // Field 1 is paired with 4, matching the four-byte int that carries the flag as 1 or 0.
        AppUtils.writeShortPair(parcel, 1, 4);
        parcel.writeInt(manual ? 1 : 0);

        IInterface current = this.listener;
        AppUtils.writeBinder(parcel, 2, current == null ? null : current.asBinder());

        AppUtils.writeBinder(parcel, 3, binder);

        AppUtils.finishHeader(parcel, start);
    }
}
