package callbacks;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.quiz.LettersFragment;
import app.quiz.QuizFragment;

/**
 * End action of a view animation. Kind 4, a refused letter button, gets its letter tint back.
 */
public final class EndAction implements Runnable {
    public final QuizFragment owner;
    public final int kind;
    public final View view;

    public EndAction(QuizFragment owner, int kind, View view) {
        this.owner = owner;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        if (kind == 4) ViewCompat.setBackgroundTintList(view, ((LettersFragment) owner).buttonTint);
    }
}
