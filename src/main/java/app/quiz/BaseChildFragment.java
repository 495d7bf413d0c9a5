package app.quiz;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.transition.Fade;
import androidx.transition.Transition;

import config.ChildTransitionListener;

/**
 * Base for child screens that are inactive while their transitions run and can be marked finished.
 */
public abstract class BaseChildFragment extends BaseFragment {

    public ChildTransitionListener transitionListener;

    public Transition primaryTransition;
    public Transition secondaryTransition;

    public boolean childFinished;
    public boolean active;

    public BaseChildFragment(){

        childFinished = false;
        active = false;
    }

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        if (bundle != null) {
            // childFinished survives recreation through "child-finished", matching
            // onSaveInstanceState.
            childFinished = bundle.getBoolean("child-finished" , false);
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Listeners are removed and the references cleared so a later attachTransitions does not
        // register twice on the same transition.
        Transition primary = primaryTransition;
        if (primary != null) {
            primary.removeListener(transitionListener);
            primaryTransition = null;
        }

        Transition secondary = secondaryTransition;
        if (secondary != null) {
            secondary.removeListener(transitionListener);
            secondaryTransition = null;
        }

        active = false;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {

        bundle.putBoolean("child-finished" , childFinished);
    }

    @Override
    public final void onResume() {

        super.onResume();
        // Activation is requested only when not already active and the child has not finished.
        updateActive(!active && !childFinished);
    }

    public abstract void updateActive(boolean active);

    public final QuizHostFragment getParentHost() {

        Fragment parent = getParentFragment();
        return parent instanceof QuizHostFragment ? (QuizHostFragment) parent : null;
    }

    public final void attachTransitions(int startDelay, Transition exitTransition) {

        Transition transition = createEnterTransition(startDelay);

        // If the subclass supplies no transition for startDelay but a secondary one is given, a new
        // transition with that startDelay is created and stored as the enter transition.
        if (transition == null && exitTransition != null) {

            Fade fade = new Fade(Fade.IN);
            fade.setStartDelay(startDelay);

            transition = fade;
            setEnterTransition(fade);
        }

        if (transition != null) {

            primaryTransition = transition;

            // One listener is created lazily and shared by primary and secondary transitions.
            if (transitionListener == null) {
                transitionListener = new ChildTransitionListener(this);
            }

            primaryTransition.addListener(transitionListener);
        }

        // A secondary transition is attached only together with a primary one.
        if (transition != null && exitTransition != null){

            secondaryTransition = exitTransition;
            exitTransition.addListener(transitionListener);
        }
    }

    public Transition createExitTransition(int duration, int startDelay, boolean toEndScreen) {
        return null;
    }

    /**
     * Returns null by default, meaning no transition. Subclasses override it.
     */
    public Transition createEnterTransition(int startDelay) {
        return null;
    }
}
