package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of a row with an icon and a name: item_menu_button and item_promo. */
public final class IconLabelBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView label;

    public IconLabelBinding(LinearLayout root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }
}
