/*
 * Holds the multiple-choice screen's root layout, its guideline and the frame that shows the
 * question, as given to the constructor.
 */
package views;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_multiple_mode.
 */
public final class MultipleChoiceBinding {
    public final ConstraintLayout root;
    /**
     * A Guideline positions constrained views inside the ConstraintLayout and draws nothing
     * itself.
     */
    public final Guideline guideline;
    public final FrameLayout questionView;

    public MultipleChoiceBinding(ConstraintLayout root, FrameLayout answerButton1, FrameLayout answerButton2,
            FrameLayout answerButton3, FrameLayout answerButton4, Guideline guideline, FrameLayout questionView) {
        this.root = root;
        this.guideline = guideline;
        this.questionView = questionView;
    }
}
