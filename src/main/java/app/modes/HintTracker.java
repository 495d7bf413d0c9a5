/*
 * Keeps the hint count as observable live data and writes all app state into the shared settings
 * JSON and then to preferences. The singleton reads the stored count once, when it is constructed.
 * save copies the count, then the state of each cached ModeFactory mode, into the settings object
 * before writing it out. Writes are throttled by pendingChanges and lastSaveTime unless forced.
 */
package app.modes;

import android.content.SharedPreferences;
import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import settings.AppSettings;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import util.App;

/**
 * Coordinates mode data saving, notifies the UI of hint count changes
 */
public final class HintTracker
{
    public static final HintTracker instance = new HintTracker();

    /**
     * Hint count
     */
    public final MutableLiveData<Integer> hintCount = new MutableLiveData<>();

    public long lastSaveTime;
    public int pendingChanges;

    public HintTracker()
    {
        final JSONObject appData = (JSONObject) AppSettings.getInstance().data;
        App.getInstance().getClass();
        // The stored value is clamped to 0..99999997, so a missing "hints" key gives 30 and a
        // stored -5 gives 0.
        hintCount.setValue(Math.max(0, Math.min(
                appData.optInt("hints", 30), 99999997)));
        lastSaveTime = SystemClock.elapsedRealtime();
        pendingChanges = 0;
    }

    public final void addHints(int delta)
    {
        Integer count = hintCount.getValue();
        // A null live value counts as 0 and the sum is clamped to the same range, so 99999990 plus
        // 20 gives 99999997.
        hintCount.setValue(Math.max(0, Math.min(99999997, (count != null ? count : 0) + delta)));
    }

    /**
     * Save everything
     */
    public final void save(boolean force)
    {
        // Unless forced, this returns when nothing is pending and at most 600000 ms (ten minutes)
        // have passed. For example, after a save at 1000 a call at 500000 does nothing, while one
        // at 700000 goes ahead.
        if (!force && pendingChanges <= 0 &&
                SystemClock.elapsedRealtime() <= lastSaveTime + 600000L)
            return;

        final JSONObject appData = (JSONObject) AppSettings.getInstance().data;
        try {
            Integer count = hintCount.getValue();
            appData.put("hints", (count != null ? count : 0));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        final HashMap<String, Mode> modes = ModeFactory.modes;
        final JSONObject settings = (JSONObject) AppSettings.getInstance().data;
        // Creates and attaches the "modes" container if it is absent. If attaching fails, mode
        // states are skipped but the rest is still written.
        JSONObject modesObject = settings.optJSONObject("modes");
        if (modesObject == null) {
            modesObject = new JSONObject();
            try {
                settings.put("modes", modesObject);
            } catch (JSONException ex) {
                ex.printStackTrace();
                modesObject = null;
            }
        }
        if (modesObject != null) {
            for (String key : modes.keySet()) {
                Mode mode = modes.get(key);
                if (mode == null)
                    continue;
                try {
                    JSONObject modeObject = new JSONObject();
                    // Each mode writes into a fresh object that replaces its old entry, so entries
                    // for modes not in the cache keep their loaded contents.
                    mode.save(modeObject);
                    modesObject.put(key, modeObject);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }

        // Write the settings data to the preferences
        final AppSettings appSettings = AppSettings.getInstance();
        final JSONObject data = (JSONObject) appSettings.data;
        final SharedPreferences preferences = (SharedPreferences) appSettings.preferences;
        if (preferences == null) {
            App.log("saveData(): preferences == null");
        } else {
            try {
                data.put("version", 3);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            try {
                preferences.edit().putString("data", data.toString())
                        .putBoolean("old_data_imported", appSettings.oldDataImported).apply();
            } catch (Exception ex) {
                ex.printStackTrace();
                App.log("saveData(): error");
            }
        }

        // The counters reset after each attempt that passes the throttle, whether or not
        // preferences were available.
        pendingChanges = 0;
        lastSaveTime = SystemClock.elapsedRealtime();
    }
}
