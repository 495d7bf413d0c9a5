package app.geodata;

import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Display parameters for an image.
 */
public final class ImageSpec {

    /**
     * How the image is scaled into its ImageView.
     * Always {@link ImageView.ScaleType#FIT_CENTER}.
     */
    @NonNull
    public final ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    /**
     * The only field that can change after construction; every new spec starts disabled.
     */
    public boolean enabled = false;

    public final int width;

    public final int height;

    public final float alpha;

    public final float scale;

    /**
     * Values are stored as given, with no range check on size, alpha or scale.
     */
    public ImageSpec(int width, int height, float alpha, float scale) {
        this.width = width;
        this.height = height;
        this.alpha = alpha;
        this.scale = scale;
    }
}
