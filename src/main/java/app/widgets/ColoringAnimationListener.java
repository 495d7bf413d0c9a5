/*
 * Applies each animated zoom value to a ColoringView. It stores the value as the scale, re-clamps
 * the translation for that scale, reports the scale to the view's listener if one is set, and
 * schedules a redraw.
 */
package app.widgets;

import android.animation.ValueAnimator;

import com.dralerex.quiz.views.ColoringView;

public final class ColoringAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final ColoringView view;

    public ColoringAnimationListener(ColoringView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.scale = (Float) animation.getAnimatedValue();
        view.clampTranslation();
        if(view.listener != null) {
            view.listener.onScaleChanged(view.scale);
        }
        view.postInvalidateOnAnimation();
    }
}
