package ads;

import android.content.Context;

import com.google.android.ump.UserMessagingPlatform;

/** The app's consent state: the consent platform's information for this app. */
public final class ConsentInformation {
    public static ConsentInformation instance;

    public final com.google.android.ump.ConsentInformation consentInfo;

    public ConsentInformation(Context context) {
        consentInfo = UserMessagingPlatform.getConsentInformation(context);
    }

    public static ConsentInformation getInstance() {
        return instance;
    }
}
