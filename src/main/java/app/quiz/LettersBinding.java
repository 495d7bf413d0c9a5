package app.quiz;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dralerex.quiz.views.LetterPlacesLayout;

/**
 * Views of fragment_letters_mode, under the field names LettersFragment reads: h root, i wiki,
 * j continue, k info hint, l letter places, m letters, n open hint, o question frame.
 */
public final class LettersBinding {
    public final ConstraintLayout h;
    public final Button i, j, k, n;
    public final LetterPlacesLayout l, m;
    public final FrameLayout o;

    public LettersBinding(ConstraintLayout root, Button wiki, Button continueButton, Button infoHint, TextView infoView1,
            TextView infoView2, LetterPlacesLayout letterPlaces, LetterPlacesLayout letters, Button openHint, FrameLayout questionView) {
        h = root;
        i = wiki;
        j = continueButton;
        k = infoHint;
        l = letterPlaces;
        m = letters;
        n = openHint;
        o = questionView;
    }
}
