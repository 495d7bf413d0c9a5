/*
 * Rebuilds letter states from a Parcel, choosing the class by kind: 3 gives ItemState and every
 * other value gives ChildItemState.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.quiz.ChildItemState;
import app.quiz.ItemState;

/**
 * The Parcelable creator of the letter states, by kind: 3 ItemState, 4 ChildItemState.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return kind == 3 ? new ItemState(parcel) : new ChildItemState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        // The array's element type follows the same choice as createFromParcel, so the arrays
        // match the objects they will hold.
        return kind == 3 ? new ItemState[size] : new ChildItemState[size];
    }
}
