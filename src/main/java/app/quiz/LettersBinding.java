/*
 * Holds the letters screen's root layout, four buttons, the two letter layouts and the question
 * frame in final public fields, filled once by the constructor.
 */
package app.quiz;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dralerex.quiz.views.LetterPlacesLayout;

/**
 * Views of fragment_letters_mode.
 */
public final class LettersBinding {
    public final ConstraintLayout root;
    /**
     * infoHint is the button LettersAction disables when the puzzle state has no further info
     * text.
     */
    public final Button wikiButton, continueButton, infoHint, openHint;
    public final LetterPlacesLayout letterPlaces, letters;
    public final FrameLayout questionView;

    /**
     * Each stored argument is copied as given into the field of the same name, with no null
     * checks.
     */
    public LettersBinding(ConstraintLayout root, Button wikiButton, Button continueButton, Button infoHint, TextView infoView1,
            TextView infoView2, LetterPlacesLayout letterPlaces, LetterPlacesLayout letters, Button openHint, FrameLayout questionView) {
        this.root = root;
        this.wikiButton = wikiButton;
        this.continueButton = continueButton;
        this.infoHint = infoHint;
        this.letterPlaces = letterPlaces;
        this.letters = letters;
        this.openHint = openHint;
        this.questionView = questionView;
    }
}
