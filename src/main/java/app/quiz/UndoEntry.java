/*
 * Holds one undo step as two ints and lets it travel through a Parcel, such as saved instance
 * state; writeToParcel and CREATOR form the round trip.
 */
package app.quiz;

import android.os.Parcel;
import android.os.Parcelable;

/** One step of the colouring page's undo stack: an area and the colour it had before. */
public final class UndoEntry implements Parcelable {
    public final int index;
    public final int color;

    public UndoEntry(int index, int color) {
        this.index = index;
        this.color = color;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(index);
        parcel.writeInt(color);
    }

    public static final Creator<UndoEntry> CREATOR = new Creator<UndoEntry>() {
        public UndoEntry createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so index is read before color, in the same
            // order writeToParcel wrote them.
            return new UndoEntry(parcel.readInt(), parcel.readInt());
        }

        public UndoEntry[] newArray(int size) {
            return new UndoEntry[size];
        }
    };
}
