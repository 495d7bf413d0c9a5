/*
 * Holder for a quiz mode row that reuses a group-card binding, with its fields cast to new roles.
 */
package app.menu;

import android.widget.ImageView;
import android.widget.TextView;

import app.main.GroupCardBinding;
import com.dralerex.quiz.views.ScalableTextView;

public final class QuizItemHolder extends ClickableHolder {

    public final ImageView icon;

    public final TextView label;

    public final ScalableTextView scalableLabel;

    public final TextView value;

    public final ImageView star;

    /**
     * Plain-label form: starsOrName becomes a TextView label, and scalableLabel stays null.
     */
    public QuizItemHolder(GroupCardBinding binding, boolean wide) {
        super(binding.cardView, binding.cardView);

        // Binding fields serve other roles here: labelOrIcon is the icon, iconOrProgress the value,
        // nameOrStar the star.
        this.icon = (ImageView) binding.labelOrIcon;
        this.label = (TextView) binding.starsOrName;
        this.scalableLabel = null;
        this.value = (TextView) binding.iconOrProgress;
        this.star = (ImageView) binding.nameOrStar;
    }

    /**
     * Scalable form: starsOrName becomes the scalable label and label stays null; QuizModeItem
     * then joins the progress text with a newline.
     */
    public QuizItemHolder(GroupCardBinding binding) {
        super(binding.cardView, binding.cardView);

        this.icon = (ImageView) binding.labelOrIcon;
        this.label = null;
        this.scalableLabel = (ScalableTextView) binding.starsOrName;
        this.value = (TextView) binding.iconOrProgress;
        this.star = (ImageView) binding.nameOrStar;
    }
}
