/*
 * Shows the preference screen that is backed by the "app_settings" shared-preferences file. It
 * fills in the language summary, hides the privacy entry unless it is required, and keeps the
 * volume icon in step with the stored volume. onCreatePreferences names the file before inflating
 * and then registers this fragment as a change listener, which onDestroyView removes again. Dialog
 * preferences open the language dialog for "language" and fall back to default handling for
 * others. Row clicks start a progress reset, toggle mute, send a support email or open the privacy
 * form.
 */
package app.quiz;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.Preference;
import androidx.preference.SeekBarPreference;

import com.dralerex.flags.R;

import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;
import ads.ConsentInformation;
import app.dialog.LanguageDialogFragment;
import app.dialog.ResetProgressDialog;
import app.holder.DialogFragmentBase;
import app.main.Language;
import app.main.SoundManager;
import support.ContactSupport;
import app.util.AppUtils;
import util.App;

/**
 * Both Titled checks (usesCustomView, usesProgress) always return false, and getTitleId returns the
 * title string resource.
 */
public class SettingsFragment extends PreferenceFragmentCompat
        implements Titled, SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public final void onDestroyView() {
        Context context = requireContext();
        final SharedPreferences sharedPrefs =
                context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        // This must name the same "app_settings" file that onCreatePreferences registers on, or the
        // listener stays registered after onDestroyView().
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroyView();
    }

    @Override
    public final boolean usesCustomView() {
        return false;
    }

    @Override
    public final boolean usesProgress() {
        return false;
    }

    @Override
    public final int getTitleId() {
        // getTitleId supplies a string resource, while getTitle further down returns fixed English
        // text.
        return R.string.Settings;
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        final PreferenceManager preferenceManager = getPreferenceManager();
        // The name must be set before setPreferencesFromResource, so the inflated preferences read
        // and write "app_settings" rather than the default preferences file.
        preferenceManager.setSharedPreferencesName("app_settings");
        setPreferencesFromResource(R.xml.preferences, rootKey);
        final Preference langPreference = findPreference("language");
        if (langPreference != null) {
            final Language language = App.getInstance().language;
            if (language != null) {
                langPreference.setSummary(language.name);
            }
        }
        final Preference privacyPreference = findPreference("privacy");
        if (privacyPreference != null) {
            final ConsentInformation consentManager = ConsentInformation.getInstance();
            // 1 UNKNOWN, 2 NOT_REQUIRED, 3 REQUIRED
            final int consentStatus = consentManager.consentInfo.getPrivacyOptionsRequirementStatus().ordinal() + 1;
            // Only status 3 keeps the privacy entry. Statuses 1 and 2 hide it.
            if (consentStatus != 3) {
                privacyPreference.setVisible(false);
            }
        }
        final Preference volPreference = findPreference("sound_volume");
        if (volPreference instanceof SeekBarPreference) {
            SeekBarPreference seekPref = (SeekBarPreference) volPreference;
            // The seek bar runs from 0 to 10.
            seekPref.setMax(10);
            final Context context = getContext();
            if (context != null) {
                // 1f is the default passed to getSoundVolume. The off icon appears only when the
                // volume is 0 or less.
                float volume = AppUtils.getSoundVolume(context, 1f);
                int iconId = volume > 0f ? R.drawable.icon_sound_on : R.drawable.icon_sound_off;
                volPreference.setIcon(iconId);
            }
        }
        // This is registered only after the preferences are set up, and onDestroyView() removes it again.
        final Context context = requireContext();
        final SharedPreferences sharedPrefs =
                context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        sharedPrefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onDisplayPreferenceDialog(Preference preference) {
        final String key = preference.getKey();
        App.log("dialog for: %s", key);
        // When isAdded() is false, no dialog opens and no sound plays.
        final FragmentManager fragmentManager = isAdded() ? getParentFragmentManager() : null;
        if (fragmentManager != null) {
            // While a fragment tagged "dialog" is present, a repeated request does nothing, not
            // even the sound.
            if (fragmentManager.findFragmentByTag("dialog") == null) {
                DialogFragmentBase fragment = null;
                // A string switch throws NullPointerException on a null key, so preferences
                // reaching here need a key.
                switch (key) {
                case "language":
                    fragment = new LanguageDialogFragment();
                    break;
                }
                if (fragment != null) {
                    fragment.show(fragmentManager);
                } else {
                    // Keys other than "language" get the library's default dialog, and the button
                    // sound still plays.
                    super.onDisplayPreferenceDialog(preference);
                }
                SoundManager.playSound(R.raw.button);
            }
        }
    }

    @Override
    public final boolean onPreferenceTreeClick(Preference preference) {
        final String key = preference.getKey();
        switch (key) {
        case "reset": {
            // The reset dialog opens only while the fragment is added; the click counts as handled
            // either way.
            final FragmentManager fragmentManager = isAdded() ? getParentFragmentManager() : null;
            if (fragmentManager != null) {
                ResetProgressDialog fragment = new ResetProgressDialog();
                fragment.setArguments(new Bundle());
                fragment.show(fragmentManager);
                SoundManager.playSound(R.raw.button);
            }
            break;
        }
        case "sound_volume": {
            final Context context = requireContext();
            // toggleMute returns the new level, which is copied into the seek bar. If setValue
            // changes the stored value, onSharedPreferenceChanged then updates the icon.
            int soundLevel = AppUtils.toggleMute(context);
            if (preference instanceof SeekBarPreference) {
                SeekBarPreference volPreference = (SeekBarPreference) preference;
                volPreference.setValue(soundLevel);
                return true;
            }
            break;
        }
        case "contact_developers": {
            ContactSupport.sendEmail(getActivity());
            SoundManager.playSound(R.raw.button);
            return true;
        }
        case "privacy": {
            final ConsentInformation consentManager = ConsentInformation.getInstance();
            consentManager.showPrivacyForm(getActivity());
            SoundManager.playSound(R.raw.button);
            return true;
        }
        default:
            // Unrecognised keys get the default click handling and its return value.
            return super.onPreferenceTreeClick(preference);
        }
        // Reached by "reset" and by a "sound_volume" preference that is not a SeekBarPreference;
        // both report the click as handled.
        return true;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Only the volume key is handled. The icon is recomputed with the same rule as in
        // onCreatePreferences: off when the volume is 0 or less.
        if ("sound_volume".equals(key)) {
            final Preference volPreference = findPreference("sound_volume");
            final Context context = getContext();
            if (volPreference != null && context != null) {
                float volume = AppUtils.getSoundVolume(context, 1f);
                int iconId = volume > 0f ? R.drawable.icon_sound_on : R.drawable.icon_sound_off;
                volPreference.setIcon(iconId);
            }
        }
    }

    @Override
    public final String getTitle() {
        return "Settings";
    }
}
