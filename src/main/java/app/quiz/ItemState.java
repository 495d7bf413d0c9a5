/*
 * Parcelable state for one item: a key, an index and a selection flag. writeToParcel and the
 * Parcel constructor use the same field order, key, index, selected, which any new field must
 * keep.
 */
package app.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ParcelableCreator;

public final class ItemState implements Parcelable
{
    public final int index;
    public final String key;
    public boolean selected;
    public static final Creator<ItemState> CREATOR = new ParcelableCreator(3);

    public ItemState(final String key, final int index) {
        this.index = index;
        this.key = key;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(this.key);
        parcel.writeInt(this.index);
        parcel.writeByte((byte)(this.selected ? 1 : 0));
    }

    /**
     * Fields are read back in exactly the order writeToParcel wrote them. Reordering either side
     * would misread the parcel.
     */
    public ItemState(final Parcel parcel) {
        this.key = parcel.readString();
        this.index = parcel.readInt();
        this.selected = (parcel.readByte() != 0);
    }
}
