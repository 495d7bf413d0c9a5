package complete;

import android.view.View;

/** Views of item_module_group: card, cancel button, progress panel, info text, icon, spinner. */
public final class ModuleGroupBinding {
    public View cardView;
    public View button;
    public View panel;
    public View message;
    public View icon;
    public View progressBar;
}
