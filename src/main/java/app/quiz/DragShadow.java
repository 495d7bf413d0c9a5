package app.quiz;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Drag shadow of a picture answer: as high as the given slot view, the picture drawn inside with
 * the padding, the finger at its centre.
 */
public final class DragShadow extends View.DragShadowBuilder {
    public final int padding;
    public final Drawable drawable;

    public DragShadow(View view, int padding, Drawable drawable) {
        super(view);
        this.padding = padding;
        this.drawable = drawable;
    }

    @Override
    public void onProvideShadowMetrics(Point size, Point touch) {
        View view = getView();
        int height = Math.max(view.getHeight(), 1);
        int width = Math.max(drawable.getIntrinsicWidth(), 1) * height / Math.max(drawable.getIntrinsicHeight(), 1);
        size.set(Math.max(Math.min(width, view.getWidth()), 1), height);
        touch.set(size.x / 2, size.y / 2);
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        // The drawable is shared with the answer's view, so its bounds are put back afterwards.
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(padding, padding, canvas.getWidth() - padding, canvas.getHeight() - padding);
        drawable.draw(canvas);
        drawable.setBounds(bounds);
    }
}
