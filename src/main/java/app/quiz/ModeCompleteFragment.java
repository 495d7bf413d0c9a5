/*
 * Inflates the quiz-completion layout, checks that each view it needs is present, and wires its
 * three buttons to ModeCompleteClickAction codes 0, 1 and 2 behind debounced listeners. When a
 * session is known, the result text shows its progress, and the continue label switches to a
 * try-again text if the session calls for a reset. When the view is destroyed the listeners are
 * cleared and the binding is dropped. Until then, updateActive switches whether the buttons accept
 * clicks, and it does nothing once the binding is gone.
 */
package app.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.geodata.QuizSession;
import com.dralerex.flags.R;
import databinding.ModeCompleteBinding;
import ui.widget.DebouncedClickListener;

import java.util.Locale;

/**
 * Completion view is displayed when a quiz is complete.
 */
public class ModeCompleteFragment extends QuizFragmentBase {

    /**
     * Null before onCreateView runs and again after onDestroyView, so code using it must check first.
     */
    public ModeCompleteBinding binding;

    // LIFECYCLE METHODS

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_mode_complete, container, false);
        // missingId always holds the ID about to be looked up, so when a lookup returns null the
        // nesting falls through with that ID ready for the error message at the end.
        int missingId = R.id.button_continue;
        // The continue button is an ImageButton held as a plain View, as the binding stores it;
        // onDestroyView and updateActive cast it back.
        View buttonContinue = (ImageButton) view.findViewById(R.id.button_continue);
        if (buttonContinue != null) {
            missingId = R.id.button_main_menu;
            Button buttonMainMenu = (Button) view.findViewById(R.id.button_main_menu);
            if (buttonMainMenu != null) {
                missingId = R.id.button_promo;
                Button buttonPromo = (Button) view.findViewById(R.id.button_promo);
                if (buttonPromo != null) {
                    missingId = R.id.guideline;
                    // The guideline, star image, completion text and promo text are checked only
                    // for presence and are not kept in the binding.
                    if ((Guideline) view.findViewById(R.id.guideline) != null) {
                        missingId = R.id.image_star;
                        if ((ImageView) view.findViewById(R.id.image_star) != null) {
                            missingId = R.id.text_complete;
                            if ((TextView) view.findViewById(R.id.text_complete) != null) {
                                missingId = R.id.text_continue;
                                TextView textContinue = (TextView) view.findViewById(R.id.text_continue);
                                if (textContinue != null) {
                                    missingId = R.id.text_promo;
                                    if ((TextView) view.findViewById(R.id.text_promo) != null) {
                                        missingId = R.id.text_result;
                                        TextView textResult = (TextView) view.findViewById(R.id.text_result);
                                        if (textResult != null) {
                                            // Only the root and the five views used later are
                                            // stored.
                                            binding = new ModeCompleteBinding((ConstraintLayout) view, buttonContinue,
                                                    buttonMainMenu, buttonPromo, textContinue, textResult);
                                            // Each action holds this fragment, so it reads the
                                            // current quizMode and parent host when clicked rather
                                            // than when the view was built.
                                            buttonContinue.setOnClickListener(new DebouncedClickListener(new ModeCompleteClickAction(this, 0)));
                                            binding.buttonMainMenu.setOnClickListener(new DebouncedClickListener(new ModeCompleteClickAction(this, 1)));
                                            binding.buttonPromo.setOnClickListener(new DebouncedClickListener(new ModeCompleteClickAction(this, 2)));

                                            // quizMode is null when the fragment was created
                                            // without arguments; the layout's own texts are then
                                            // left as inflated.
                                            QuizSession quizMode = this.quizMode;
                                            if (quizMode != null) {
                                                // Progress is passed boxed as the sole format
                                                // argument, and Locale.US keeps its digits in the
                                                // same form whatever the device locale.
                                                binding.textResult.setText(String.format(Locale.US,
                                                        getString(R.string.Result__d), Integer.valueOf(quizMode.progress)));
                                                // The same shouldReset check drives the reset branch
                                                // of action 0, so the label matches what the
                                                // continue button will do.
                                                if (quizMode.shouldReset()) {
                                                    binding.textContinue.setText(requireContext().getString(R.string.Try_Again));
                                                }
                                            }
                                            return binding.root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; naming the first missing ID's resource makes the
        // exception point at the layout at fault.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Listeners are cleared so the released views stop referencing this fragment through the
        // click actions; nulling binding then makes later calls bail out.
        super.onDestroyView();
        ModeCompleteBinding views = this.binding;
        if (views != null) {
            views.buttonPromo.setOnClickListener(null);
            views.buttonMainMenu.setOnClickListener(null);
            ((ImageButton) views.buttonContinue).setOnClickListener(null);
            this.binding = null;
        }
    }

    @Override
    public final void updateActive(boolean active) {
        ModeCompleteBinding views = this.binding;
        // With no view there is nothing to toggle, so the call is ignored.
        if (views == null) {
            return;
        }
        // The buttons keep their listeners; setClickable(false) only stops them from receiving
        // clicks.
        views.buttonMainMenu.setClickable(active);
        ((ImageButton) views.buttonContinue).setClickable(active);
        views.buttonPromo.setClickable(active);
    }
}
