package app.quiz;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.transition.Fade;
import androidx.transition.Transition;

import config.ChildTransitionListener;

/**
 * Base for child screens that observe menu-item configs and can be marked finished.
 */
public abstract class BaseChildFragment extends BaseFragment {

    public ChildTransitionListener requestListener;

    public Transition primaryRequest;
    public Transition secondaryRequest;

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

        // Listeners are removed and the references cleared so a later attachRequest does not
        // register twice on the same config.
        Transition primary = primaryRequest;
        if (primary != null) {
            primary.removeListener(requestListener);
            primaryRequest = null;
        }

        Transition secondary = secondaryRequest;
        if (secondary != null) {
            secondary.removeListener(requestListener);
            secondaryRequest = null;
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

    public abstract void updateActive(boolean bool);

    public final QuizFragment2 getParentHost() {

        Fragment baseHost = getParentFragment();
        return baseHost instanceof QuizFragment2 ? (QuizFragment2) baseHost : null;
    }

    public final void attachRequest(int id, Transition secondaryConfig) {

        Transition config = getRequest(id);

        // If the subclass supplies no config for id but a secondary one is given, a new config
        // with that id is created and stored as the enter config.
        if (config == null && secondaryConfig != null) {

            Fade requests = new Fade(Fade.IN);
            requests.setStartDelay(id);

            config = requests;
            setEnterTransition(requests);
        }

        if (config != null) {

            primaryRequest = config;

            // One listener is created lazily and shared by primary and secondary configs.
            if (requestListener == null) {
                requestListener = new ChildTransitionListener(this);
            }

            primaryRequest.addListener(requestListener);
        }

        // A secondary config is attached only together with a primary one.
        if (config != null && secondaryConfig != null){

            secondaryRequest = secondaryConfig;
            secondaryConfig.addListener(requestListener);
        }
    }

    public Transition getRequestFor(int id, int requestId, boolean secondary) {
        return null;
    }

    /**
     * Returns null by default, meaning no config. Subclasses override it.
     */
    public Transition getRequest(int i) {
        return null;
    }
}
