/*
 * For kind 0, turns gestures into actions on a ColoringView. Touch-down, scroll and tap clear the
 * selected shape, a scroll pans the view, a press selects the shape under the finger, and a tap
 * paints the touched shape with the view model's selected colour. onFling and onLongPress use the
 * default behaviour for every kind.
 */
package app.widgets;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.holder.ColoringListenerAdapter;
import app.quiz.ColoringFragment;
import app.quiz.ColoringViewModel;

import com.dralerex.quiz.views.ColoringView;

/**
 * kind 0 requires a ColoringView target, or the casts throw. Any other kind keeps the default
 * behavior.
 */
public final class ColoringGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final Object target;

    public ColoringGestureListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        switch (kind) {
            default:
                return super.onDown(e);
            case 0:
                ColoringView view = (ColoringView) target;
                // Returning true consumes the down event for kind 0.
                ColoringView.selectShape(view, null);
                return true;
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (kind) {
            default:
                return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    public void onLongPress(MotionEvent e) {
        switch (kind) {
            default:
                super.onLongPress(e);
                return;
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (kind) {
            default:
                return super.onScroll(e1, e2, distanceX, distanceY);
            case 0:
                ColoringView view = (ColoringView) target;
                ColoringView.selectShape(view, null);
                // Scroll distances are the old position minus the new one, so subtracting moves
                // the content with the finger. A finger moving 10 px right gives distanceX -10,
                // and translateX grows by 10.
                view.translateX -= distanceX;
                view.translateY -= distanceY;
                // The pan is clamped only after both axes have moved, then redrawn on the next
                // frame.
                view.clampTranslation();
                view.postInvalidateOnAnimation();
                return true;
        }
    }

    @Override
    public void onShowPress(MotionEvent e) {
        switch (kind) {
            default:
                super.onShowPress(e);
                return;
            case 0:
                ColoringView view = (ColoringView) target;
                if (view.listener != null) {
                    // hitTest gives an index into hitShapes, or a negative value when no shape is
                    // hit, and then the selection is cleared.
                    int index = view.hitTest(e.getX(), e.getY());
                    ColoringView.selectShape(view, index < 0 ? null : view.hitShapes.get(index));
                }
                return;
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        switch (kind) {
            default:
                return super.onSingleTapUp(e);
            case 0:
                boolean consumed = false;
                ColoringView view = (ColoringView) target;
                ColoringView.selectShape(view, null);
                if (view.listener != null) {
                    consumed = true;
                    int index = view.hitTest(e.getX(), e.getY());
                    if (index >= 0) {
                        // This cast chain requires the listener to be a ColoringListenerAdapter
                        // whose owner is a ColoringFragment.
                        ColoringFragment fragment = (ColoringFragment) ((ColoringListenerAdapter) view.listener).owner;
                        // With a null binding the tap changes nothing, but it still counts as
                        // consumed.
                        if (fragment.binding != null) {
                            ColoringViewModel viewModel = fragment.viewModel;
                            Integer selected = viewModel.selected;
                            // If no colour has been chosen yet, the tap paints nothing.
                            if (selected != null) {
                                viewModel.setColor(index, selected, true);
                            }
                        }
                    }
                }
                // The tap is consumed whenever a listener is set, even when no shape was hit.
                return consumed;
        }
    }
}
