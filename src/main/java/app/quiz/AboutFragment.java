package app.quiz;

import android.text.TextUtils;

import androidx.preference.Preference;

import com.dralerex.flags.R;

import helpers.Contacts;

import prefs.PreferenceScreenFragment;

import services.AppServices;

import util.App;

public class AboutFragment extends PreferenceScreenFragment implements Titled {
    @Override
    public boolean isMainScreen() {
        return false;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void onCreatePreferences(final String s) {
        this.setPreferencesFromResource(s, R.xml.about);
        App.current.getClass();
        SharedCallbacks.callback = new AppServices(19);
        final Preference preference = this.findPreference("app_info");
        if (preference != null) {
            App.get().getClass();
            final String string = this.getResources().getString(R.string.app_name);
            // The title becomes the app name followed by " (3.9.0)".
            final String string2 = string + " " + "(" + "3.9.0" + ")";
            // The title is reassigned and refreshed only when it actually differs.
            if (!TextUtils.equals(string2, preference.mTitle)) {
                preference.mTitle = string2;
                preference.notifyChanged();
            }
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.About;
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        try {
            final String s = preference.mKey;
            // The hash comparison is only a quick precheck, and equals decides. A preference
            // without a key throws here and is handled by the catch below.
            if (s.hashCode() == -1675006104 && s.equals("contact_developers")) {
                Contacts.openContact(getActivity());
                return true;
            }
            if (preference.mIntent != null) {
                this.requireActivity().startActivity(preference.mIntent);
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
    public String getLabel() {
        return "About";
    }
}
