/*
 * Holds per-question flashcard state and round-trips it through a Bundle: the done flag and
 * whether the answer has been revealed.
 */
package app.quiz;

import android.os.Bundle;

import app.geodata.Question;

public class FlashcardViewModel extends QuestionState {
    /**
     * Set by the fragment's showAnswer and read in onCreateView to reapply the revealed layout.
     */
    public boolean answerShown = false;

    public FlashcardViewModel(Question question) {
        super(question);
    }

    @Override // app.quiz.StateRestorable
    public final void restoreState(Bundle bundle) {
        this.doneFlag = bundle.getBoolean("done-flag");
        // The explicit false default matches what the one-argument getBoolean uses for done-flag.
        this.answerShown = bundle.getBoolean("answer-shown", false);
    }

    @Override // app.quiz.QuestionState
    public final void saveState(Bundle bundle) {
        bundle.putBoolean("done-flag", this.doneFlag);
        bundle.putBoolean("answer-shown", this.answerShown);
    }
}
