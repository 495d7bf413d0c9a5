/*
 * Wraps one flashcard item view and exposes its CardView root as the single field.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The app's view binding of item_flashcard.
 */
public final class ItemFlashcardBinding {
    public final CardView root;

    public ItemFlashcardBinding(CardView root, ImageView image, TextView name) {
        this.root = root;
    }
}
