package app.quiz;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.DialogPreference;
import androidx.preference.Preference;
import androidx.preference.SeekBarPreference;

import com.dralerex.flags.R;

import callbacks.ValueChangeListener;
import common.AppServices;
import consent.ConsentManager;
import app.dialog.LanguageDialogFragment;
import app.dialog.ResetProgressDialog;
import app.main.DebugFlags;
import app.main.Language;
import app.main.SoundManager;
import support.ContactSupport;
import app.util.AppUtils;
import util.App;

/**
 * Both GameStatus checks always return false, and getScore returns the title string resource, not
 * a score.
 */
public class SettingsFragment extends h1.q_2
        implements GameStatus, SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public final void S() {
        Context context = f0();
        final SharedPreferences sharedPrefs =
                context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        // This must name the same "app_settings" file that m0 registers on, or the listener stays
        // registered after S().
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(this);
        super.S();
    }

    @Override
    public final boolean isAnswered() {
        return false;
    }

    @Override
    public final boolean isCorrect() {
        return false;
    }

    @Override
    public final int getScore() {
        return R.string.Settings;
    }

    @Override
    public final void m0(String rootKey) {
        final h1.v_2 preferenceManager = this.c0;
        // The file name here must match the one used when the change listener is registered and
        // unregistered.
        preferenceManager.g = "app_settings";
        preferenceManager.c = null;
        p0(rootKey, R.xml.preferences);
        final Preference langPreference = l0("language");
        if (langPreference != null) {
            final Language language = (Language) App.getLanguageState().value;
            if (language != null) {
                langPreference.w(language.summary);
            }
            langPreference.S = new AppServices(20);
            langPreference.i();
        }
        final Preference privPreference = l0("privacy");
        if (privPreference != null) {
            final ConsentManager consentManager = ConsentManager.getInstance();
            final int consentStatus = consentManager.consentInformation.b();
            if (consentStatus != 3) {
                if (privPreference.D) {
                    privPreference.D = false;
                    final h1.t_2 host = privPreference.N;
                    if (host != null) {
                        // Removing before posting keeps at most one copy of the host's callback
                        // queued, however often this runs.
                        host.h.removeCallbacks(host.i);
                        host.h.post(host.i);
                    }
                }
            }
        }
        final Preference volPreference = l0("sound_volume");
        if (volPreference instanceof SeekBarPreference) {
            SeekBarPreference seekPref = (SeekBarPreference) volPreference;
            // W becomes the larger of V and 10. For example, V = 0 gives 10 and V = 25 gives 25.
            // i() runs only when W actually changes.
            int min = Math.max(10, seekPref.V);
            if (min != seekPref.W) {
                seekPref.W = min;
                seekPref.i();
            }
            final Context context = z();
            if (context != null) {
                // Any volume above zero shows the "on" icon. onSharedPreferenceChanged uses the
                // same rule, so keep the two in step.
                float volume = AppUtils.getSoundVolume(context, 1f);
                int iconId = volume > 0f ? R.drawable.icon_sound_on : R.drawable.icon_sound_off;
                volPreference.w(iconId);
            }
            volPreference.l = new ValueChangeListener(8, this);
        }
        // This is registered only after the preferences are set up, and S() removes it again.
        final Context context = f0();
        final SharedPreferences sharedPrefs =
                context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        sharedPrefs.registerOnSharedPreferenceChangeListener(this);
        if (DebugFlags.enabled) {
        }
    }

    @Override
    public final void n0(DialogPreference preference) {
        final String key = preference.s;
        App.logDebug("dialog for: %s", key);
        // When I() is false, no dialog opens and no sound plays.
        final b1.r0_2 fragman = I() ? B() : null;
        if (fragman != null) {
            // If anything is already registered under "dialog", the tap is ignored entirely,
            // including the sound.
            if (fragman.C("dialog") == null) {
                b1.q_2 fragment = null;
                switch (key) {
                case "language":
                    fragment = new LanguageDialogFragment();
                    break;
                }
                if (fragment != null) {
                    fragment.n0(fragman);
                } else {
                    // Keys other than "language" fall back to the default handling, and the button
                    // sound plays either way.
                    super.n0(preference);
                }
                SoundManager.playSound(R.raw.button);
            }
        }
    }

    @Override
    public final boolean o0(Preference preference) {
        final String key = preference.s;
        switch (key) {
        case "reset": {
            final b1.r0_2 fragman = I() ? B() : null;
            if (fragman != null) {
                ResetProgressDialog fragment = new ResetProgressDialog();
                fragment.j0(new Bundle());
                fragment.n0(fragman);
                SoundManager.playSound(R.raw.button);
            }
            break;
        }
        case "sound_volume": {
            final Context context = f0();
            // The new level from toggleMute is pushed into the slider so it shows the muted or
            // restored value.
            int soundLevel = AppUtils.toggleMute(context);
            if (preference instanceof SeekBarPreference) {
                SeekBarPreference volPreference = (SeekBarPreference) preference;
                volPreference.z(soundLevel, true);
                return true;
            }
            break;
        }
        case "contact_developers": {
            ContactSupport.sendEmail(x());
            SoundManager.playSound(R.raw.button);
            return true;
        }
        case "privacy": {
            final ConsentManager consentManager = ConsentManager.getInstance();
            consentManager.showPrivacyForm(x());
            SoundManager.playSound(R.raw.button);
            return true;
        }
        default:
            return super.o0(preference);
        }
        // "reset" counts as handled even when no dialog could be shown, and so does a
        // "sound_volume" preference that is not a slider.
        return true;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Only the volume key matters here. The icon follows every stored change, whether it came
        // from the slider or from a mute toggle.
        if ("sound_volume".equals(key)) {
            final Preference volPreference = l0("sound_volume");
            final Context context = z();
            if (volPreference != null && context != null) {
                float volume = AppUtils.getSoundVolume(context, 1f);
                int iconId = volume > 0f ? R.drawable.icon_sound_on : R.drawable.icon_sound_off;
                volPreference.w(iconId);
            }
        }
    }

    @Override
    public final String getLabel() {
        return "Settings";
    }
}
