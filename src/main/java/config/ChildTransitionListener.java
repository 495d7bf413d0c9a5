package config;

import androidx.annotation.NonNull;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import app.quiz.BaseChildFragment;

/**
 * Marks a child screen active while its enter or exit transition runs. The child is clickable
 * only once the transition has ended and it has not finished.
 */
public final class ChildTransitionListener extends TransitionListenerAdapter {
    public final BaseChildFragment fragment;

    public ChildTransitionListener(BaseChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTransitionStart(@NonNull Transition transition) {
        fragment.active = true;
        fragment.updateActive(false);
    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
        fragment.active = false;
        fragment.updateActive(!fragment.childFinished);
    }
}
