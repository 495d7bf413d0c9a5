package callbacks;

import app.quiz.QuizFragment2;
import app.widgets.CountdownListener;

/**
 * The quiz timer's listener: CountdownTextView ends the game of this quiz screen when time is up.
 */
public final class Callback implements CountdownListener {
    public final QuizFragment2 fragment;

    public Callback(QuizFragment2 fragment) {
        this.fragment = fragment;
    }
}
