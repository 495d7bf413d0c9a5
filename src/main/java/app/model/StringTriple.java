/*
 * Holds three strings and writes them into a Parcel as fields 1 to 3, inside one framed block
 * built with AppUtils; reading is left to CREATOR.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ParcelableCreator;

import app.util.AppUtils;

import safeparcel.SafeParcelBase;

public final class StringTriple extends SafeParcelBase {
	public static final Parcelable.Creator<StringTriple> CREATOR = new ParcelableCreator(5);
	public final String first;
	public final String second;
	public final String third;

	public StringTriple(String first, String second, String third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = AppUtils.beginHeader(parcel, 20293);
		// A null string writes no field at all, so a reader must treat absent ids as null.
		AppUtils.writeString(parcel, 1, this.first);
		AppUtils.writeString(parcel, 2, this.second);
		AppUtils.writeString(parcel, 3, this.third);
		AppUtils.finishHeader(parcel, header);
	}
}
