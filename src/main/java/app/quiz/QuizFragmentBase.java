package app.quiz;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Gravity;

import androidx.transition.Slide;
import androidx.transition.Transition;

import app.geodata.QuizSession;
import app.modes.ModeFactory;

/**
 * Base for quiz fragments that read their quiz mode from the fragment arguments.
 */
public abstract class QuizFragmentBase extends BaseChildFragment {

    public QuizSession quizMode;


    /**
     * The quiz mode is looked up by the "quiz-mode-name" argument. Without arguments, quizMode stays
     * null, and ModeCompleteFragment checks for that.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle values = getArguments();
        if (values != null) {
            this.quizMode = ModeFactory.getQuizMode(values.getString("quiz-mode-name"));
        }
    }


    @Override
    public final Transition getRequest(int request) {
        // The config is always built with Gravity.END. The returned object is the same one stored
        // as the enter transition.
        Transition config = new Slide(Gravity.END);
        config.setStartDelay(request);
        config.setPropagation(null);
        setEnterTransition(config);
        return config;
    }

    /**
     * No per-position request exists for these fragments, so this always returns null.
     */
    @Override
    public final Transition getRequestFor(int position, int aspect, boolean expanded) {
        return null;
    }

}
