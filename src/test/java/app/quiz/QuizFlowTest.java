package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import app.AppRun;
import app.geodata.QuizInfo;
import app.geodata.QuizSession;
import app.modes.HintTracker;

public class QuizFlowTest extends AppRun {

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
        idle(70);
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
