/*
 * Runs one multiple-choice question: onCreateView builds the question view and four answer buttons
 * from the question's entries, and onAnswerClicked handles a tap by tinting and disabling that
 * button. The entry at getSelectedIndex is the right one; a right tap sets doneFlag, locks every
 * button, may grant a bonus hint and asks the host to advance, while a wrong tap spends a hint.
 * Which buttons were tapped and whether the question is done live in quizState, so onCreateView
 * can redraw them after the view is recreated. Enter and exit transitions slide the buttons and
 * fade the question.
 */
package app.quiz;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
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

import app.countries.Country;
import app.geodata.GameOption;
import app.geodata.Question;
import app.geodata.QuizInfo;
import app.modes.HintTracker;
import app.geodata.QuizSession;
import app.main.SoundManager;
import ui.widget.DebouncedClickListener;
import ui.widget.EaseInterpolator;
import ui.widget.ResourceUtils;
import ui.widget.ViewUtils;
import util.App;
import views.MultipleChoiceBinding;

/**
 * Quiz page with one question and four answer buttons. Wrong picks stay disabled and tinted, and a
 * correct pick ends the question. Button state is kept in quizState, so it survives recreation of the
 * view.
 */
public class MultipleChoiceFragment extends QuizFragment {
    /**
     * Ids of the four answer buttons in answer order; the enter transition targets the buttons by
     * these ids, while the exit transition uses the views held in answerViews.
     */
    public static final int[] answerButtonIds =
        {R.id.answer_button1, R.id.answer_button2, R.id.answer_button3, R.id.answer_button4};
    public static final EaseInterpolator answerInterpolator = new EaseInterpolator(0);
    public MultipleChoiceState quizState;
    public MultipleChoiceBinding binding; /* Non-null during onCreateView->onDestroyView. */
    /**
     * Slot i holds the button for question entry i; the slots are filled in onCreateView and
     * nulled in onDestroyView.
     */
    public final ViewGroup[] answerViews = new ViewGroup[4];
    /**
     * Each filter multiplies a theme colour over a button background; they are built in onCreate
     * and are null before it, in which case markAnswerButton skips the tint.
     */
    public PorterDuffColorFilter defaultFilter;
    public PorterDuffColorFilter correctFilter;
    public PorterDuffColorFilter wrongFilter;
    /**
     * Pixel sizes read from dimension resources in onCreate and passed to the question and option
     * view builders.
     */
    public int answerFontSize;
    public int questionFontSize;
    public int smallestFontSize;
    public int answerPadding;

    /**
     * Reveals the right answer by marking the button at the selected index, which tints it with
     * correctFilter and disables it; nothing happens when there is no view or no question.
     */
    @Override
    public final void onQuestionReset() {
        if (binding != null && quizState != null && quizState.entry != null)
            markAnswerButton(quizState.entry.getSelectedIndex());
    }

    /**
     * When the answer field's type is 1 or 4, moves the guideline that splits question from
     * answers to 33% of the layout, or to 20% in landscape. Other types keep the layout's own
     * position. The layout params object is changed in place.
     */
    public void positionGuideline(MultipleChoiceBinding binding, Question question) {
        Country answer = question.getSelectedEntry();
        if (answer != null) {
            int answerType = answer.getFieldType(question.answerField);
            if (answerType == 1 || answerType == 4) {
                float guide = 0.33f;
                if (ViewUtils.isLandscape(getActivity()))
                    guide = 0.2f;
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.guideline.getLayoutParams();
                lp.guidePercent = guide;
            }
        }
    }

    /**
     * Acts as if the user tapped the right button; a selected index outside 0 to 3 is ignored.
     */
    @Override
    public final void onAnswerSelected() {
        Question question = quizState.entry;
        if (question != null) {
            int selIndex = question.getSelectedIndex();
            if (selIndex >= 0 && selIndex < answerViews.length) {
                ViewGroup button = answerViews[selIndex];
                onAnswerClicked(button);
            }
        }
    }

    /**
     * Finds the tapped view by identity in answerViews; a view that is not found leaves index at
     * -1, and then nothing happens. Once doneFlag is set, every later tap is ignored too.
     */
    public final void onAnswerClicked(View button) {
        int index = -1;

        if (button != null) {
            for (int i = 0; i < answerViews.length; i++) {
                if (answerViews[i] == button) {
                    index = i;
                    break;
                }
            }
        }

        if (!quizState.doneFlag && index >= 0 && index < answerViews.length) {
            // Marking first records the button in disabledButtons and colours it, so a wrong pick
            // stays visible even after the view is rebuilt.
            boolean correct = markAnswerButton(index);

            if (correct) {
                quizState.doneFlag = true;

                /* Answer is correct. Disable each of the buttons, including the current one. */
                for (ViewGroup btn : answerViews) btn.setClickable(false);

                /* Power-up */
                final Question question = quizState.entry;

                if (question != null) {
                    // The question's own options decide whether a right answer earns one extra
                    // hint.
                    if (question.options.contains(GameOption.BONUS_HINTS_FOR_CORRECT_ANSWER))
                        HintTracker.instance.addHints(1);
                }
            }

            QuizHostFragment host = getParentHost();
            if (host != null) {

                // rect stays null when there is no tapped view or the fragment's root is not a
                // ViewGroup.
                Rect rect = null;

                if (button != null && getView() instanceof ViewGroup) {
                    ViewGroup root = (ViewGroup) getView();

                    rect = new Rect();
                    button.getDrawingRect(rect);

                    try {
                        // Converts the button's bounds into the root's coordinates so the penalty
                        // text can appear over the button; if the button is not a descendant, the
                        // exception is logged and the rect keeps its button-local values.
                        root.offsetDescendantRectToMyCoords(button, rect);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }

                host.showPenaltyText(correct, true, rect);

                // A correct answer moves on; a wrong one costs one of the question's extra hints.
                if (correct)
                    host.advanceQuestion(false);
                else
                    host.viewModel.spendHints(1);
            }

            // The sound plays even when there is no parent host.
            if (correct)
                SoundManager.playSound(R.raw.win);
            else
                SoundManager.playSound(R.raw.wrong);
        }
    }

    /**
     * Returns true only when index equals the question's selected index. A valid index always
     * disables the button and records it once in disabledButtons, right or wrong; an out-of-range
     * index or empty slot changes nothing and returns false. Example: with selected index 2,
     * markAnswerButton(1) tints button 1 with wrongFilter and returns false.
     */
    public final boolean markAnswerButton(int index) {
        boolean correct = false;

        if (index >= 0 && index < answerViews.length) {
            View button = answerViews[index];

            if (button != null) {
                /* User has already answered with this button. */
                button.setClickable(false);

                if (!quizState.disabledButtons.contains(index))
                    quizState.disabledButtons.add(index);

                if (quizState.entry != null && quizState.entry.getSelectedIndex() == index)
                    correct = true;

                PorterDuffColorFilter filter = correct ? correctFilter : wrongFilter;

                if (filter != null) {
                    Drawable background = button.getBackground();
                    if (background != null)
                        background.setColorFilter(filter);
                }
            }
        }

        return correct;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getViewModel also stores the result in the base field state; quizState is the same object.
        quizState = (MultipleChoiceState) getViewModel(MultipleChoiceState.class, savedInstanceState);

        Context context = requireContext();

        // Each colour is read through ResourceUtils from a theme attribute, with a colour resource
        // passed alongside it; MULTIPLY tints the background while keeping its shading.
        defaultFilter =
            new PorterDuffColorFilter(ResourceUtils.getColorAttr(context, R.attr.colorButton, R.color.colorLightButton), PorterDuff.Mode.MULTIPLY);

        correctFilter = new PorterDuffColorFilter(
            ResourceUtils.getColorAttr(context, R.attr.colorButtonCorrect, R.color.colorCorrectAnswer), PorterDuff.Mode.MULTIPLY);

        wrongFilter = new PorterDuffColorFilter(
            ResourceUtils.getColorAttr(context, R.attr.colorButtonWrong, R.color.colorWrongAnswer), PorterDuff.Mode.MULTIPLY);

        Resources resources = context.getResources();

        answerFontSize = resources.getDimensionPixelSize(R.dimen.answer_font_size);
        questionFontSize = resources.getDimensionPixelSize(R.dimen.question_font_size);

        smallestFontSize = resources.getDimensionPixelSize(R.dimen.smallest_font_size);
        answerPadding = resources.getDimensionPixelSize(R.dimen.answer_padding);
    }

    /**
     * Returns null, so no view is shown, when there is no question or it does not have exactly
     * four entries. The required children are looked up one by one, with id tracking the current
     * one for the error message.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Question question = quizState.entry;

        if (question == null || question.entries.size() != 4) {
            App.warn("question == null || question.size() != 4");
            return null;
        }

        String answerField = question.answerField;

        View root = inflater.inflate(R.layout.fragment_multiple_mode, container, false);

        int id = R.id.answer_button1;
        FrameLayout answerButton1 = (FrameLayout) root.findViewById(R.id.answer_button1);
        if (answerButton1 != null) {
            id = R.id.answer_button2;
            FrameLayout answerButton2 = (FrameLayout) root.findViewById(R.id.answer_button2);
            if (answerButton2 != null) {
                id = R.id.answer_button3;
                FrameLayout answerButton3 = (FrameLayout) root.findViewById(R.id.answer_button3);
                if (answerButton3 != null) {
                    id = R.id.answer_button4;
                    FrameLayout answerButton4 = (FrameLayout) root.findViewById(R.id.answer_button4);
                    if (answerButton4 != null) {
                        id = R.id.guideline;
                        Guideline guideline = (Guideline) root.findViewById(R.id.guideline);
                        if (guideline != null) {
                            id = R.id.question_view;
                            FrameLayout questionContainer = (FrameLayout) root.findViewById(R.id.question_view);
                            if (questionContainer != null) {
                                binding = new MultipleChoiceBinding((ConstraintLayout) root, answerButton1, answerButton2,
                                        answerButton3, answerButton4, guideline, questionContainer);

                                // This order must match answerButtonIds and the entry indices that
                                // markAnswerButton and quizState.disabledButtons use.
                                ViewGroup[] buttons = answerViews;
                                buttons[0] = answerButton1;
                                buttons[1] = answerButton2;
                                buttons[2] = answerButton3;
                                buttons[3] = answerButton4;

                                // Each button gets its own debounced listener, which passes the
                                // tapped view to onAnswerClicked.
                                for (ViewGroup button : buttons)
                                    button.setOnClickListener(new DebouncedClickListener(this::onAnswerClicked));

                                positionGuideline(binding, question);

                                // The question view is optional; a null result leaves the
                                // container empty.
                                View questionView = createQuestionView(question, smallestFontSize, questionFontSize);
                                if (questionView != null)
                                    binding.questionView.addView(questionView);

                                // Rebuilds each answer: buttons listed in disabledButtons get
                                // their earlier right or wrong tint back and stay unclickable, and
                                // the rest get the default tint. A null entry leaves its button
                                // empty and untinted.
                                for (int i = 0; i < buttons.length; ++i) {
                                    Country answer = question.getEntry(i);

                                    if (answer != null) {
                                        View view = createOptionView(answer, answerField, answerPadding, smallestFontSize, answerFontSize, false);
                                        if (view != null)
                                            buttons[i].addView(view);

                                        if (quizState.disabledButtons.contains(i)) {
                                            markAnswerButton(i);
                                        } else {
                                            View button = buttons[i];
                                            Drawable background = button.getBackground();
                                            if (background != null)
                                                background.setColorFilter(defaultFilter);
                                        }
                                    }
                                }

                                // After a right answer every button stays locked, including ones
                                // never tapped.
                                if (quizState.doneFlag)
                                    for (ViewGroup button : answerViews)
                                        button.setClickable(false);

                                return binding.root;
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        // Listeners are removed and slots cleared so the old buttons are no longer held by the
        // fragment; this is skipped when no view was built.
        if (binding != null) {
            for (int i = 0; i < answerViews.length; i++) {
                View view = answerViews[i];
                if (view != null) view.setOnClickListener(null);
                answerViews[i] = null;
            }

            binding = null;
        }

        super.onDestroyView();
    }

    /**
     * Tapped buttons stay unclickable even when enabled is true, while the others follow enabled;
     * once doneFlag is set, onAnswerClicked still rejects taps.
     */
    @Override
    public final void updateActive(boolean enabled) {
        if (binding != null)
            for (int i = 0; i < answerViews.length; ++i)
                answerViews[i].setClickable(enabled && !quizState.disabledButtons.contains(i));
    }

    /**
     * Slides the answer buttons in from the end edge and fades the question in, the fade starting
     * after a third of the slide's delay: startDelay 300 starts the slide at 300 and the fade at
     * 100. Propagation is cleared so all buttons move together. The set is also installed as the
     * fragment's enter transition.
     */
    @Override
    public final Transition createEnterTransition(int startDelay) {
        Slide answerSlide = new Slide(Gravity.END);
        for (int i = 0; i < answerButtonIds.length; ++i) answerSlide.addTarget(answerButtonIds[i]);
        answerSlide.setPropagation(null);
        answerSlide.setStartDelay(startDelay);
        answerSlide.setInterpolator(answerInterpolator);

        Transition questionFade;
        QuizSession mode = getQuizMode();
        // With NO_QUESTION_ANIMATION the question fade has zero duration.
        if (mode != null && ((QuizInfo) mode.info).options.contains(GameOption.NO_QUESTION_ANIMATION))
            questionFade = new Fade(Fade.IN).setDuration(0);
        else
            questionFade = new Fade(Fade.IN);

        questionFade.addTarget(R.id.question_view);
        questionFade.setStartDelay(startDelay / 3);

        TransitionSet transition = new TransitionSet();
        transition.addTransition(answerSlide);
        transition.addTransition(questionFade);
        setEnterTransition(transition);

        return transition;
    }

    @Override
    public final Transition createExitTransition(int duration, int startDelay, boolean toEndScreen) {
        // Without a view there is nothing to animate, so null is returned and no exit transition
        // is set.
        if (binding == null) return null;

        Slide answerSlide = new Slide(Gravity.START);
        for (ViewGroup button : answerViews) answerSlide.addTarget(button);
        answerSlide.setPropagation(null);
        answerSlide.setInterpolator(answerInterpolator);

        Transition questionFade;
        QuizSession mode = getQuizMode();
        // A move to the end screen always fades the question out; otherwise NO_QUESTION_ANIMATION
        // puts a zero-length fade in its place.
        if (!toEndScreen && mode != null && ((QuizInfo) mode.info).options.contains(GameOption.NO_QUESTION_ANIMATION))
            questionFade = new Fade(Fade.IN).setDuration(0);
        else
            questionFade = new Fade(Fade.OUT);

        questionFade.addTarget(binding.questionView);

        TransitionSet transition = new TransitionSet();
        transition.addTransition(answerSlide);
        transition.addTransition(questionFade);
        // The duration applies to both the slide and the fade.
        transition.setDuration(duration);
        // Only a positive startDelay is applied.
        if (startDelay > 0) transition.setStartDelay(startDelay);

        setExitTransition(transition);
        return transition;
    }
}
