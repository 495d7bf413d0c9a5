/*
 * Parcelable state for an indexed, keyed item with a selection flag and an optional nested
 * ItemState child. writeToParcel and the Parcel constructor must keep the same field order: key,
 * index, selected, child.
 */
package app.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ParcelableCreator;

public final class ChildItemState implements Parcelable {
	public final int index;
	public final String key;
	public boolean selected;
	public ItemState child;

	public ChildItemState(final String key, final int index) {
		this.index = index;
		this.key = key;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, int flags) {
		dest.writeString(ChildItemState.this.key);
		dest.writeInt(ChildItemState.this.index);
		dest.writeByte((byte)(ChildItemState.this.selected ? 1 : 0));
		dest.writeParcelable(child, flags);
	}

	public static final Creator<ChildItemState> CREATOR = new ParcelableCreator(4);

	public ChildItemState(final Parcel in) {
		key = in.readString();
		index = in.readInt();
		selected = in.readByte() != 0;
		// The child is read with ItemState's class loader. It comes back null when null was
		// written.
		child = in.readParcelable(ItemState.class.getClassLoader());
	}
}
