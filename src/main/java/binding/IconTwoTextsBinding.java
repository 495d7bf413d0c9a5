package binding;

import android.view.View;

/**
 * Views of a row with an icon and two texts: item_main_menu_mode (card, icon, name, subtitle) or
 * item_product (row, icon, price, title).
 */
public final class IconTwoTextsBinding {
    public final View root;
    public final View first;
    public final View second;
    public final View third;

    public IconTwoTextsBinding(View root, View first, View second, View third) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
