/*
 * Holds the views of the six-answer layout: the root constraint layout, the scalable question text
 * view and one further view, each set once by the constructor and final.
 */
package app.quiz;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dralerex.quiz.views.ScalableTextView;

/**
 * Views of fragment_six_mode.
 */
public final class SixModeBinding {
    public final ConstraintLayout root;
    public final ScalableTextView questionView;
    public final View tmpView;

    public SixModeBinding(ConstraintLayout root, FrameLayout answer1, FrameLayout answer2, FrameLayout answer3,
            FrameLayout answer4, FrameLayout answer5, FrameLayout answer6, ScalableTextView questionView, View tmpView) {
        this.root = root;
        this.questionView = questionView;
        this.tmpView = tmpView;
    }
}
