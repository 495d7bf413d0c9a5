package app.modes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for all modes (quizzes and tables)
 */
public abstract class Mode
{
    /**
     * Mode info - not serializable
     */
    public final transient ModeInfo info;

    /**
     * info may be null, as BaseMode shows, so callers must not assume it is set.
     */
    public Mode(ModeInfo info)
    {
        this.info = info;
    }

    /**
     * Load saved data for this mode
     */
    public abstract void load(JSONObject data);

    /**
     * Save mode data
     */
    public abstract void save(JSONObject data) throws JSONException;

    /**
     * Reset mode
     */
    public void reset()
    {
    }
}
