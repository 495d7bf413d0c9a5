/*
 * Routes a tap to the owning fragment's state according to kind. Kind 0 places the tapped letter
 * tile into the first empty slot. Kind 1 takes a letter back out by index. Any other kind toggles
 * the selected palette color. When a letter is placed, the slot's index sets the pitch of the
 * success sound. In non-hard mode a failed placement spends a hint, tints the tile and runs a
 * delayed end action instead. In both modes, every placement attempt then calls animateWin.
 */
package app.quiz;

import android.content.res.ColorStateList;
import android.view.View;

import com.dralerex.flags.R;

import java.util.Objects;

import callbacks.EndAction;
import app.main.SoundManager;
import app.widgets.ColorSwatchView;

// Click listener shared by several quiz fragments; kind selects which handler runs.
public final class AnswerClickListener implements View.OnClickListener {

    /**
     * The owner is cast according to kind: LettersFragment for 0 and 1, ColoringFragment
     * otherwise. A kind that does not match the owner's class throws ClassCastException.
     */
    public final int kind;
    /**
     * Index of the tapped tile in the owner's letters list.
     */
    public final int position;
    public final QuizFragment owner;

    public AnswerClickListener(final QuizFragment owner, final int position, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        final int tileId = this.position;
        switch (kind) {
        case 0: {
            final LettersFragment owner = (LettersFragment) this.owner;
            if (owner.hardMode) {
                final PuzzleState state = owner.quizState;
                final ItemState letter =
                        (ItemState) ((androidx.lifecycle.MutableLiveData) state.letters.get(tileId)).getValue();
                // Hard mode passes false to placeLetter. A null result then does nothing, so there
                // is no penalty branch here.
                final ChildItemState emptyPlace = state.findEmptyPlace();
                final ChildItemState chosen = state.placeLetter(letter, emptyPlace, false);
                if (chosen != null) {
                    final float basePitch = 0.9f;
                    // The pitch rises with the slot's index. For example, index 0 gives 0.9 and
                    // index 5 gives 0.9 + 0.04 × 5 = 1.1.
                    final float pitch = basePitch + 0.04f * chosen.index;
                    SoundManager.getInstance().playIfLoaded(R.raw.right, pitch);
                }
            } else {
                final PuzzleState state = owner.quizState;
                final ItemState letter =
                        (ItemState) ((androidx.lifecycle.MutableLiveData) state.letters.get(tileId)).getValue();
                final ChildItemState emptyPlace = state.findEmptyPlace();
                // Non-hard mode passes true. A null result here takes the penalty branch below.
                final ChildItemState chosen = state.placeLetter(letter, emptyPlace, true);
                if (chosen != null) {
                    final float basePitch = 0.9f;
                    final float pitch = basePitch + 0.04f * chosen.index;
                    SoundManager.getInstance().playIfLoaded(R.raw.right, pitch);
                } else {
                    final QuizHostFragment host = owner.getParentHost();
                    if (host != null) {
                        // The hint is charged only while a host fragment is attached; otherwise
                        // the tint and sound still happen.
                        host.viewModel.spendHints(1);
                    }
                    if (view != null) {
                        final ColorStateList tintValue = owner.wrongTint;
                        androidx.core.view.ViewCompat.setBackgroundTintList(view, tintValue);
                        // Any running animation is cancelled first, so repeated wrong taps restart
                        // the 500 ms animation. That animation hands this view to EndAction kind 4
                        // when it ends.
                        view.animate().cancel();
                        view.animate().scaleX(1.0f).setDuration(500L).withEndAction(new EndAction(owner, 4, view));
                    }
                    SoundManager.playSound(R.raw.wrong);
                }
            }
            // Runs after every placement attempt in either mode, whether the placement succeeded
            // or not.
            owner.animateWin();
            break;
        }
        case 1: {
            ((LettersFragment) owner).quizState.removeLetter(tileId);
            break;
        }
        default: {
            final ColoringFragment owner = (ColoringFragment) this.owner;
            // Taps are ignored until the palette exists and the view is a ColorSwatchView.
            if (owner.palette != null) {
                if (view instanceof ColorSwatchView) {
                    final ColorSwatchView colorView = (ColorSwatchView) view;
                    final ColoringViewModel vm = owner.viewModel;
                    final Integer oldSelected = vm.selected;
                    final Integer colorIndex;
                    // Tapping the already-selected color clears the selection, and any other
                    // swatch selects its own color. For example, with 5 selected, tapping a swatch
                    // of color 5 sets null, while tapping color 7 sets 7.
                    if (oldSelected != null && colorView.getColor() == oldSelected) {
                        colorIndex = null;
                        // updateLiveData runs only when the stored selection actually changes.
                        if (!Objects.equals(colorIndex, vm.selected)) {
                            vm.selected = colorIndex;
                            vm.updateLiveData();
                        }
                    } else {
                        colorIndex = colorView.getColor();
                        if (!colorIndex.equals(vm.selected)) {
                            vm.selected = colorIndex;
                            vm.updateLiveData();
                        }
                    }
                    // The button sound plays on every swatch tap, even when the selection stays
                    // the same.
                    SoundManager.playSound(R.raw.button);
                }
            }
            break;
        }
        }
    }
}
