package callbacks;

import app.quiz.QuizHostFragment;
import app.widgets.CountdownListener;

/**
 * The quiz timer's listener: CountdownTextView ends the game of this quiz screen when time is up.
 */
public final class Callback implements CountdownListener {
    public final QuizHostFragment fragment;

    public Callback(QuizHostFragment fragment) {
        this.fragment = fragment;
    }
}
