package app.geodata;

import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * A place on a region map: the map drawable, the overlay drawable of the place and its spot on
 * the map (x and y as fractions of the map's width and height).
 */
public final class ImageSpec {

    /**
     * How the image is scaled into its ImageView.
     * Always {@link ImageView.ScaleType#FIT_CENTER}.
     */
    @NonNull
    public final ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    /**
     * Whether the map is shown in a zoomable view. The only field that can change after
     * construction; every new spec starts not zoomable.
     */
    public boolean zoomable = false;

    public final int mapRes;

    public final int overlayRes;

    public final float x;

    public final float y;

    /**
     * Values are stored as given, with no range check on the resources or the spot.
     */
    public ImageSpec(int mapRes, int overlayRes, float x, float y) {
        this.mapRes = mapRes;
        this.overlayRes = overlayRes;
        this.x = x;
        this.y = y;
    }
}
