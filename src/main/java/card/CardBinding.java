package card;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** Views of item_menu_mode: the card, the mode icon and its name. */
public final class CardBinding {
    public final CardView card;
    public final ImageView icon;
    public final TextView label;

    public CardBinding(CardView card, ImageView icon, TextView label) {
        this.card = card;
        this.icon = icon;
        this.label = label;
    }
}
