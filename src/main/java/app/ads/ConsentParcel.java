/*
 * Parcelable carrying one consent flag, which writeToParcel writes as field 1, an int of 1 or 0,
 * between the same header start and finish calls AppEventParcel uses.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.holder.ParcelCreator;
import app.util.AppUtils;
import parcel.SafeParcelBase;

public final class ConsentParcel extends SafeParcelBase
{
    public static final Parcelable.Creator<ConsentParcel> CREATOR = new ParcelCreator(29);

    public final boolean consent;

    public ConsentParcel(boolean consent)
    {
        this.consent = consent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        int start = AppUtils.beginHeader(dest, 20293);

        AppUtils.writeShortPair(dest, 1, 4);
        dest.writeInt(consent ? 1 : 0);

        AppUtils.finishHeader(dest, start);
    }
}
