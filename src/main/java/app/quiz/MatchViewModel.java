package app.quiz;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.countries.Country;
import app.geodata.Question;
import app.geodata.SequenceQuestion;

import java.util.Arrays;

/**
 * Holds the order a player builds for a sequence question. The answers array is created once and
 * only changed in place, so every publish hands the same instance to answersLive.
 */
public class MatchViewModel extends QuestionState {

    /**
     * The currently recorded answers. Each entry corresponds to a position from the associated {@code SequenceQuestion}.
     * An answer value of {@code -1} indicates an "empty", or "unanswered" position.
     */
    public final int[] answers;

    public final MutableLiveData answersLive;

    public final MutableLiveData completeLive;

    public MatchViewModel(Question entry) {
        super(entry);
        // One slot per entry of the question, and all slots start at -1 (empty).
        answers = new int[entry.entries.size()];
        Arrays.fill(answers, -1);
        answersLive = new MutableLiveData();
        answersLive.setValue(answers);
        completeLive = new MutableLiveData();
        completeLive.setValue(false);
    }

    @Override
    public final void restoreState(Bundle savedState) {
        boolean done = savedState.getBoolean("done-flag");
        doneFlag = done;

        int[] answers = savedState.getIntArray("match:answers");
        int[] current = this.answers;
        // A missing saved array, or one of a different length, empties every slot instead of
        // copying part of it.
        if (answers == null || answers.length != current.length) {
            Arrays.fill(current, -1);
        } else {
            System.arraycopy(answers, 0, current, 0, answers.length);
        }
        publish(false);
    }

    @Override
    public final void saveState(Bundle outState) {
        outState.putBoolean("done-flag", doneFlag);
        outState.putIntArray("match:answers", this.answers);
    }


    /**
     * An empty array (a question with no entries) counts as fully answered.
     */
    public final boolean allAnswered() {
        for (int answer : answers) {
            if (answer < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Get the current answer for a given position in this question.
     * This is the index of the entry that has been placed at this position.
     * Invalid positions or an empty position have a {@code -1} value.
     *
     * @param pos The position to query.
     * @return The answer or {@code -1} (empty).
     */
    public final int answerAt(int pos) {
        int[] answers = this.answers;
        return pos < 0 || pos >= answers.length ? -1 : answers[pos];
    }

    /**
     * Only a SequenceQuestion has a correct order, so any other question type is never correct. An
     * empty or out-of-range answer is never correct either.
     */
    public final boolean isCorrectAt(int pos) {
        if (!(entry instanceof SequenceQuestion)) {
            return false;
        }
        Question quiz = entry;
        int index = answerAt(pos);
        if (index < 0 || index >= quiz.entries.size()) {
            return false;
        }
        Country answer = quiz.getEntry(index);
        SequenceQuestion match = (SequenceQuestion) quiz;
        int[] order = match.order;

        Country correct = pos < 0 || pos >= order.length ? null : match.getEntry(order[pos]);
        // Entries are compared by identity, so the answer matches only if both lookups return the
        // same Country instance.
        return answer == correct;
    }

    /**
     * post chooses postValue over setValue for both fields. Either way answers and completion are always pushed
     * together.
     */
    public final void publish(boolean post) {
        boolean full = allAnswered();
        MutableLiveData complete = completeLive;
        MutableLiveData live = answersLive;
        int[] answers = this.answers;
        if (post) {
            live.postValue(answers);
            complete.postValue(full);
        } else {
            live.setValue(answers);
            complete.setValue(full);
        }
    }

    /**
     * Set the position for this answer. Some special conditions have to be handled
     * while doing so. The given answer may <b>already</b> be present in the {@code answers list}.
     * If so, that answer goes into its new "home" and the old home receives whatever
     * occupied the new home before, or stays empty {@code -1}.
     *
     * @param answer Index of the entry that was dropped.
     * @param pos    New position to set.
     */
    public final void setAnswer(int answer, int pos) {
        int[] answers = this.answers;
        int oldPos = -1;
        // Every slot holding this answer is emptied. If there are several, oldPos keeps the last
        // one.
        for (int i = 0; i < answers.length; ++i) {
            if (answers[i] == answer) {
                answers[i] = -1; // Swap out
                oldPos = i;
            }
        }
        // An out-of-range pos only removes the answer from its old slot and leaves the answer
        // unplaced.
        if (pos >= 0 && pos < answers.length) {
            int exchange = answers[pos];
            answers[pos] = answer; // Swap in
            // Example: answers [2, 5, -1] and setAnswer(2, 1) gives [5, 2, -1], because 5 moves to
            // 2's old slot. Dropping onto the same slot just restores it.
            if (oldPos >= 0 && oldPos != pos) {
                answers[oldPos] = exchange; // Exchange
            }
        }
        publish(false);
    }

}
