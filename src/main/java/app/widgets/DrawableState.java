/*
 * Constant state shared by MapOverlayDrawable. Each newDrawable points back to this same object,
 * so position, overlay, map drawable and animation flag are shared by every drawable it creates.
 */
package app.widgets;

import android.graphics.drawable.Drawable;

import graphics.MapOverlayDrawable;

public final class DrawableState extends Drawable.ConstantState {

    @Override
    public Drawable newDrawable() {
        MapOverlayDrawable drawable = new MapOverlayDrawable();
        drawable.state = this;
        return drawable;
    }

    @Override
    public int getChangingConfigurations() { return 0; }

    public float x, y;
    public Drawable overlayDrawable, mapDrawable;
    public boolean animated;

}
