/*
 * Plays the flashcard and match pages through the host. A card answered yes gets rating 0, and the
 * next card shows another country. In match, the right order gives progress and 4 hints, while a
 * wrong order costs a life. matchAndCheck fakes the drag that fills the four slots and then
 * presses Check.
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.DragEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.DragEventBuilder;

import app.AppRun;
import app.geodata.FlashcardQuiz;
import app.geodata.SequenceQuestion;
import app.geodata.QuizSession;
import app.modes.HintTracker;

public class CardsMatchTest extends AppRun {

    @Test
    public void flashcardYesLowersItsRatingAndTheNextCardComes() {
        FlashcardQuiz mode = (FlashcardQuiz) start("Flags1_Flashcards");
        FlashcardsModeFragment card = (FlashcardsModeFragment) host.getChildQuizFragment();
        int id = card.viewModel.entry.getEntry(0).id;
        assertTrue(card.binding.showButton.performClick());
        idle();
        assertEquals(View.VISIBLE, card.binding.yesButton.getVisibility());
        assertTrue(card.binding.yesButton.performClick());
        idle();
        // The default of 10 would show if no rating were stored, so 0 shows that yes wrote one.
        assertEquals(0, mode.ratings.get(id, 10));
        FlashcardsModeFragment next = (FlashcardsModeFragment) host.getChildQuizFragment();
        assertNotEquals(id, next.viewModel.entry.getEntry(0).id);
    }

    /** Drops answer order[(slot + shift) % 4] onto each slot as a drag does, then presses Check. */
    MatchFragment matchAndCheck(int shift) {
        MatchFragment page = (MatchFragment) host.getChildQuizFragment();
        int[] order = ((SequenceQuestion) page.viewModel.entry).order;
        // The drag start goes to the root before any drop, as it does in a real drag.
        page.binding.root.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED)
                .setLocalState(new DragPayload(0, -1, true)).build());
        for (int slot = 0; slot < 4; slot++) {
            DragEvent drop = DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP)
                    .setLocalState(new DragPayload(order[(slot + shift) % 4], -1, true)).build();
            assertTrue(page.questionBoxes[slot].dispatchDragEvent(drop));
        }
        assertTrue(page.binding.buttonCheck.performClick());
        idle();
        return page;
    }

    @Test
    public void matchInTheRightOrderCountsAndAWrongOrderCostsALife() {
        QuizSession mode = start("Flags1_Match");
        int lives = mode.lives, hints = HintTracker.instance.hintCount.getValue();
        // After a right match, Check is pressed once more before progress reads 1.
        matchAndCheck(0).binding.buttonCheck.performClick();
        idle();
        assertEquals(1, mode.progress);
        assertEquals(hints + 4, (int) HintTracker.instance.hintCount.getValue());
        matchAndCheck(1);
        assertEquals(lives - 1, mode.lives);
    }
}
