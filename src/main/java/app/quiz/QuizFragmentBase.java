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
        BaseBundle args = getArguments();
        if (args != null) {
            this.quizMode = ModeFactory.getQuizMode(args.getString("quiz-mode-name"));
        }
    }


    @Override
    public final Transition createEnterTransition(int startDelay) {
        // The transition is always built with Gravity.END. The returned object is the same one
        // stored as the enter transition.
        Transition transition = new Slide(Gravity.END);
        transition.setStartDelay(startDelay);
        transition.setPropagation(null);
        setEnterTransition(transition);
        return transition;
    }

    /**
     * No per-position request exists for these fragments, so this always returns null.
     */
    @Override
    public final Transition createExitTransition(int duration, int startDelay, boolean toEndScreen) {
        return null;
    }

}
