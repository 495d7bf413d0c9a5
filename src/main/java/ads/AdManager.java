package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

/**
 * The ads of one activity: the banner (made by the activity), an interstitial and a rewarded ad.
 * initialized is set once the ads SDK has started, after consent; disabled once ads are removed.
 */
public final class AdManager {
    public static final AtomicBoolean initialized = new AtomicBoolean();
    public static boolean disabled;

    public final Activity activity;
    public AdView bannerView;
    public int bannerHeight;
    public final AdSlot interstitial;
    public final AdSlot rewarded;

    public AdManager(Activity activity) {
        this.activity = activity;
        interstitial = new AdSlot(activity.getApplicationContext(), false);
        rewarded = new AdSlot(activity.getApplicationContext(), true);
        initialize();
    }

    /** The started activity, which ads are shown on. */
    public static Activity currentActivity() {
        AppLifecycleObserver observer = AppLifecycleObserver.instance;
        return observer != null ? observer.currentActivity : null;
    }

    public static void setVolume(float volume) {
        MobileAds.setAppVolume(volume);
    }

    /** Asks for consent (when needed), then starts the ads SDK. */
    public void initialize() {
        ConsentInformation.getInstance().requestConsent(activity);
    }

    /** Starts the ads SDK if consent allows ads; either way AdsInitializedEvent tells the outcome. */
    public static void start(Context context) {
        if(!ConsentInformation.getInstance().consentInfo.canRequestAds()) {
            EventBus.getDefault().post(new AdsInitializedEvent(false));
            return;
        }
        MobileAds.initialize(context.getApplicationContext(), status -> {
            initialized.set(true);
            EventBus.getDefault().post(new AdsInitializedEvent(true));
        });
    }

    /** Loads an interstitial unless one is loading or ready, or ads are removed. */
    public void loadInterstitial() {
        if(!disabled)
            interstitial.load(false);
    }

    public boolean showInterstitial() {
        return interstitial.show(activity);
    }

    public boolean showRewarded() {
        return rewarded.show(activity);
    }
}
