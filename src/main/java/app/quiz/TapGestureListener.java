package app.quiz;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gestures on the answer placed in slot index of the match page: a tap sends it back to the
 * pool, a move drags it to another slot.
 */
public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final MatchFragment fragment;
    public final int index;

    public TapGestureListener(MatchFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return fragment.viewModel.answerAt(index) >= 0;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        fragment.viewModel.setAnswer(fragment.viewModel.answerAt(index), -1);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return MatchFragment.tryStartDrag(fragment, fragment.viewModel.answerAt(index), index);
    }
}
