/*
 * Draws a map picture as two layers from a shared DrawableState: the map first, then the overlay
 * on top, both sized to this drawable's bounds. Size comes from the map layer alone, and a null
 * layer is skipped.
 */
package graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.widgets.DrawableState;

/**
 * A map picture: the map drawable with the overlay drawable drawn over it, both filling this
 * drawable's bounds. Its data lives in the shared DrawableState.
 */
public final class MapOverlayDrawable extends Drawable {
    /**
     * Must be set before any bounds change or draw, since every method reads it without a null
     * check.
     */
    public DrawableState state;

    public void applyBounds(Rect bounds) {
        if (state.mapDrawable != null) state.mapDrawable.setBounds(bounds);
        if (state.overlayDrawable != null) state.overlayDrawable.setBounds(bounds);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        applyBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        if (state.mapDrawable != null) state.mapDrawable.draw(canvas);
        if (state.overlayDrawable != null) state.overlayDrawable.draw(canvas);
    }

    @Override
    public int getIntrinsicWidth() {
        // Returns -1, meaning no intrinsic size, when the map is absent; the overlay never sets
        // the size.
        return state.mapDrawable != null ? state.mapDrawable.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return state.mapDrawable != null ? state.mapDrawable.getIntrinsicHeight() : -1;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Reported as translucent so no pixel is assumed opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
