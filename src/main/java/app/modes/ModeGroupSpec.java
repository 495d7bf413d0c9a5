package app.modes;

/**
 * The definition of a menu group, read by ModeGroup: name, title string, icon drawable, subgroup
 * names and mode keys.
 */
public final class ModeGroupSpec {
    public final String name;
    public final int titleRes;
    public final int iconRes;
    public String[] subgroups;
    public String[] modes;

    public ModeGroupSpec(String name, int titleRes, int iconRes) {
        this.name = name;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
