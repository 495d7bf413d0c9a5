/*
 * Tests the letters page. It covers tapping pool letters into the name's places, how the places
 * wrap into rows, a wrong letter in easy mode, and the open and info hints. start launches and
 * resets the mode. Where needed, it resets the mode's state until the current question is a letter
 * question whose name is at least minLength long. It then opens the page and sets hints to 30.
 * place and tap read the places and the pool from the quiz state's live data.
 */
package app.quiz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.lifecycle.MutableLiveData;

import java.util.TreeMap;

import org.junit.Test;

import app.AppRun;
import app.geodata.QuizSession;
import app.modes.HintTracker;

public class LettersTest extends AppRun {
    QuizSession mode;
    LettersFragment page;
    /** The least length of the country's name that start waits for. */
    int minLength = 0;

    /** Starts the app and opens the letters mode as its menu row does. */
    @Override
    protected QuizSession start(String key) {
        launch();
        mode = reset(key);
        // Easy and Hard open as the menu opens them; a Mixed mode's letters question, or a long name, is waited for
        while ((key.endsWith("_Mixed") || minLength > 0) && (!(mode.currentOrNext() instanceof app.geodata.LetterQuestion)
                || mode.currentOrNext().getSelectedEntry().getText(controller.get(), "name").length() < minLength)) mode.resetState();
        open(mode);
        page = (LettersFragment) host.getChildQuizFragment();
        // Hints are set after opening, so every cost and bonus below counts from 30.
        HintTracker.instance.hintCount.setValue(30);
        return mode;
    }

    ChildItemState place(int i) {
        return (ChildItemState) ((MutableLiveData) page.quizState.letterPlaces.get(i)).getValue();
    }

    /** Taps the first free pool letter that is (or is not) the letter of place i. */
    void tap(int i, boolean right) {
        for (int b = 0; b < page.letterButtons.size(); b++) {
            ItemState letter = (ItemState) ((MutableLiveData) page.quizState.letters.get(b)).getValue();
            // Letters already selected are skipped, so a button is never tapped twice.
            if (!letter.selected && letter.key.equals(place(i).key) == right) {
                assertTrue(((View) page.letterButtons.get(b)).performClick());
                idle();
                return;
            }
        }
        fail();
    }

    /** The toolbar's icons of the question's own hints that still show. */
    int shownHints() {
        int shown = 0;
        for (int i = 0; i < host.hintsLayout.getChildCount(); i++)
            if (host.hintsLayout.getChildAt(i).getVisibility() == View.VISIBLE) shown++;
        return shown;
    }

    @Test
    public void solvingByTapsPaysTheHintsLeftOpensTheWikiAndRaisesTheProgress() {
        start("Flags1_Hard");
        // extraHints is the question's own bonus; Hard shows two of its hint icons, and solving
        // with taps alone adds the bonus to 30.
        int bonus = page.quizState.entry.extraHints;
        assertEquals(2, shownHints());
        for (int i = 0; i < page.quizState.letterPlaces.size(); i++) tap(i, true);
        assertTrue(page.quizState.doneFlag);
        assertTrue(bonus > 0);
        assertEquals(30 + bonus, (int) HintTracker.instance.hintCount.getValue());
        assertTrue(page.binding.wikiButton.performClick());
        // The wiki button starts an ACTION_VIEW intent. Continue then moves on, and progress
        // becomes 1.
        assertEquals(Intent.ACTION_VIEW, shadowOf(controller.get()).getNextStartedActivity().getAction());
        idle();
        assertTrue(page.binding.continueButton.performClick());
        idle();
        assertEquals(1, mode.progress);
    }

    @Test
    public void placesWrapOnlyBetweenWordsAndEachRowIsCentred() {
        // A name of 14 letters or more is needed for the places to wrap onto more than one row.
        minLength = 14;
        start("Flags3_Easy");
        ViewGroup places = (ViewGroup) page.binding.letterPlaces;
        TreeMap<Integer, int[]> rows = new TreeMap<>();
        int wordTop = -1;
        for (int i = 0; i < places.getChildCount(); i++) {
            View v = places.getChildAt(i);
            // A Space ends the current word, so the next letter starts a new word whose top the
            // following letters must share.
            if (v instanceof Space) {
                wordTop = -1;
                continue;
            }
            if (wordTop < 0) wordTop = v.getTop();
            assertEquals("a word stays on one row", wordTop, v.getTop());
            // rows maps each top to the left of its first view and, since later views overwrite
            // [1], the right of its last.
            rows.computeIfAbsent(v.getTop(), top -> new int[] {v.getLeft(), 0})[1] = v.getRight();
        }
        assertTrue(rows.size() > 1);
        // A centred row has its left gap equal to the space after its right edge, within 1 pixel.
        for (int[] row : rows.values()) assertEquals(row[0], places.getWidth() - row[1], 1);
    }

    @Test
    public void easyModeRefusesAWrongLetter() {
        start("Flags1_Easy");
        int hints = page.quizState.entry.extraHints;
        tap(0, false);
        // The wrong letter is not placed. One of the question's own hints is lost instead, and
        // after an idle one fewer hint icon shows.
        assertNull(place(0).child);
        assertEquals(hints - 1, page.quizState.entry.extraHints);
        idle(1);
        assertEquals(hints - 1, shownHints());
    }

    @Test
    public void openTakesTenHintsAndPlacesALetter() {
        start("Flags1_Easy");
        assertTrue(page.binding.openHint.performClick());
        // Open takes 10 of the 30 hints and fills place 0.
        assertEquals(20, (int) HintTracker.instance.hintCount.getValue());
        assertNotNull(place(0).child);
    }

    @Test
    public void infoTakesFiveHintsAndShowsTheNextFact() {
        start("Flags1_Mixed");
        String capital = page.quizState.entry.getSelectedEntry().getText(controller.get(), "capital");
        // With only 4 hints, one short of the cost, info is pressed once. At 30 the next press
        // costs 5, and the first info view holds the capital, so the short press added no fact.
        HintTracker.instance.hintCount.setValue(4);
        page.binding.infoHint.performClick();
        idle(1);
        HintTracker.instance.hintCount.setValue(30);
        assertTrue(page.binding.infoHint.performClick());
        assertEquals(25, (int) HintTracker.instance.hintCount.getValue());
        assertEquals(capital, ((android.widget.TextView) page.infoViews.get(0)).getText().toString());
    }
}
