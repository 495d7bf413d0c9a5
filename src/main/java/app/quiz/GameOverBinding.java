/*
 * Groups the game over screen's root layout, four buttons, the video ad progress bar and three
 * text views into final public fields. Callers can then reach each view by name. The constructor
 * only stores what it is given.
 */
package app.quiz;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_game_over.
 */
public final class GameOverBinding {
    public final ConstraintLayout root;
    public final Button buttonContinue, buttonMainMenu, buttonTryAgain, buttonVideoAd;
    public final ProgressBar progressVideoAd;
    public final TextView textBest, textGiveAnswers, textResult;

    /**
     * Each argument goes into the field of the same name. A null view stays null in its field,
     * since nothing is checked.
     */
    public GameOverBinding(ConstraintLayout root, Button buttonContinue, Button buttonMainMenu, Button buttonTryAgain,
            Button buttonVideoAd, ProgressBar progressVideoAd, TextView textBest, TextView textGiveAnswers, TextView textResult) {
        // The root is the layout that holds the other views of this screen.
        this.root = root;
        this.buttonContinue = buttonContinue;
        this.buttonMainMenu = buttonMainMenu;
        this.buttonTryAgain = buttonTryAgain;
        this.buttonVideoAd = buttonVideoAd;
        this.progressVideoAd = progressVideoAd;
        this.textBest = textBest;
        this.textGiveAnswers = textGiveAnswers;
        this.textResult = textResult;
    }
}
