/*
 * Base view model for one question: it holds the question and a done flag, and subclasses must
 * write their state to a Bundle.
 */
package app.quiz;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.geodata.Question;

public abstract class QuestionState extends ViewModel implements StateRestorable {
    
    public boolean doneFlag;
    public final transient Question entry;

    public QuestionState(Question question) {
        this.entry = question;
    }

    public abstract void saveState(Bundle bundle);
}
