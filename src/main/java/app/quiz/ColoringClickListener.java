/*
 * Routes clicks from a coloring screen to its ColoringFragment. Kind 0 forwards to the fragment's
 * action handler, and any other kind undoes the last coloring step through the fragment's view
 * model.
 */
package app.quiz;

import android.view.View;

import com.dralerex.flags.R;

import app.main.SoundManager;

import java.util.ArrayDeque;

public final class ColoringClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final ColoringFragment owner;

    public ColoringClickListener(ColoringFragment owner, int kind) {
        this.kind = kind;

        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0:
                this.owner.onActionClicked();
                return;
            default:
                final ColoringFragment fragment = this.owner;
                if (fragment.binding != null) {
                    ColoringViewModel viewModel = fragment.viewModel;
                    if (viewModel != null) {
                        viewModel.trimUndoStack();
                        ArrayDeque<UndoEntry> undoStack = viewModel.undoStack;
                        // Each entry holds a region index and the color to put back. With nothing
                        // to undo, the view model only republishes its LiveData, and the click
                        // sound plays either way.
                        if (!undoStack.isEmpty()) {
                            UndoEntry entry = undoStack.pop();
                            viewModel.setColor(entry.index, entry.color, false);
                        } else {
                            viewModel.updateLiveData();
                        }
                        SoundManager.playSound(R.raw.button);
                    }
                }
        }
    }
}
