package settings;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's saved game data: one JSON object kept as the string "data" in the "app_settings"
 * preferences (hints, every mode's state under "modes", format "version"). HintTracker.save writes
 * it back.
 */
public final class AppSettings {
    public static AppSettings instance;

    public final Object preferences;
    public final Object data;
    public boolean oldDataImported;

    public AppSettings(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        preferences = prefs;
        JSONObject json = null;
        String saved = prefs.getString("data", null);
        if(saved != null) {
            try {
                json = new JSONObject(saved);
            } catch(JSONException ex) {
                util.App.warn("Bad saved data: %s", ex.toString());
            }
        }
        data = json != null ? json : new JSONObject();
        oldDataImported = prefs.getBoolean("old_data_imported", false);
    }

    public static AppSettings getInstance() {
        return instance;
    }
}
