/*
 * Routes touch events from the frames of a MatchFragment according to kind: kind 0 tries to start
 * a drag on the first touch-down through MatchFragment.tryStartDrag, and any other kind forwards
 * the event to the GestureDetector at the view's tag index. Both paths read the fragment's
 * binding, viewModel and inputLocked, so they ignore touches once the view is gone, the question
 * is done or input is locked. The touched view must carry an Integer tag, or the event is not
 * consumed.
 */
package app.quiz;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * kind selects the behaviour: 0 (answer frames) and 1 (question frames), both for a MatchFragment.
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

                boolean started = false;

                if (fragment.binding != null) {

                    QuestionState state = fragment.viewModel;

                    if (state != null && !state.doneFlag && !fragment.inputLocked) {

                        // Only ACTION_DOWN can start a drag; moves and releases return false and
                        // stay unconsumed by this listener.
                        if (motionEvent.getActionMasked() != MotionEvent.ACTION_DOWN) return false;

                        Object tag = view.getTag();

                        if (tag instanceof Integer) {
                            started = MatchFragment.tryStartDrag(fragment , (Integer) tag , -1);
                        }
                        else started = false;
                    }
                }

                return started;

            default:

                MatchFragment matchFragment = (MatchFragment) this.target;

                boolean handled = false;

                if (matchFragment.binding != null) {

                    QuestionState state = matchFragment.viewModel;

                    if (state != null && !state.doneFlag && !matchFragment.inputLocked) {

                        Object tag = view.getTag();

                        if (tag instanceof Integer) {

                            int index = (Integer) tag;

                            // A negative tag or one past the detector array is ignored, so with
                            // two detectors a tag of 3 returns false.
                            if (index >= 0) {

                                GestureDetector[] detectors = matchFragment.gestureDetectors;

                                if (index < detectors.length) {

                                    handled = detectors[index].onTouchEvent(motionEvent);
                                }
                            }
                        }
                    }
                }
                return handled;

        }
    }
}
