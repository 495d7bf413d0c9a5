package app.quiz;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Gravity;

import a2.r_2;
import a2.x_2;
import app.geodata.QuizSession;
import app.modes.ModeFactory;

/**
 * Base for quiz fragments that read their quiz mode from the fragment arguments.
 */
public abstract class QuizFragmentBase extends BaseChildFragment {

    public QuizSession quizMode;


    /**
     * The quiz mode is looked up by the "quiz-mode-name" argument. When m is null, quizMode stays
     * null, and ModeCompleteFragment checks for that.
     */
    @Override
    public void P(Bundle savedInstanceState) {
        super.P(savedInstanceState);
        BaseBundle values = this.m;
        if (values != null) {
            this.quizMode = ModeFactory.getQuizMode(values.getString("quiz-mode-name"));
        }
    }


    @Override
    public final x_2 getRequest(int request) {
        // The config is always built with Gravity.END. The returned object is the same one stored
        // in w().g.
        x_2 config = new r_2(Gravity.END);
        config.j = request;
        config.C = null;
        w().g = config;
        return config;
    }

    /**
     * No per-position request exists for these fragments, so this always returns null.
     */
    @Override
    public final x_2 getRequestFor(int position, int aspect, boolean expanded) {
        return null;
    }

}
