package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.DragEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dralerex.flags.MainActivity;
import com.dralerex.flags.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;

import app.geodata.FlashcardQuiz;
import app.geodata.SequenceQuestion;
import app.geodata.QuizSession;
import app.menu.MenuFragment;
import app.menu.QuizModeItem;
import app.modes.HintTracker;
import app.modes.ModeFactory;

@RunWith(RobolectricTestRunner.class)
public class CardsMatchTest {
    ActivityController<MainActivity> controller;
    QuizFragment2 host;

    /** Starts the app and opens the mode as its menu row does. */
    QuizSession start(String key) {
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class,
                "com.dralerex.flags.lifecycle-process");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        QuizSession mode = ModeFactory.getQuizMode(key);
        mode.resetState();
        new QuizModeItem(mode).onClick((MenuFragment) fragments.findFragmentById(R.id.container));
        idle();
        host = (QuizFragment2) fragments.findFragmentById(R.id.container);
        return mode;
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void flashcardYesLowersItsRatingAndTheNextCardComes() {
        FlashcardQuiz mode = (FlashcardQuiz) start("Flags1_Flashcards");
        FlashcardsFragment2 card = (FlashcardsFragment2) host.getChildQuizFragment();
        int id = card.viewModel.entry.getEntry(0).id;
        assertTrue(card.binding.k.performClick());
        idle();
        assertEquals(View.VISIBLE, card.binding.m.getVisibility());
        assertTrue(card.binding.m.performClick());
        idle();
        assertEquals(0, mode.ratings.get(id, 10));
        FlashcardsFragment2 next = (FlashcardsFragment2) host.getChildQuizFragment();
        assertNotEquals(id, next.viewModel.entry.getEntry(0).id);
    }

    /** Drops answer order[(slot + shift) % 4] onto each slot as a drag does, then presses Check. */
    MatchFragment matchAndCheck(int shift) {
        MatchFragment page = (MatchFragment) host.getChildQuizFragment();
        int[] order = ((SequenceQuestion) page.viewModel.entry).order;
        page.binding.k.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED)
                .setLocalState(new DragPayload(0, -1, true)).build());
        for (int slot = 0; slot < 4; slot++) {
            DragEvent drop = DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP)
                    .setLocalState(new DragPayload(order[(slot + shift) % 4], -1, true)).build();
            assertTrue(page.questionBoxes[slot].dispatchDragEvent(drop));
        }
        assertTrue(page.binding.f.performClick());
        idle();
        return page;
    }

    @Test
    public void matchInTheRightOrderCountsAndAWrongOrderCostsALife() {
        QuizSession mode = start("Flags1_Match");
        int lives = mode.lives, hints = HintTracker.instance.hintCount.getValue();
        matchAndCheck(0).binding.f.performClick();
        idle();
        assertEquals(1, mode.progress);
        assertEquals(hints + 4, (int) HintTracker.instance.hintCount.getValue());
        matchAndCheck(1);
        assertEquals(lives - 1, mode.lives);
    }
}
