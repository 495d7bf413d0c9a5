/*
 * Loads the about preference screen from R.xml.about, sets the "app_info" entry's title to the app
 * name plus a fixed version string, and handles entry clicks. The "contact_developers" entry opens
 * a support email. Any other entry that carries an intent starts that intent. The Titled methods
 * report no custom view and no progress.
 */
package app.quiz;

import android.text.TextUtils;

import androidx.preference.Preference;

import com.dralerex.flags.R;

import support.ContactSupport;

import androidx.preference.PreferenceFragmentCompat;

import android.os.Bundle;

import services.AppServices;

import util.App;

public class AboutFragment extends PreferenceFragmentCompat implements Titled {
    @Override
    public boolean usesCustomView() {
        return false;
    }

    @Override
    public boolean usesProgress() {
        return false;
    }

    @Override
    public void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
        this.setPreferencesFromResource(R.xml.about, rootKey);
        App.current.getClass();
        // This assignment replaces the shared callback each time the preference screen is created.
        SharedCallbacks.callback = new AppServices(19);
        final Preference preference = this.findPreference("app_info");
        if (preference != null) {
            App.get().getClass();
            final String appName = this.getResources().getString(R.string.app_name);
            // For an app name of "Quiz", the title becomes "Quiz (3.9.0)".
            final String title = appName + " " + "(" + "3.9.0" + ")";
            // The title is only set when it differs from the current one, which skips a needless
            // preference update.
            if (!TextUtils.equals(title, preference.getTitle())) {
                preference.setTitle(title);
            }
        }
    }

    @Override
    public int getTitleId() {
        return R.string.About;
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        try {
            final String key = preference.getKey();
            // The hash compare is only a quick filter, and equals makes the final match. A null
            // key throws here, and the catch block then reports the click as handled.
            if (key.hashCode() == -1675006104 && key.equals("contact_developers")) {
                ContactSupport.sendEmail(getActivity());
                return true;
            }
            if (preference.getIntent() != null) {
                this.requireActivity().startActivity(preference.getIntent());
                return true;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return true;
        }
        return super.onPreferenceTreeClick(preference);
    }

    @Override
    public String getTitle() {
        return "About";
    }
}
