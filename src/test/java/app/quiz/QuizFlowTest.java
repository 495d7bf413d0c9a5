package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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

import app.geodata.QuizInfo;
import app.geodata.QuizSession;
import app.menu.MenuFragment;
import app.menu.QuizModeItem;
import app.modes.HintTracker;
import app.modes.ModeFactory;

@RunWith(RobolectricTestRunner.class)
public class QuizFlowTest {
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

    void answer(boolean right) {
        MultipleChoiceFragment page = (MultipleChoiceFragment) host.getChildQuizFragment();
        int index = page.state2.entry.getSelectedIndex();
        assertTrue(page.answerViews[right ? index : (index + 1) % 4].performClick());
        idle();
    }

    @Test
    public void multipleChoiceCostsLivesAndContinuesForHints() {
        QuizSession mode = start("Flags1_Multiple");
        int lives = mode.lives;
        answer(true);
        assertEquals(1, mode.progress);
        answer(false);
        assertEquals(lives - 1, mode.lives);
        while (mode.lives > 0) answer(false);
        GameOverFragment over = (GameOverFragment) host.getChildQuizFragment();
        int cost = ((QuizInfo) mode.info).penalty;
        HintTracker.instance.addHints(cost);
        int hints = HintTracker.instance.hintCount.getValue();
        assertTrue(over.binding.buttonContinue.performClick());
        idle();
        assertTrue(host.getChildQuizFragment() instanceof MultipleChoiceFragment);
        assertEquals(mode.getMaxLives(), mode.lives);
        assertEquals(hints - cost, (int) HintTracker.instance.hintCount.getValue());
    }

    @Test
    public void timedModeEndsWhenTheTimeRunsOut() {
        start("Flags1_Time");
        answer(true);
        // Robolectric leaves windows invisible, so the timer is told it is shown, as on a device.
        host.timerView.onWindowVisibilityChanged(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertTrue(host.getChildQuizFragment() instanceof GameOverFragment);
    }

    @Test
    public void reachingTheGoalShowsModeComplete() {
        QuizSession mode = start("Flags1_Multiple");
        mode.progress = ((QuizInfo) mode.info).goal - 1;
        answer(true);
        assertTrue(host.getChildQuizFragment() instanceof ModeCompleteFragment);
    }
}
