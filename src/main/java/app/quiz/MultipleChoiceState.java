/*
 * Extends QuestionState with the list of answer buttons already tapped, and writes that list and
 * doneFlag to a Bundle and back under matching keys.
 */
package app.quiz;

import android.os.Bundle;

import java.util.ArrayList;

import app.geodata.Question;

/**
 * Adds the indices of answered buttons to the shared question state.
 */
public class MultipleChoiceState extends QuestionState {
    /**
     * Indices 0 to 3 into the fragment's answer buttons; the fragment adds each index at most
     * once.
     */
    public ArrayList<Integer> disabledButtons = new ArrayList<>();

    public MultipleChoiceState(Question question) {
        super(question);
    }

    @Override
    public final void restoreState(Bundle bundle) {
        doneFlag = bundle.getBoolean("done-flag");
        disabledButtons = bundle.getIntegerArrayList("disabled-buttons");
    }

    @Override
    public final void saveState(Bundle outState) {
        outState.putBoolean("done-flag", doneFlag);
        outState.putIntegerArrayList("disabled-buttons", disabledButtons);
    }
}
