/*
 * Keeps the match screen's answer box frame, check button and root layout in final fields, set
 * once by the constructor. The check button is reachable under two field names.
 */
package app.quiz;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dralerex.quiz.views.BoundedLinearLayout;
import com.dralerex.quiz.views.ScalableTextView;

/**
 * The app's view binding of fragment_match_mode: answerBox answer_box, buttonCheck button_check
 * (also named continueButton, as ObserverAdapter calls it), root. The other views are kept by
 * MatchFragment itself.
 */
public final class MatchModeBinding {
    public final FrameLayout answerBox;
    /**
     * Both names refer to the same Button, so code that uses either one acts on a single view.
     */
    public final Button buttonCheck, continueButton;
    public final ConstraintLayout root;

    /**
     * Many arguments share a type, so swapping two FrameLayouts or TextViews still compiles but
     * wires the wrong view into answerBox.
     */
    public MatchModeBinding(FrameLayout answer1, FrameLayout answer2, FrameLayout answer3, FrameLayout answer4,
            FrameLayout answerBox, Button buttonCheck, TextView info1, TextView info2, TextView info3,
            TextView info4, FrameLayout question1, FrameLayout question2, FrameLayout question3,
            FrameLayout question4, BoundedLinearLayout questionBox1, BoundedLinearLayout questionBox2,
            BoundedLinearLayout questionBox3, BoundedLinearLayout questionBox4, ScalableTextView questionText1,
            ScalableTextView questionText2, ScalableTextView questionText3, ScalableTextView questionText4,
            ConstraintLayout root) {
        this.answerBox = answerBox;
        // The chained assignment stores buttonCheck in continueButton first, then the same
        // reference in this.buttonCheck. A null argument leaves both null.
        this.buttonCheck = continueButton = buttonCheck;
        this.root = root;
    }
}
