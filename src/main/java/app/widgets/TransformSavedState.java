/*
 * Saved view state that adds a scale and an x and y offset to the parent's saved state, so a
 * zoomable view can restore its transform.
 */
package app.widgets;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class TransformSavedState extends View.BaseSavedState {
    public float scale, offsetX, offsetY;

    public TransformSavedState(Parcelable superState) {
        super(superState);
    }
    public TransformSavedState(Parcel in) {
        super(in);
        scale = in.readFloat();
        offsetX = in.readFloat();
        offsetY = in.readFloat();
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // These floats follow the super state in this order; the Parcel constructor reads them
        // back in the same order.
        out.writeFloat(scale);
        out.writeFloat(offsetX);
        out.writeFloat(offsetY);
    }

    /**
     * The Parcelable framework looks up this static CREATOR to rebuild instances from a Parcel
     * through the Parcel constructor.
     */
    public static final Creator<TransformSavedState> CREATOR = new Creator<TransformSavedState>() {
        @Override
        public TransformSavedState createFromParcel(Parcel in) {
            return new TransformSavedState(in);
        }

        @Override
        public TransformSavedState[] newArray(int size) {
            return new TransformSavedState[size];
        }
    };
}
