/*
 * Plays quiz modes through AppRun's start and idle helpers, and reads the fragment that host shows
 * after each step. answer clicks one of the page's choice views and then idles, so each test
 * checks the QuizSession counters or the next fragment only after the click has been handled.
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dralerex.quiz.views.Label;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import app.AppRun;
import app.geodata.QuizInfo;
import app.geodata.QuizSession;
import app.modes.HintTracker;

public class QuizFlowTest extends AppRun {

    /**
     * For a right answer this clicks the selected index, and for a wrong one the next view,
     * wrapping over four: selected index 3 gives view 0. The cast fails if the current child is
     * not a MultipleChoiceFragment.
     */
    void answer(boolean right) {
        MultipleChoiceFragment page = (MultipleChoiceFragment) host.getChildQuizFragment();
        int index = page.quizState.entry.getSelectedIndex();
        assertTrue(page.answerViews[right ? index : (index + 1) % 4].performClick());
        idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured as drawn
    public void multipleChoiceCostsLivesAndContinuesForHints() {
        QuizSession mode = start("Flags1_Multiple");
        int lives = mode.lives;
        answer(true);
        assertEquals(1, mode.progress);
        // the toolbar's question number has room for its text
        Label number = host.titleLabel;
        assertTrue(number.getWidth() >= number.getPaint().measureText(number.getText().toString()));
        answer(false);
        assertEquals(lives - 1, mode.lives);
        while (mode.lives > 0) answer(false);
        GameOverFragment over = (GameOverFragment) host.getChildQuizFragment();
        int cost = ((QuizInfo) mode.info).penalty;
        // Tops hints up by the mode's penalty so the continue button can pay, then records the
        // count to check that exactly that penalty was taken.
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
