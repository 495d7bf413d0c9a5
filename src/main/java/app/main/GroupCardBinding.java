package app.main;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * Views of a group card (item_main_menu: progress label, stars, icon, name) or of a quiz row
 * (item_*_quiz: icon, name, progress text, star), in that order.
 */
public final class GroupCardBinding {
    public final CardView cardView;
    public final View iconOrLabel;
    public final View valueView;
    public final View imageOrText;
    public final View scalableOrIcon;

    public GroupCardBinding(CardView cardView, View iconOrLabel, View valueView, View imageOrText, View scalableOrIcon) {
        this.cardView = cardView;
        this.iconOrLabel = iconOrLabel;
        this.valueView = valueView;
        this.imageOrText = imageOrText;
        this.scalableOrIcon = scalableOrIcon;
    }
}
