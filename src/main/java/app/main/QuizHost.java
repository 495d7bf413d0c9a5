package app.main;

import com.dralerex.quiz.views.BoundedLinearLayout;

/**
 * The activity as the quiz screen sees it: it places the quiz's row (lives, timer, hints) in the
 * toolbar and shows or hides the progress bar under it.
 */
public interface QuizHost {
    void setToolbarContent(BoundedLinearLayout view, int gravity);
    void setProgressVisible(boolean show);
}
