package app.quiz;

import android.os.Bundle;

import app.holder.ActivityHost;
import config.ConfigListener;
import config.MenuItemConfig;
import config.SimpleMenuItemConfig;

/**
 * Base for child screens that observe menu-item configs and can be marked finished.
 */
public abstract class BaseChildFragment extends BaseFragment {

    public ConfigListener requestListener;

    public MenuItemConfig primaryRequest;
    public MenuItemConfig secondaryRequest;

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

        called = true;

        // Listeners are removed and the references cleared so a later attachRequest does not
        // register twice on the same config.
        MenuItemConfig primary = primaryRequest;
        if (primary != null) {
            primary.removeListener(requestListener);
            primaryRequest = null;
        }

        MenuItemConfig secondary = secondaryRequest;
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

        called = true;
        // Activation is requested only when not already active and the child has not finished.
        updateActive(!active && !childFinished);
    }

    public abstract void updateActive(boolean bool);

    public final HostActivity getParentHost() {

        ActivityHost baseHost = parentHost;
        return baseHost instanceof HostActivity ? (HostActivity) baseHost : null;
    }

    public final void attachRequest(int id, MenuItemConfig secondaryConfig) {

        MenuItemConfig config = getRequest(id);

        // If the subclass supplies no config for id but a secondary one is given, a new config
        // with that id is created and stored as the enter config.
        if (config == null && secondaryConfig != null) {

            SimpleMenuItemConfig requests = new SimpleMenuItemConfig(1);
            requests.id = id;

            config = requests;
            getAnimationInfo().enterConfig = requests;
        }

        if (config != null) {

            primaryRequest = config;

            // One listener is created lazily and shared by primary and secondary configs.
            if (requestListener == null) {
                requestListener = new ConfigListener(this);
            }

            primaryRequest.addListener(requestListener);
        }

        // A secondary config is attached only together with a primary one.
        if (config != null && secondaryConfig != null){

            secondaryRequest = secondaryConfig;
            secondaryConfig.addListener(requestListener);
        }
    }

    public MenuItemConfig getRequestFor(int id, int requestId, boolean secondary) {
        return null;
    }

    /**
     * Returns null by default, meaning no config. Subclasses override it.
     */
    public MenuItemConfig getRequest(int i) {
        return null;
    }
}
