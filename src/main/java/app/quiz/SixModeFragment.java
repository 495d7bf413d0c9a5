/*
 * Runs a sequence quiz over six answer buttons. The question text names one entry at a time, and
 * the player taps the button showing its match. Each right tap advances question.current to the
 * next target. The round ends when getSelectedIndex turns negative. MultipleChoiceState comes from
 * the view model and holds the wrongly tapped buttons and the done flag, so onCreateView can
 * restore tints and clickability after recreation. The three tint filters built in onCreate
 * recolor button backgrounds for neutral, correct and wrong. Wrong taps and the round's end are
 * reported to the host fragment, which is also asked to advance when the sequence runs out.
 */
package app.quiz;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import com.dralerex.flags.R;
import com.dralerex.quiz.views.ScalableTextView;

import app.countries.Country;
import app.dialog.ActionClickListener;
import app.main.SoundManager;
import app.modes.HintTracker;
import app.geodata.GameOption;
import app.geodata.Question;
import app.geodata.SequenceQuestion;
import ui.widget.DebouncedClickListener;
import ui.widget.DelayedInterpolator;
import ui.widget.ResourceUtils;
import util.App;

/**
 * Quiz fragment with six answer buttons.
 */
public class SixModeFragment extends QuizFragment {

    /**
     * Slots 0–5 hold answer_button1–6 and match the question's entry indexes. They are filled in
     * onCreateView and are null from onDestroyView until the next onCreateView.
     */
    public final ViewGroup[] answerButtons = new ViewGroup[6];
    public MultipleChoiceState quizState;

    public SixModeBinding binding;

    /**
     * MULTIPLY tints each button background by a theme color, using the given color resource when
     * the attribute is not set.
     */
    public PorterDuffColorFilter neutralFilter;
    public PorterDuffColorFilter correctFilter;
    public PorterDuffColorFilter wrongFilter;
    /**
     * Pixel sizes passed to createOptionView for the content of each button.
     */
    public int answerPadding;
    public int answerFontSize;
    public int smallestFontSize;

    @Override
    public final void onCreate(final Bundle savedState) {
        super.onCreate(savedState);
        // onCreateView rebuilds the buttons from disabledButtons and doneFlag held in this state.
        quizState = (MultipleChoiceState) getViewModel(MultipleChoiceState.class, savedState);
        final Context context = requireContext();
        neutralFilter = new PorterDuffColorFilter(
                ResourceUtils.getColorAttr(context, R.attr.colorButton, R.color.colorLightButton),
                PorterDuff.Mode.MULTIPLY);
        correctFilter = new PorterDuffColorFilter(
                ResourceUtils.getColorAttr(context, R.attr.colorButtonCorrect, R.color.colorCorrectAnswer),
                PorterDuff.Mode.MULTIPLY);
        wrongFilter = new PorterDuffColorFilter(
                ResourceUtils.getColorAttr(context, R.attr.colorButtonWrong, R.color.colorWrongAnswer),
                PorterDuff.Mode.MULTIPLY);
        final Resources res = context.getResources();
        answerFontSize = res.getDimensionPixelSize(R.dimen.answer_font_size);
        smallestFontSize = res.getDimensionPixelSize(R.dimen.smallest_font_size);
        answerPadding = res.getDimensionPixelSize(R.dimen.answer_padding);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                        final ViewGroup container, final Bundle savedState) {
        final View root = inflater.inflate(R.layout.fragment_six_mode, container, false);
        // missingId always holds the id currently being looked up, so the exception at the end
        // names the first view that was not found.
        int missingId = R.id.answer_button1;
        final FrameLayout answer1 = (FrameLayout) root.findViewById(R.id.answer_button1);
        if (answer1 != null) {
            missingId = R.id.answer_button2;
            final FrameLayout answer2 = (FrameLayout) root.findViewById(R.id.answer_button2);
            if (answer2 != null) {
                missingId = R.id.answer_button3;
                final FrameLayout answer3 = (FrameLayout) root.findViewById(R.id.answer_button3);
                if (answer3 != null) {
                    missingId = R.id.answer_button4;
                    final FrameLayout answer4 = (FrameLayout) root.findViewById(R.id.answer_button4);
                    if (answer4 != null) {
                        missingId = R.id.answer_button5;
                        final FrameLayout answer5 = (FrameLayout) root.findViewById(R.id.answer_button5);
                        if (answer5 != null) {
                            missingId = R.id.answer_button6;
                            final FrameLayout answer6 = (FrameLayout) root.findViewById(R.id.answer_button6);
                            if (answer6 != null) {
                                missingId = R.id.guideline;
                                // The guideline is only checked for presence and is not kept.
                                if ((Guideline) root.findViewById(R.id.guideline) != null) {
                                    missingId = R.id.question_view;
                                    final ScalableTextView questionView =
                                            (ScalableTextView) root.findViewById(R.id.question_view);
                                    if (questionView != null) {
                                        missingId = R.id.tmp_view;
                                        final View tmpView = root.findViewById(R.id.tmp_view);
                                        if (tmpView != null) {
                                            binding = new SixModeBinding(
                                                    (ConstraintLayout) root, answer1, answer2, answer3,
                                                    answer4, answer5, answer6, questionView, tmpView);
                                            answerButtons[0] = answer1;
                                            answerButtons[1] = answer2;
                                            answerButtons[2] = answer3;
                                            answerButtons[3] = answer4;
                                            answerButtons[4] = answer5;
                                            answerButtons[5] = answer6;
                                            // Each button gets an ActionClickListener of kind 4
                                            // for this fragment, wrapped in a
                                            // DebouncedClickListener.
                                            for (final ViewGroup button : answerButtons) {
                                                button.setOnClickListener(
                                                        new DebouncedClickListener(new ActionClickListener(4, this)));
                                            }

                                            final SequenceQuestion question = getCurrentQuestion();
                                            if (question != null) {
                                                final String answerField = question.answerField;
                                                final String questionField = question.questionField;
                                                for (int b = 0; b < answerButtons.length; ++b) {
                                                    // Unavailable slots are made INVISIBLE rather than
                                                    // GONE, so they keep their place in the layout. They
                                                    // get no content and no tint.
                                                    if (!question.isAvailable(b)) {
                                                        answerButtons[b].setVisibility(View.INVISIBLE);
                                                        continue;
                                                    }
                                                    final Country country = question.getEntry(b);
                                                    if (country != null) {
                                                        final View optionView = createOptionView(country, answerField,
                                                                answerPadding, smallestFontSize, answerFontSize, false);
                                                        if (optionView != null) {
                                                            answerButtons[b].addView(optionView);
                                                        }
                                                        // Buttons show answerField, while the question text
                                                        // shows questionField of the entry at the selected
                                                        // index.
                                                        if (question.getSelectedIndex() == b) {
                                                            binding.questionView.setText(
                                                                    country.getText(requireContext(), questionField));
                                                        }
                                                    }
                                                    // The set is cleared after every right tap, so it
                                                    // holds only wrong taps for the current target.
                                                    // markAnswered restores their wrong tint and makes
                                                    // them unclickable again.
                                                    if (quizState.disabledButtons.contains(b)) {
                                                        markAnswered(b);
                                                    } else {
                                                        final View view = answerButtons[b];
                                                        final PorterDuffColorFilter filter = neutralFilter;
                                                        final Drawable drawable = view.getBackground();
                                                        if (drawable != null) {
                                                            drawable.setColorFilter(filter);
                                                        }
                                                    }
                                                }
                                            } else {
                                                App.warn("question == null");
                                                // Without a sequence question, every button is left
                                                // unclickable.
                                                disableAllButtons();
                                            }
                                            // A finished round stays locked after the view is
                                            // recreated.
                                            if (quizState.doneFlag) {
                                                disableAllButtons();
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
        // Reached only when one of the lookups above returned null.
        final String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAnswerSelected() {
        if (binding != null) {
            final SequenceQuestion question = getCurrentQuestion();
            if (question != null) {
                final int index = question.getSelectedIndex();
                if (index >= 0 && index < answerButtons.length) {
                    onAnswerClicked(answerButtons[index]);
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // Listeners are removed and the slots nulled so the destroyed views are not held. With
        // binding null, the later callbacks return early.
        super.onDestroyView();
        if (binding != null) {
            for (int b = 0; b < answerButtons.length; ++b) {
                final ViewGroup button = answerButtons[b];
                if (button != null) {
                    button.setOnClickListener(null);
                }
                answerButtons[b] = null;
            }
            binding = null;
        }
    }

    /**
     * Tints the right button as correct without disabling it or advancing the sequence.
     */
    @Override
    public final void onQuestionReset() {
        if (binding != null) {
            final SequenceQuestion question = getCurrentQuestion();
            if (question != null) {
                final int index = question.getSelectedIndex();
                if (index >= 0 && index < answerButtons.length) {
                    final View view = answerButtons[index];
                    final PorterDuffColorFilter filter = correctFilter;
                    final Drawable drawable = view.getBackground();
                    if (drawable != null) {
                        drawable.setColorFilter(filter);
                    }
                }
            }
        }
    }

    @Override
    public final void updateActive(final boolean isActive) {
        if (binding != null) {
            for (int b = 0; b < answerButtons.length; ++b) {
                // A button is clickable only when it is not in disabledButtons and isActive is
                // true. For example, with isActive true and disabledButtons {2}, button 2 stays
                // unclickable and the rest are clickable.
                answerButtons[b].setClickable(!quizState.disabledButtons.contains(b) && isActive);
            }
        }
    }

    @Override
    public final Transition createEnterTransition(final int startDelay) {
        // The enter transition slides in from the end edge after startDelay and is also set as
        // this fragment's enter transition.
        final Transition transition = new Slide(Gravity.END);
        transition.setStartDelay(startDelay);
        setEnterTransition(transition);
        return transition;
    }

    @Override
    public final Transition createExitTransition(final int duration, final int startDelay,
                                      final boolean toEndScreen) {
        // With no view there is nothing to animate, so no exit transition is set.
        if (binding == null) return null;

        final Transition fadeOut = new Fade(Fade.OUT);
        for (final ViewGroup button : answerButtons) {
            // Only visible buttons fade. The listener is removed before cancel, so a cancelled
            // shrink does not reach onAnimationEnd and hide the button.
            if (button.getVisibility() == View.VISIBLE) {
                button.animate().setListener(null).cancel();
                fadeOut.addTarget(button);
            }
        }
        final Transition sideSlide = new Slide(Gravity.START);
        sideSlide.addTarget(binding.questionView);
        sideSlide.addTarget(binding.tmpView);

        final TransitionSet set = new TransitionSet();
        set.addTransition(fadeOut);
        set.addTransition(sideSlide);
        set.setDuration(duration);
        // Without propagation, every target starts together instead of being offset view by view.
        set.setPropagation(null);

        // A stagger lengthens the set. For example, duration 300 and startDelay 100 give a total
        // of 400.
        if (startDelay > 0) {
            set.setInterpolator(new DelayedInterpolator(set.getInterpolator(), startDelay, duration));
            set.setDuration(startDelay + duration);
        }
        setExitTransition(set);
        return set;
    }

    /**
     * Returns null when there is no state or entry, or when the entry is not a SequenceQuestion.
     */
    public final SequenceQuestion getCurrentQuestion() {
        return quizState == null || quizState.entry == null ? null :
                quizState.entry instanceof SequenceQuestion ?
                        ((SequenceQuestion) quizState.entry) : null;
    }

    public final void onAnswerClicked(final View button) {
        final SequenceQuestion question = getCurrentQuestion();
        // Taps are ignored once the round is done or the view is gone.
        if (!quizState.doneFlag && binding != null && question != null) {
            int b = -1;
            if (button != null) {
                // The button's slot is found by identity. A view that is not in answerButtons
                // leaves b at -1 and the tap is ignored.
                for (int c = 0; c < answerButtons.length; ++c) {
                    if (answerButtons[c] == button) {
                        b = c;
                        break;
                    }
                }
            }
            if (b >= 0 && b < answerButtons.length) {
                boolean droppedOut = false;
                // markAnswered disables and tints the tapped button, and also reports whether it
                // was the current target.
                final boolean rightAnswer = markAnswered(b);
                if (rightAnswer) {
                    final Question entry = quizState.entry;
                    // A bonus hint is granted for each right answer only when the question carries
                    // this option.
                    if (entry != null && entry.options.contains(GameOption.BONUS_HINTS_FOR_CORRECT_ANSWER)) {
                        final HintTracker tracker = HintTracker.instance;
                        tracker.addHints(1);
                    }
                    // Advancing current moves the target to the next entry. The wrong taps
                    // recorded so far apply only to the old target, so they are cleared.
                    ++question.current;
                    quizState.disabledButtons.clear();

                    // Every available button is made clickable again and given the neutral tint,
                    // which clears the wrong tints left from the previous target.
                    for (int c = 0; c < answerButtons.length; ++c) {
                        if (question.isAvailable(c)) {
                            answerButtons[c].setClickable(true);
                            final View view = answerButtons[c];
                            final PorterDuffColorFilter filter = neutralFilter;
                            final Drawable drawable = view.getBackground();
                            if (drawable != null) {
                                drawable.setColorFilter(filter);
                            }
                        }
                    }
                    // A negative selected index means there is no target left, so the round is
                    // marked done and every button is locked.
                    if (question.getSelectedIndex() < 0) {
                        droppedOut = true;
                        quizState.doneFlag = true;
                        disableAllButtons();
                    } else {
                        final Country country = question.getEntry(question.getSelectedIndex());
                        if (country != null) {
                            binding.questionView.setText(
                                    country.getText(requireContext(), question.questionField));
                        }
                    }
                }
                final QuizHostFragment host = getParentHost();
                if (host != null) {
                    // A wrong tap shows the penalty text with false, and the last right tap shows
                    // it with true and also advances the question. A right tap in the middle of
                    // the sequence calls neither.
                    if (droppedOut || !rightAnswer) {
                        host.showPenaltyText(droppedOut, true, null);
                    }
                    if (droppedOut) {
                        host.advanceQuestion(false);
                    }
                }
                if (rightAnswer) {
                    SoundManager.playSound(R.raw.win);
                } else {
                    SoundManager.playSound(R.raw.wrong);
                }
            }
        }
    }

    /**
     * There is no null check, so this must only run while answerButtons is filled, between
     * onCreateView and onDestroyView.
     */
    public final void disableAllButtons() {
        for (final ViewGroup button : answerButtons) {
            button.setClickable(false);
        }
    }

    /**
     * Returns whether buttonId is the current target. An index out of range or an empty slot
     * returns false and changes nothing. Each id is recorded only once.
     */
    public final boolean markAnswered(final int buttonId) {
        if (buttonId >= 0 && buttonId < answerButtons.length) {
            final View button = answerButtons[buttonId];
            if (button != null) {
                button.setClickable(false);
                if (!quizState.disabledButtons.contains(buttonId)) {
                    quizState.disabledButtons.add(buttonId);
                }
                final Question question = quizState.entry;
                // Compares against the entry's selected index. For a sequence question this is the
                // target at question.current.
                final boolean rightAnswer = question != null && question.getSelectedIndex() == buttonId;
                final PorterDuffColorFilter filter = rightAnswer ? correctFilter : wrongFilter;
                final Drawable drawable = button.getBackground();
                if (drawable != null) {
                    drawable.setColorFilter(filter);
                }

                if (rightAnswer) {
                    // A right answer shrinks to 20% and fades out over 400 ms, starting after 133
                    // ms. createExitTransition cancels this when the screen exits.
                    button.animate()
                            .scaleX(0.2f)
                            .scaleY(0.2f)
                            .alpha(0.0f)
                            .setDuration(400L)
                            .setStartDelay(133L)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // INVISIBLE rather than GONE keeps the hidden button's place
                                    // in the layout.
                                    button.setVisibility(View.INVISIBLE);
                                }
                            });
                }
                return rightAnswer;
            }
        }
        return false;
    }
}
