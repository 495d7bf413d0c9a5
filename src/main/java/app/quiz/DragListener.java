package app.quiz;

import android.view.DragEvent;
import android.view.View;

/**
 * Drop target of the match page: a question box (its tag is the slot) takes the answer, the answer
 * box or the root (no tag) sends it back to the pool. While a drag runs the targets are
 * highlighted, the one under the finger more strongly.
 */
public final class DragListener implements View.OnDragListener {
    public final MatchFragment fragment;

    public DragListener(MatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        MatchFragment fragment = this.fragment;
        if (fragment.binding == null || !(event.getLocalState() instanceof DragPayload)) return false;
        DragPayload payload = (DragPayload) event.getLocalState();
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
            case DragEvent.ACTION_DRAG_EXITED:
                fragment.tintBackground(view, fragment.dragHighlightFilter);
                break;
            case DragEvent.ACTION_DRAG_ENTERED:
                fragment.tintBackground(view, fragment.dragHighlightCurrentFilter);
                break;
            case DragEvent.ACTION_DROP:
                Object tag = view.getTag();
                fragment.viewModel.setAnswer(payload.from, tag instanceof Integer ? (Integer) tag : -1);
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                fragment.tintBackground(view, fragment.backgroundFilter);
                // tryStartDrag hid the dragged view and the check button: the arrangement shows
                // them again.
                if (payload.hide) {
                    fragment.onChanged(fragment.viewModel.answers);
                    fragment.binding.buttonCheck.setVisibility(fragment.viewModel.allAnswered() ? View.VISIBLE : View.INVISIBLE);
                }
                break;
        }
        return true;
    }
}
