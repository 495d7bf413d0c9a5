package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;

/**
 * Follows the process lifecycle and the app's activities; the started activity is the one ads
 * are shown on (AdManager.currentActivity). activeAfter is the elapsedRealtime before which the
 * app counts as just started.
 */
public final class AppLifecycleObserver implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public static AppLifecycleObserver instance;
    public static long activeAfter;

    public Activity currentActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if(currentActivity == activity)
            currentActivity = null;
    }
}
