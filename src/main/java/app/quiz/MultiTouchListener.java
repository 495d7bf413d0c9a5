package app.quiz;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import popup.ListPopup;
import popup.PopupTask;

/**
 * kind selects the behaviour: 0 and 1 are for a MatchFragment, and any other value is for a
 * ListPopup.
 */
public final class MultiTouchListener implements View.OnTouchListener {

    public final int kind;
    public final Object target;

    public MultiTouchListener(int kind , Object target){

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        switch (kind) {
            case 0:

                MatchFragment fragment = (MatchFragment) this.target;

                boolean rv = false;

                // Touches are ignored while there is no binding or state, after the round is done,
                // or while input is locked.
                if (fragment.binding != null) {

                    FlashcardState state = fragment.viewModel;

                    if (state != null && !state.doneFlag && !fragment.inputLocked) {

                        // A drag starts only on the initial press. Later events of the gesture
                        // return false.
                        if (motionEvent.getActionMasked() != MotionEvent.ACTION_DOWN) return false;

                        Object tag = view.getTag();

                        // The view's tag carries its item index. Views without an Integer tag are
                        // not draggable.
                        if (tag instanceof Integer) {
                            rv = MatchFragment.tryStartDrag(fragment , (Integer) tag , -1);
                        }
                        else rv = false;
                    }
                }

                return rv;

            case 1:

                MatchFragment fragment2 = (MatchFragment) this.target;

                boolean rv2 = false;

                if (fragment2.binding != null) {

                    FlashcardState state = fragment2.viewModel;

                    if (state != null && !state.doneFlag && !fragment2.inputLocked) {

                        Object tag = view.getTag();

                        if (tag instanceof Integer) {

                            int index = (Integer) tag;

                            // The tag indexes gestureDetectors. Out-of-range tags are ignored
                            // rather than throwing.
                            if (index >= 0) {

                                GestureDetector[] detectors = fragment2.gestureDetectors;

                                if (index < detectors.length) {

                                    rv2 = detectors[index].onTouchEvent(motionEvent);
                                }
                            }
                        }
                    }
                }
                return rv2;

            default:

                ListPopup listPopup = (ListPopup) this.target;

                PopupTask dismissTask = listPopup.pendingTask;
                Handler handler = listPopup.handler;
                PopupWindow popupWindow = listPopup.popupWindow;

                int action = motionEvent.getAction();
                // Coordinates are relative to the touched view and are compared against the
                // popup's size.
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();

                // A press inside the showing popup schedules the task; a release cancels it.
                if (action == MotionEvent.ACTION_DOWN
                        && popupWindow != null
                        && popupWindow.isShowing()
                        && x >= 0 && x < popupWindow.getWidth()
                        && y >= 0 && y < popupWindow.getHeight()) {

                    // The task runs 250 ms after the press unless a release cancels it first.
                    handler.postDelayed(dismissTask, 250L);
                }
                else if (action == MotionEvent.ACTION_UP) {

                    handler.removeCallbacks(dismissTask);
                }

                // Always false, so the touch still reaches the view's normal handling.
                return false;
        }
    }
}
