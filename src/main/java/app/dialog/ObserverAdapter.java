/*
 * Lets one Observer class serve four LiveData consumers, with kind choosing how each value is cast
 * and shown. Kind 0 shows an ad load state in the debug dialog, 1 puts an integer into a Label, 2
 * passes an ad state to GameOverFragment, and any other kind shows or hides MatchFragment's
 * continue button.
 */
package app.dialog;

import android.view.View;

import androidx.lifecycle.Observer;

import ads.AdLoadState;

import databinding.DebugDialogBinding;

import com.dralerex.quiz.views.Label;

import app.quiz.GameOverFragment;
import app.quiz.MatchFragment;

/**
 * Generic observer implementation whose behavior depends on its kind.
 */
public final class ObserverAdapter implements Observer {
    public final int kind;
    /**
     * The object being updated; its type must match kind or the cast in onChanged throws
     * ClassCastException.
     */
    public final Object target;

    public ObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(final Object value) {
        switch (kind) {
            case 0: {
                DebugDialogFragment dialogFragment = (DebugDialogFragment) target;
                AdLoadState state = (AdLoadState) value;
                DebugDialogBinding binding = dialogFragment.binding;
                // A null binding means the dialog has no view, so the update is skipped.
                if (binding != null) {
                    binding.videoAdState.setText("Video ad state: " + state.toString());
                }

                break;
            }
            case 1:
                ((Label) target).setText(String.valueOf((Integer) value));
                break;
            case 2:
                ((GameOverFragment) target).updateVideoAdButton((AdLoadState) value);
                break;
            default: {
                MatchFragment fragment = (MatchFragment) target;
                Boolean show = (Boolean) value;
                if (fragment.binding != null) {
                    if (show) {
                        // The fade-in starts from alpha 0 only when the button is not already
                        // visible, so repeated true values don't restart the animation.
                        if (fragment.binding.continueButton.getVisibility() != View.VISIBLE) {
                            fragment.binding.continueButton.setAlpha(0.0f);
                            fragment.binding.continueButton.animate().alpha(1.0f);
                        }
                    }
                    // The button also stays visible while doneFlag is set. For example, show false
                    // with doneFlag true leaves it VISIBLE, and it becomes INVISIBLE only when
                    // both are false.
                    fragment.binding.continueButton.setVisibility(show || fragment.viewModel.doneFlag ? View.VISIBLE : View.INVISIBLE);
                }
                break;
            }
        }
    }
}
