package app.main;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * Views of a group card (item_main_menu: progress label, stars, icon, name) or of a quiz row
 * (item_*_quiz: icon, name, progress text, star), in that order.
 */
public final class GroupCardBinding {
    public final CardView cardView;
    public final View labelOrIcon;
    public final View starsOrName;
    public final View iconOrProgress;
    public final View nameOrStar;

    public GroupCardBinding(CardView cardView, View labelOrIcon, View starsOrName, View iconOrProgress, View nameOrStar) {
        this.cardView = cardView;
        this.labelOrIcon = labelOrIcon;
        this.starsOrName = starsOrName;
        this.iconOrProgress = iconOrProgress;
        this.nameOrStar = nameOrStar;
    }
}
