package graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.widgets.DrawableState;

/**
 * A map picture: the mask drawable with the icon drawable drawn over it, both filling this
 * drawable's bounds. Its data lives in the shared DrawableState.
 */
public final class CrossfadeDrawable extends Drawable {
    public DrawableState state;

    public void applyBounds(Rect bounds) {
        if (state.maskDrawable != null) state.maskDrawable.setBounds(bounds);
        if (state.iconDrawable != null) state.iconDrawable.setBounds(bounds);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        applyBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        if (state.maskDrawable != null) state.maskDrawable.draw(canvas);
        if (state.iconDrawable != null) state.iconDrawable.draw(canvas);
    }

    @Override
    public int getIntrinsicWidth() {
        return state.maskDrawable != null ? state.maskDrawable.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return state.maskDrawable != null ? state.maskDrawable.getIntrinsicHeight() : -1;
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
        return PixelFormat.TRANSLUCENT;
    }
}
