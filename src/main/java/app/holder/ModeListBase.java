package app.holder;

import java.util.HashMap;
import java.util.HashSet;

import app.modes.ModeGroup;
import app.modes.ModeInfo;

/**
 * Mode registry: the menu groups by name, and the mode definition of each mode key.
 */
public abstract class ModeListBase {
    public final HashMap<String, ModeGroup> groups = new HashMap<>();

    public ModeListBase(ModeGroup[] groups) {
        for (ModeGroup group : groups)
            this.groups.put(group.name, group);
    }

    /**
     * Keys of every mode in every group.
     */
    public HashSet<String> getModeKeys() {
        HashSet<String> keys = new HashSet<>();
        for (ModeGroup group : groups.values())
            keys.addAll(group.modes);
        return keys;
    }

    public abstract ModeInfo getModeInfo(String key);
}
