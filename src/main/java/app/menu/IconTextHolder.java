/*
 * Holder for a mode row with an icon and a label, built from either of two layout bindings.
 */
package app.menu;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import card.CardBinding;
import com.dralerex.quiz.views.ScalableTextView;
import binding.IconTwoTextsBinding;

/**
 * Exactly one of label and scalableLabel is set, chosen by the constructor; scalableValue exists
 * only in the IconTwoTextsBinding form.
 */
public final class IconTextHolder extends ClickableHolder {

    public final ImageView icon;
    public final TextView label;
    public final ScalableTextView scalableLabel;
    public final ScalableTextView scalableValue;

    /**
     * Card form: the card is both item and click target, and no value view exists.
     */
    public IconTextHolder(CardBinding binding) {
        super(binding.card, binding.card);
        this.icon = binding.icon;
        this.label = binding.label;
        this.scalableLabel = null;
        this.scalableValue = null;
    }

    /**
     * Two-text form: binding fields first, second and third are cast to the icon, the scalable
     * label and the value, and the root is cast to CardView.
     */
    public IconTextHolder(IconTwoTextsBinding binding) {
        super((CardView) binding.root, (CardView) binding.root);
        this.icon = (ImageView) binding.first;
        this.label = null;
        this.scalableLabel = (ScalableTextView) binding.second;
        this.scalableValue = (ScalableTextView) binding.third;
    }
}
