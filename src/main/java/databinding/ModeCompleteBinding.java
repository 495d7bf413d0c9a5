/*
 * Holds the views of the mode-complete screen, given ready-made to the constructor, which only
 * stores them; nothing here inflates or looks up views.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_mode_complete.
 */
public final class ModeCompleteBinding {
    public final ConstraintLayout root;
    /**
     * Typed as a plain View, so callers get only View methods on the continue control without a
     * cast.
     */
    public final View buttonContinue;
    public final Button buttonMainMenu, buttonPromo;
    public final TextView textContinue, textResult;

    public ModeCompleteBinding(ConstraintLayout root, View buttonContinue, Button buttonMainMenu, Button buttonPromo,
            TextView textContinue, TextView textResult) {
        this.root = root;
        this.buttonContinue = buttonContinue;
        this.buttonMainMenu = buttonMainMenu;
        this.buttonPromo = buttonPromo;
        this.textContinue = textContinue;
        this.textResult = textResult;
    }
}
