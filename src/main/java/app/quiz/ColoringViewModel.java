package app.quiz;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;

import app.countries.Country;
import app.geodata.Question;
import app.geodata.Block;
import app.geodata.RectGroup;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Colouring puzzle state. colors and solution are indexed by colourable block (not hidden, not
 * locked) in the puzzle's block order. Both arrays keep their length for the object's lifetime.
 */
public class ColoringViewModel extends QuestionState {

    /**
     * The puzzle that users will be colouring. This may be {@code null} if it
     * could not be resolved from the question.
     */
    public RectGroup puzzle;

    /**
     * The colours currently assigned to each colourable block. A value of {@code 0}
     * means the block has not been coloured yet.
     */
    public final int[] colors;

    /**
     * The correct colour for each colourable block.
     */
    public final int[] solution;

    /**
     * The shuffled palette of colours offered to the user.
     */
    public final ArrayList<Integer> palette = new ArrayList<>();

    public final List<Integer> paletteView = Collections.unmodifiableList(palette);


    // UNDO

    /**
     * The max number of undo entries.
     */
    private static final int MAX_UNDO = 30;

    public final ArrayDeque<UndoEntry> undoStack = new ArrayDeque<>();


    // LIVE DATA
    public final MutableLiveData completeLive = new MutableLiveData(false);

    public final MutableLiveData colorsLive = new MutableLiveData();

    public final MutableLiveData selectedLive = new MutableLiveData();

    public final MutableLiveData canUndoLive = new MutableLiveData(false);

    /**
     * The currently selected palette colour, or {@code null} if none.
     */
    public Integer selected;

    /**
     * The boolean flag set to {@code true} if the answer is correct.
     */
    public boolean correct;

    // CONSTRUCTORS

    public ColoringViewModel(Question entry) {
        super(entry);
        // The puzzle is resolved through the first entry's answerField. Any other result leaves
        // puzzle null, which gives empty arrays, an empty palette and no selection.
        if (entry != null) {
            Country country = entry.getEntry(0);
            Object value = country == null ? null : country.getValue(entry.answerField);
            if (value instanceof RectGroup) {
                this.puzzle = (RectGroup) value;
            }
        }

        int[] colors, solution;
        if (entry == null || puzzle == null) {
            colors = new int[0];
            solution = new int[0];
        } else {
            ArrayList<Integer> answers = new ArrayList<>();
            for (Block block : puzzle.blocks) {
                if (!block.hidden && !block.locked) {
                    // Each colourable block's expected colour is its own id, so palette values are
                    // block ids.
                    answers.add(block.id);
                }
            }
            colors = new int[answers.size()];
            solution = new int[answers.size()];

            for (int i = answers.size() - 1; i >= 0; --i) {
                solution[i] = answers.get(i);
            }

            // Pad the palette with extra colours up to its minimum size.
            AbstractCollection<Integer> elements = new LinkedHashSet<>(answers);
            // The LinkedHashSet drops duplicate ids. Example: ids {4, 7} pad to 6 distinct values
            // from indices, or stay at 2 when type is 8. If indices runs out, the palette stays
            // smaller.
            if (elements.size() < 6 && puzzle.indices != null) {
                int len = entry.type == 8 ? Math.max(2, elements.size()) : 6;
                for (int id : puzzle.indices) {
                    if (elements.size() >= len) {
                        break;
                    }
                    elements.add(id);
                }
            }

            // Randomly order coloring options
            palette.addAll(elements);
            // Shuffled once here. restoreState may later replace the order with the saved one.
            Collections.shuffle(palette);

            // Select the first palette entry
            selected = palette.isEmpty() ? null : palette.get(0);
        }
        this.colors = colors;
        this.solution = solution;
        updateLiveData();
    }

    // METHODS

    /**
     * A quiz is considered complete if all colors have been assigned.
     * If any color is {@code 0} then this quiz has not been completed.
     */
    public final boolean isAllColored() {
        // A puzzle with no colourable blocks counts as fully coloured.
        for (int color : this.colors) {
            if (color == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void restoreState(Bundle savedState) {
        boolean done = savedState.getBoolean("done-flag");
        doneFlag = done;

        int[] colors = savedState.getIntArray("coloring:colors");
        int[] current = this.colors;
        // A missing or wrongly sized saved array clears all colours to 0.
        if (colors == null || colors.length != current.length) {
            Arrays.fill(current, 0);
        } else {
            System.arraycopy(colors, 0, current, 0, colors.length);
        }

        ArrayList<Integer> palette = savedState.getIntegerArrayList("coloring:palette");
        // The saved palette is used only if its size matches. Otherwise the freshly shuffled one
        // stays.
        if (palette != null && palette.size() == this.palette.size()) {
            this.palette.clear();
            this.palette.addAll(palette);
        }

        int[] selected = savedState.getIntArray("coloring:selected");
        // The selection is saved as a one-element array so that "no selection" can be stored as
        // null. Any other shape restores as none.
        this.selected = selected == null || selected.length != 1 ? null : selected[0];

        Parcelable[] parcels = savedState.getParcelableArray("coloring:undo");
        undoStack.clear();
        if (parcels != null) {
            // The saved order runs from the top of the stack down, and offerLast keeps that order.
            // Entries past MAX_UNDO and non-UndoEntry items are dropped.
            for (int i = 0; i < parcels.length && i < MAX_UNDO; ++i) {
                Parcelable parcel = parcels[i];
                if (parcel instanceof UndoEntry) {
                    undoStack.offerLast((UndoEntry) parcel);
                }
            }
        }
        correct = savedState.getBoolean("coloring:correct", false);
        updateLiveData();
    }

    @Override
    public final void saveState(Bundle outState) {
        // Quiz state
        outState.putBoolean("done-flag", doneFlag);

        // Colors
        outState.putIntArray("coloring:colors", this.colors);
        outState.putIntegerArrayList("coloring:palette", this.palette);
        outState.putIntArray("coloring:selected", selected == null ? null : new int[]{selected});

        // Undo stack
        ArrayDeque<UndoEntry> stack = this.undoStack;
        // An empty stack is not written. restoreState treats the missing key as an empty stack.
        if (!stack.isEmpty()) {
            outState.putParcelableArray("coloring:undo", stack.toArray(new UndoEntry[0]));
        }

        // Correct state
        outState.putBoolean("coloring:correct", this.correct);
    }

    /**
     * Color a cell at the given position.
     *
     * @param pos   The cell position to color.
     * @param color The color to set at the position.
     */
    public final void setColor(int pos, int color, boolean recordUndo) {
        // Once the quiz is done, correctly coloured cells stay fixed.
        if (pos < 0 || pos >= colors.length || (doneFlag && colors[pos] == solution[pos])) {
            return;
        }
        int old = this.colors[pos];
        // Re-applying the current colour records no undo entry and publishes nothing.
        if (old == color) {
            return;
        }
        // The entry stores the previous colour. New entries go on top, and the oldest are dropped
        // from the bottom past 30.
        if (recordUndo) {
            UndoEntry entry = new UndoEntry(pos, old);
            ArrayDeque<UndoEntry> stack = this.undoStack;
            stack.push(entry);

            // And remove old entries on exceeding max entries.
            while (stack.size() > MAX_UNDO) {
                stack.pollLast();
            }
        }
        colors[pos] = color;
        updateLiveData();
    }

    /**
     * This only runs after the quiz is done. Popping stops at the first entry whose cell is still
     * wrong. Null entries and out-of-range indices are discarded, and entries below the stop point
     * are never examined.
     */
    public final void trimUndoStack() {
        // Once the quiz is done, drop undo entries on top that no longer point at a wrong cell.
        if (doneFlag) {
            while (true) {
                ArrayDeque<UndoEntry> stack = undoStack;
                if (stack.isEmpty()) {
                    return;
                }
                UndoEntry entry = stack.peek();
                if (entry != null) {
                    int index = entry.index;
                    if (index >= 0 && index < colors.length && colors[index] != solution[index]) {
                        return;
                    }
                }
                undoStack.pop();
            }
        }
    }

    // LIVE DATA REFRESH

    public final void updateLiveData() {
        boolean complete = isAllColored();
        // Trimming happens before canUndoLive is set, so undo availability reflects the trimmed
        // stack.
        trimUndoStack();

        completeLive.setValue(complete);
        colorsLive.setValue(this.colors);
        selectedLive.setValue(selected);
        canUndoLive.setValue(!undoStack.isEmpty());
    }

}
