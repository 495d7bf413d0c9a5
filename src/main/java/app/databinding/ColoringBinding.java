/*
 * Looks up the views of an inflated colouring page by id, once, and holds them in public final
 * fields for the page to use while its view exists.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralerex.flags.R;
import com.dralerex.quiz.views.ColoringView;

/** Views of the colouring page (fragment_coloring). */
public final class ColoringBinding {
    public final View root;
    public final FrameLayout questionView;
    public final ColoringView coloringView;
    public final View colorPanel;
    public final ImageView colorDot;
    public final TextView colorName;
    public final View resultPanel;
    public final Button actionButton;
    public final LinearLayout firstColorView;
    public final LinearLayout secondColorView;
    public final Button undoButton;

    /**
     * Each lookup searches root's tree; an id absent there leaves its field null, and nothing
     * checks for it.
     */
    public ColoringBinding(View root) {
        this.root = root;
        questionView = root.findViewById(R.id.question_view);
        coloringView = root.findViewById(R.id.coloring_view);
        colorPanel = root.findViewById(R.id.color_panel);
        colorDot = root.findViewById(R.id.color_dot);
        colorName = root.findViewById(R.id.color_name);
        resultPanel = root.findViewById(R.id.result_panel);
        actionButton = root.findViewById(R.id.action_button);
        // The swatches are split over this row and the next: with 5 colours, (5 + 1) / 2 = 3 go
        // here and 2 below.
        firstColorView = root.findViewById(R.id.first_color_view);
        secondColorView = root.findViewById(R.id.second_color_view);
        undoButton = root.findViewById(R.id.undo_button);
    }
}
