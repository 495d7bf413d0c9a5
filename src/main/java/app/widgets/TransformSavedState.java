package app.widgets;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.ads.ParcelableCreator;

public final class TransformSavedState extends View.BaseSavedState {
    public float scale, offsetX, offsetY;

    public TransformSavedState(Parcelable superState) {
        super(superState);
    }
    public TransformSavedState(Parcel in) {
        super(in);
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // These floats follow the super state in this order. Whatever reads the parcel must read
        // them back in the same order.
        out.writeFloat(scale);
        out.writeFloat(offsetX);
        out.writeFloat(offsetY);
    }

    public static final Creator<TransformSavedState> CREATOR = new ParcelableCreator(10);
}
