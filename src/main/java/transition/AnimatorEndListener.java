package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.quiz.FlashcardsModeFragment;

/**
 * End of the flashcard's reveal slide (kind 1, the only kind called): Show and Next, slid out,
 * are hidden, and No and Yes take clicks.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final FlashcardsModeFragment fragment;

    public AnimatorEndListener(int kind, FlashcardsModeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The view may be gone by the end of the slide.
        if (fragment.binding == null) return;
        fragment.binding.showButton.setVisibility(View.INVISIBLE);
        fragment.binding.nextButton.setVisibility(View.INVISIBLE);
        fragment.binding.noButton.setClickable(true);
        fragment.binding.yesButton.setClickable(true);
    }
}
