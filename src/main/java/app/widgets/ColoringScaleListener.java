/*
 * Turns pinch gestures into zoom on a ColoringView. It clears the selected shape, shifts the
 * translation around the gesture focus, then passes the multiplied scale to setZoom.
 */
package app.widgets;

import android.view.ScaleGestureDetector;

import com.dralerex.quiz.views.ColoringView;

public final class ColoringScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final ColoringView view;

    public ColoringScaleListener(ColoringView view) {
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        ColoringView view = this.view;
        ColoringView.selectShape(view, null);
        float factor = detector.getScaleFactor();
        float focusX = detector.getFocusX(), focusY = detector.getFocusY();
        // keep the focus point in place while zooming
        view.translateX += (1f - factor) * (focusX - view.getWidth() / 2f);
        view.translateY += (1f - factor) * (focusY - view.getHeight() / 2f);
        view.setZoom(view.scale * factor, false);
        return true;
    }
}
