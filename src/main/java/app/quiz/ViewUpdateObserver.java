/*
 * Pushes LiveData values from LettersFragment into its views. A hint counter enables or disables
 * the open and info hint buttons. A tile's state sets its letter button's text, enabled state and
 * clickability. A slot's state sets its text, color and clickability. Tiles and slots both read
 * quizState.doneFlag, so a finished puzzle leaves them unclickable.
 */
package app.quiz;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One observer serves three LettersFragment streams, chosen by kind: 0 is a counter, 1 is a letter
 * tile, and anything else is an answer slot. The value is cast by kind, so a mismatched kind
 * throws ClassCastException.
 */
public final class ViewUpdateObserver implements androidx.lifecycle.Observer {

    public final int kind;
    public final LettersFragment owner;

    public ViewUpdateObserver(LettersFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
        case 0: {
            final LettersFragment fragment = owner;
            final Integer counter = (Integer) value;
            if (fragment.binding != null) {
                // The open hint needs at least 10. The info hint needs at least 5 and info for the
                // current infoCounter, and it is only updated while visible. For example, a
                // counter of 7 disables the open hint but can enable the info hint.
                fragment.binding.openHint.setEnabled(counter >= 10);
                if (fragment.binding.infoHint.getVisibility() == View.VISIBLE) {
                    final PuzzleState state = fragment.quizState;
                    fragment.binding.infoHint.setEnabled(state.hasInfo(state.infoCounter) && counter >= 5);
                }
            }
            break;
        }
        case 1: {
            final LettersFragment fragment = owner;
            final ItemState item = (ItemState) value;
            final ArrayList<Button> buttons = fragment.letterButtons;
            // Without letter buttons the update is skipped. A selected tile shows empty text and
            // is disabled.
            if (buttons != null) {
                final Button button = buttons.get(item.index);
                button.setClickable(!item.selected && !fragment.quizState.doneFlag);
                button.setEnabled(!item.selected && !fragment.quizState.doneFlag);
                button.setText(item.selected ? "" : item.key);
            }
            break;
        }
        default: {
            final LettersFragment fragment = owner;
            final ChildItemState item = (ChildItemState) value;
            final TextView answerView = (TextView) fragment.answerViews.get(item.index);
            // A slot is clickable only when it holds a letter, is not selected and the puzzle is
            // not done. Selected slots are gold and the others use hardColor.
            answerView.setClickable(item.child != null && !item.selected && !fragment.quizState.doneFlag);
            if (item.selected) {
                answerView.setTextColor(fragment.goldColor);
            } else {
                answerView.setTextColor(fragment.hardColor);
            }
            answerView.setText(item.child != null ? item.child.key : "");
            break;
        }
        }
    }
}
