/*
 * Keeps the flashcard page's inflated views in one object that the fragment reads after
 * onCreateView and drops in onDestroyView. Every field is typed as View, so callers cast back to
 * Button, ImageButton, CardView or ConstraintLayout.
 */
package app.quiz;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The app's view binding of fragment_flashcards_mode: root, nextButton, noButton, showButton,
 * wikiButton, yesButton, card, tmpView.
 */
public final class FlashcardsModeBinding {
    public final View root, nextButton, noButton, showButton, wikiButton, yesButton, card, tmpView;

    /**
     * Each argument is stored unchanged, and the constructor takes no guideline, so only these
     * eight views are kept.
     */
    public FlashcardsModeBinding(ConstraintLayout root, Button next, ImageButton no, Button show, ImageButton wiki,
            ImageButton yes, CardView card, View tmp) {
        this.root = root;
        nextButton = next;
        noButton = no;
        showButton = show;
        wikiButton = wiki;
        yesButton = yes;
        this.card = card;
        tmpView = tmp;
    }
}
