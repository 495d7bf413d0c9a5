/*
 * Keeps quiz screen state around one QuizSession in a ViewModel, so it outlives view recreation:
 * LiveData mirrors of progress, lives and the current question's extra hints, flags for completion
 * and time-up, and a timer start time. The constructor seeds these from the session, and
 * restoreState then reapplies saved values from a Bundle. reset seeds them again for a new round.
 * The ad cooldown is randomised at creation and raised to a floor on reset.
 */
package app.quiz;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.geodata.Question;
import app.geodata.QuizInfo;
import app.geodata.QuizSession;
import ui.widget.RandomUtils;
import app.widgets.CountdownTextView;

public final class QuizViewModel extends ViewModel implements StateRestorable {
    
    public final transient QuizSession game;
    public transient int adCooldown;
	public final MutableLiveData<Integer> progressData = new MutableLiveData<>();
	public final MutableLiveData<Integer> progressIndex = new MutableLiveData<>();
	public final MutableLiveData<Integer> livesLeft = new MutableLiveData<>();
	public final MutableLiveData<Integer> hintsLeftData = new MutableLiveData<>(); // hints for the current question
    
    public boolean initialCompletion;
    public boolean timeUp;
    public long startTime; // timer start time
	public int shownQuestionId;
    
    public QuizViewModel(QuizSession game) {
        this.game = game;

        // Capturing completion now lets shouldShowModeComplete report only a completion reached
        // later.
        initialCompletion = game.isComplete();
		shownQuestionId = -1;
		startTime = 0;

        progressData.setValue(game.progress);
        // progressIndex runs one ahead of progress: progress 4 gives 5.
        progressIndex.setValue(game.progress + 1);
        livesLeft.setValue(game.lives);
        hintsLeftData.setValue(getHintsRemaining());
		resetCooldown(false);
    }
    
    @Override
    public final void restoreState(Bundle bundle) {
        initialCompletion = bundle.getBoolean("initial-completion-status", initialCompletion);
        timeUp = bundle.getBoolean("time-flag", false);
        startTime = bundle.getLong("start-time");
		shownQuestionId = bundle.getInt("shown-question-id", -1);

        // Restores the saved progress, if there is one
        int progressSaved = bundle.getInt("progress-index", -1);
        // Zero or a missing key keeps the constructor's value of progress + 1.
        if(progressSaved > 0) {
            progressIndex.setValue(progressSaved);
        }
    }

    public final boolean spendHints(int amount) {
        Question question = game.currentOrNext();
        boolean hasHints = false;
        // For an answered question, or when no question remains, nothing changes and false is
        // returned.
        if(question != null && !question.answered) {
            int hintsLeft = question.extraHints;
            // The result reflects the hints before spending: with 2 left and amount 3 it returns
            // true and clamps the stored value to 0; with 0 left it returns false.
            hasHints = hintsLeft > 0 && amount > 0;
            hintsLeft -= amount;
            if(hintsLeft < 0) hintsLeft = 0;
            question.extraHints = hintsLeft;
            hintsLeftData.setValue(hintsLeft);
        }
        return hasHints;
    }

    public final int getHintsRemaining() {
        Question question = game.currentOrNext();
        return (question != null)? question.extraHints : 0;
    }

    public final boolean isFinished() {
        QuizSession game = this.game;
        // Timed modes end on timeUp; others end when lives reach zero, and only if a life
        // limit is set.
        return game.isTimed()? timeUp :
                game.getMaxLives() > 0 && game.lives <= 0;
    }

    public final boolean shouldShowModeComplete(boolean retryOrFailed) {
        boolean hasGoal = game.hasGoal();
        // True only for a completion reached after creation or the last reset, and then only on
        // retry or failure, or in an untimed goal mode.
        return (retryOrFailed || (hasGoal && !game.isTimed())) &&
                !initialCompletion && game.isComplete();
    }

    public final void reset() {
        timeUp = false;
        
        QuizSession game = this.game;
        initialCompletion = game.isComplete();
        startTime = 0;
		shownQuestionId = -1;

		int progress = game.progress;
		progressData.setValue(progress);

		int lives = game.lives;
		livesLeft.setValue(lives);

        int hintsLeft = getHintsRemaining();
        hintsLeftData.setValue(hintsLeft);

		resetCooldown(true);
    }
	
	public final void resetCooldown(boolean fullTime) {
        if(fullTime) {
            // A full reset only raises the cooldown to at least 2: 0 becomes 2 and 5 stays 5.
            if(adCooldown < 2) adCooldown = 2;
        } else {
            int offset = RandomUtils.nextIntInRange(-2, 2);
            // Otherwise the penalty, read as the number of questions between ads, is offset by a
            // random amount: a penalty of 5 with offset -2 gives 3.
            adCooldown = ((QuizInfo)game.info).penalty + offset;
        }
	}

    public final void startTimer(CountdownTextView timeTextView) {
        if(timeTextView != null) {
			QuizSession game = this.game;
            // A positive game.time wins; otherwise the timeLimit value of the quiz info serves as
            // the base.
            timeTextView.baseMillis = (game.time > 0)? game.time :
                    ((QuizInfo)game.info).timeLimit;
			timeTextView.offsetMillis = 100L;
            long baseTime = startTime;

            // Continues from the saved start time
            if(baseTime > 0) {
                timeTextView.setBase(baseTime);
				timeTextView.started = true;
				timeTextView.updateRunning();
            } else {
                // A fresh timer is based at the current elapsedRealtime and left stopped.
                timeTextView.setBase(SystemClock.elapsedRealtime());
                timeTextView.stop();
            }
        }
    }

}
