package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/** The app's consent state: the consent platform's information for this app, and its forms. */
public final class ConsentInformation {
    public static ConsentInformation instance;

    public final com.google.android.ump.ConsentInformation consentInfo;

    public ConsentInformation(Context context) {
        consentInfo = UserMessagingPlatform.getConsentInformation(context);
    }

    public static ConsentInformation getInstance() {
        return instance;
    }

    /** Updates the consent information, shows the consent form if it is required, then starts the ads. */
    public void requestConsent(Activity activity) {
        consentInfo.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, error -> AdManager.start(activity)),
                error -> AdManager.start(activity));
    }

    /** The privacy options form, where consent can be changed. */
    public void showPrivacyForm(Activity activity) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, error -> {});
    }
}
