/*
 * Immutable group node built from a spec. It copies the name and resources and turns the mode and
 * subgroup key arrays into unmodifiable lists.
 */
package app.modes;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ModeGroup
{
    public final String name;

    public final int titleRes;

    public final int iconRes;

    /**
     * Child group keys
     */
    public final List<String> subgroups;

    /**
     * Mode keys
     */
    public final List<String> modes;

    public ModeGroup(@NonNull ModeGroupSpec data)
    {
        this.name = data.name;
        this.titleRes = data.titleRes;
        this.iconRes = data.iconRes;
        String[] modeKeys = data.modes;
        // A null array becomes an empty list, and a null element throws NullPointerException, so
        // every stored key is non-null.
        if (modeKeys != null) {
            ArrayList<String> modeList = new ArrayList<>(modeKeys.length);
            for (String e : modeKeys) {
                Objects.requireNonNull(e);
                modeList.add(e);
            }
            this.modes = Collections.unmodifiableList(modeList);
        } else {
            this.modes = Collections.<String>emptyList();
        }
        // Subgroup keys get the same treatment and are resolved later by key through
        // ModeFactory.getGroup.
        String[] groupKeys = data.subgroups;
        if (groupKeys != null) {
            ArrayList<String> groupList = new ArrayList<>(groupKeys.length);
            for (String g : groupKeys) {
                Objects.requireNonNull(g);
                groupList.add(g);
            }
            this.subgroups = Collections.unmodifiableList(groupList);
        } else {
            this.subgroups = Collections.<String>emptyList();
        }
    }
}
