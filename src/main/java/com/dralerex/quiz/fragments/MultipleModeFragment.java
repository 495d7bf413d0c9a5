/*
 * Runs a four-choice question. onCreateView builds a question view and four answer buttons from
 * the view model's Question. A click on a button tints it with the correct or wrong filter,
 * records it in the view model and reports the result to the enclosing QuizFragment. Picked
 * buttons and the answered flag live in QuizViewModel, so a recreated view re-tints earlier picks
 * and stays locked once the right answer was found. On entry and exit the buttons slide while the
 * question view fades, or uses QuestionTransition when the options carry NO_QUESTION_ANIMATION.
 */
package com.dralerex.quiz.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.transition.Visibility;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionSet;
import androidx.transition.TransitionValues;
import androidx.transition.Fade;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dralerex.flags.R;

import app.quiz.core.Logger;
import app.quiz.core.SoundPlayer;
import app.quiz.core.game.HintBudget;
import app.quiz.core.game.QuizController;
import app.quiz.core.ui.BaseQuizFragment;
import app.quiz.core.ui.QuizViewModel;
import app.quiz.core.model.Answer;
import app.quiz.core.model.Question;
import app.quiz.core.model.QuizOptions;
import app.quiz.core.util.EaseInterpolator;
import app.quiz.core.util.ThemeUtils;
import app.quiz.core.util.TabletUtils;

public class MultipleModeFragment extends BaseQuizFragment {
  /**
   * Position in this array is the answer index: answer_button1 is answer 0 and answer_button4 is
   * answer 3, matching answerAt and correctIndex.
   */
  public static final int[] answerButtonIds = {
      R.id.answer_button1, R.id.answer_button2, R.id.answer_button3, R.id.answer_button4
  };

  /**
   * Reverse lookup of answerButtonIds, filled once in the static block. SparseIntArray.get returns
   * 0 for an id not put here, so only these four ids give meaningful indices.
   */
  public static final SparseIntArray indexById = new SparseIntArray();

  static {
    for (int i = 0; i < answerButtonIds.length; ++i) {
      indexById.put(answerButtonIds[i], i);
    }
  }

  @BindViews({R.id.answer_button1, R.id.answer_button2, R.id.answer_button3, R.id.answer_button4})
  public ViewGroup[] mButtons;
  @BindView(R.id.question_view)
  public FrameLayout mQuestionView;
  @BindDimen(R.dimen.answer_font_size)
  public int mAnswerFontSize;
  @BindDimen(R.dimen.question_font_size)
  public int mQuestionFontSize;
  @BindDimen(R.dimen.smallest_font_size)
  public int mSmallestFontSize;
  @BindDimen(R.dimen.answer_padding)
  public int mAnswerPadding;

  public Unbinder unbinder;
  public QuizViewModel viewModel;

  public ColorFilter correctFilter;
  public ColorFilter wrongFilter;
  public ColorFilter neutralFilter;

  @Override
  public void setButtonsEnabled(boolean enabled) {
    if (unbinder == null) {
      return;
    }

    for (View button : mButtons) {
      // Buttons already picked stay unclickable whatever enabled is, so turning input back on
      // after a wrong pick never offers that answer again.
      button.setClickable(viewModel.isAnswered(button.getId()) ? false : enabled);
    }
  }

  public static final Interpolator interpolator = new EaseInterpolator();

  @Override
  public Transition createEnterTransition(int duration, int durationQuestionView) {
    // Buttons are targeted by id rather than by view object, so this set can be built before any
    // view is bound; they slide in from the end edge.
    Transition buttonTransition = new Slide(Gravity.END);
    for (int answerId : answerButtonIds) {
      buttonTransition.addTarget(answerId);
    }
    buttonTransition.setEpicenterCallback(null);
    buttonTransition.setDuration(duration);
    buttonTransition.setInterpolator(interpolator);

    Transition questionViewTransition;
    QuizController quizController = getQuizController();
    // NO_QUESTION_ANIMATION swaps the fade for QuestionTransition, which keeps the question view
    // hidden until the transition starts.
    if (quizController != null && ((QuizOptions)quizController.options).questionFlags.contains(Question.QuestionFlag.NO_QUESTION_ANIMATION)) {
      questionViewTransition = new QuestionTransition();
    } else {
      questionViewTransition = new Fade(Fade.IN);
    }
    questionViewTransition.addTarget(R.id.question_view);
    // Only the question view gets a third of the duration. With duration 600, the buttons slide
    // for 600 ms and the question fades in over 200 ms.
    questionViewTransition.setDuration(duration / 3);

    TransitionSet set = new TransitionSet();
    set.addTransition(buttonTransition);
    set.addTransition(questionViewTransition);

    // A positive durationQuestionView delays the whole set by that many milliseconds; zero or less
    // starts it at once.
    if (durationQuestionView > 0) {
      set.setStartDelay(durationQuestionView);
    }

    setEnterTransition(set);

    return set;
  }

  @Override
  public Transition createExitTransition(int duration, int durationQuestionView, boolean noQuestionAnimation) {
    // The exit set targets the bound view objects, so with no bound view it returns null instead.
    if (unbinder == null) {
      return null;
    }

    Transition buttonTransition = new Slide(Gravity.START);
    for (ViewGroup button : mButtons) {
      buttonTransition.addTarget(button);
    }
    buttonTransition.setEpicenterCallback(null);
    buttonTransition.setInterpolator(interpolator);

    Transition questionViewTransition;
    QuizController quizController = getQuizController();
    // When noQuestionAnimation is true the question view always fades out. Only when it is false
    // and the options carry NO_QUESTION_ANIMATION does QuestionTransition run.
    if (!noQuestionAnimation && quizController != null && ((QuizOptions)quizController.options).questionFlags.contains(Question.QuestionFlag.NO_QUESTION_ANIMATION)) {
      questionViewTransition = new QuestionTransition();
    } else {
      questionViewTransition = new Fade(Fade.OUT);
    }
    questionViewTransition.addTarget(mQuestionView);

    TransitionSet set = new TransitionSet();
    set.addTransition(buttonTransition);
    set.addTransition(questionViewTransition);

    // Unlike the enter set, one duration is set on the whole set, so buttons and question view
    // leave over the same time.
    set.setDuration(duration);

    if (durationQuestionView > 0) {
      set.setStartDelay(durationQuestionView);
    }

    setExitTransition(set);

    return set;
  }

  // Shows the question view without animating it.
  public static class QuestionTransition extends Visibility {
    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
      // The view is hidden first and shown again when the transition starts or ends, whichever
      // fires first. Each callback removes the listener, so it acts for this appearance only.
      view.setVisibility(View.INVISIBLE);
      addListener(new TransitionListenerAdapter() {
        @Override
        public void onTransitionStart(Transition transition) {
          view.setVisibility(View.VISIBLE);
          transition.removeListener(this);
        }

        @Override
        public void onTransitionEnd(Transition transition) {
          view.setVisibility(View.VISIBLE);
          transition.removeListener(this);
        }
      });
      // Returning null means no animator runs for the appearing view.
      return null;
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
      // An animator with no property holders changes nothing, so the disappearing view is neither
      // faded nor moved.
      return ObjectAnimator.ofPropertyValuesHolder(view);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The view model holds the question and the per-button answered state that onCreateView
    // reapplies.
    viewModel = createViewModel(QuizViewModel.class, savedInstanceState);

    Context context = requireContext();

    // MULTIPLY blends the theme color into each button background, so the drawable keeps its
    // shading but takes the neutral, correct or wrong tint.
    neutralFilter = new PorterDuffColorFilter(ThemeUtils.getColor(context, R.attr.colorButton, R.color.colorLightButton), PorterDuff.Mode.MULTIPLY);
    correctFilter = new PorterDuffColorFilter(ThemeUtils.getColor(context, R.attr.colorButtonCorrect, R.color.colorCorrectAnswer), PorterDuff.Mode.MULTIPLY);
    wrongFilter = new PorterDuffColorFilter(ThemeUtils.getColor(context, R.attr.colorButtonWrong, R.color.colorWrongAnswer), PorterDuff.Mode.MULTIPLY);
  }

  public final boolean markAnswer(View buttonView) {
    // Marking is one-way: the button stops taking clicks and is recorded as answered before its
    // index is compared, so a wrong pick stays disabled.
    buttonView.setClickable(false);
    viewModel.markAnswered(buttonView.getId());

    int answerIndex = indexById.get(buttonView.getId());
    // A missing question counts as wrong. Example: answer_button3 gives index 2, which is right
    // only when correctIndex() returns 2.
    boolean isRight = viewModel.question != null && viewModel.question.correctIndex() == answerIndex;
    ColorFilter filter = isRight ? correctFilter : wrongFilter;

    if (filter != null) {
      Drawable background = buttonView.getBackground();

      if (background != null) {
        background.setColorFilter(filter);
      }
    }
    return isRight;
  }

  @OnClick({R.id.answer_button1, R.id.answer_button2, R.id.answer_button3, R.id.answer_button4})
  public void onButtonClicked(View buttonView) {
    boolean isRight = markAnswer(buttonView);

    // A right pick ends the question: answered is set, all four buttons are disabled, and one hint
    // is added when the question carries BONUS_HINTS_FOR_CORRECT_ANSWER. A wrong pick leaves the
    // untried buttons usable.
    if (isRight) {
      viewModel.answered = true;
      for (ViewGroup button : mButtons) {
        button.setClickable(false);
      }
      if (viewModel.hasFlag(Question.QuestionFlag.BONUS_HINTS_FOR_CORRECT_ANSWER)) {
        HintBudget.instance.add(1);
      }
    }

    Rect buttonRect = null;

    QuizFragment quizFragment = findQuizFragment();
    if (quizFragment != null) {

      View parentView = getView();
      if (parentView instanceof ViewGroup) {
        // The rect starts in the button's own coordinates and is shifted into the fragment root's.
        // If the button is not a descendant of the root, the exception is caught and the rect
        // keeps its unshifted values. It stays null when the root is not a ViewGroup.
        buttonRect = new Rect();
        buttonView.getDrawingRect(buttonRect);
        try {
          ((ViewGroup) parentView).offsetDescendantRectToMyCoords(buttonView, buttonRect);

        } catch (IllegalArgumentException e) {
          e.printStackTrace();
        }
      }

      quizFragment.onAnswerSelected(isRight, true, buttonRect);

      // After a right pick the next button is disabled; a wrong pick is recorded on quizRound with
      // record(1). Neither happens without an enclosing QuizFragment.
      if (isRight) {
        quizFragment.setNextButtonEnabled(false);
      } else {
        quizFragment.quizRound.record(1);
      }
    }

    if (isRight) {
      SoundPlayer.play(R.raw.win);
    } else {
      SoundPlayer.play(R.raw.wrong);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
    Question question = viewModel.question;
    // Exactly four answers are required because the layout has four buttons. Otherwise no view is
    // created, unbinder stays null and onDestroyView skips unbind.
    if (question == null || question.size() != 4) {
      Logger.error("question == null || question.size() != 4");
      return null;
    }
    // question.text serves as the mode for each answer view and for layoutFor in
    // applyGuidelineBias.
    String mode = question.text;

    View view = inflater.inflate(R.layout.fragment_multiple_mode, group, false);
    unbinder = ButterKnife.bind(this, view);

    applyGuidelineBias(view, question);

    View questionView = createQuestionView(question, mSmallestFontSize, mQuestionFontSize);
    if (questionView != null) {
      mQuestionView.addView(questionView);
    }

    for (int i = 0; i < mButtons.length; ++i) {
      Answer answer = question.answerAt(i);

      if (answer == null) {
        continue;
      }

      View answerView = createAnswerView(answer, mode, mAnswerPadding, mSmallestFontSize, mAnswerFontSize, false);
      if (answerView != null) {
        mButtons[i].addView(answerView);
      }

      // Restores state after recreation: earlier picks get their correct or wrong tint back and
      // every other button gets the neutral tint. A null answer skips its button entirely, leaving
      // it empty and untinted.
      if (viewModel.isAnswered(mButtons[i].getId())) {
        markAnswer(mButtons[i]);
      } else {
        Drawable background = mButtons[i].getBackground();
        if (background != null) {
          background.setColorFilter(neutralFilter);
        }
      }
    }

    // Once the right answer was found, every button is disabled, including ones never picked.
    if (viewModel.answered) {
      for (ViewGroup button : mButtons) {
        button.setClickable(false);
      }
    }
    return view;
  }

  public void applyGuidelineBias(View view, Question question) {
    Answer answer = question.correctAnswer();

    if (answer != null) {
      String mode = question.text;
      int layoutStyle = answer.layoutFor(mode);

      // Only layout styles 1 and 4 move the guideline, to 20% of the parent on a tablet and 33%
      // otherwise. Other styles keep the value from the layout file.
      if (layoutStyle == 1 || layoutStyle == 4) {

        float ratio = TabletUtils.isTablet(getActivity())
            ? 0.2f
            : 0.33f;

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)view.findViewById(R.id.guideline).getLayoutParams();
        layoutParams.guidePercent = ratio;
      }
    }
  }

  @Override
  public void restoreAnswers() {
    if (mButtons == null || viewModel == null) {
      return;
    }

    Question question = viewModel.question;
    if (question == null) {
      return;
    }

    // Only the correct button is re-marked. Unlike revealAnswer, this plays no sound, adds no
    // hint, leaves viewModel.answered unchanged and reports nothing to QuizFragment.
    int index = question.correctIndex();
    if (index >= 0 && index < mButtons.length) {
      ViewGroup buttonView = mButtons[index];
      markAnswer(buttonView);
    }
  }

  @Override
  public void revealAnswer() {
    if (viewModel.question == null) {
      return;
    }

    // Goes through onButtonClicked, so a reveal acts like a right pick: buttons disabled, answered
    // set, bonus hint if flagged, result reported and win sound played.
    int index = viewModel.question.correctIndex();

    if (index >= 0 && index < mButtons.length) {
      onButtonClicked(mButtons[index]);
    }
  }

  @Override
  public void onDestroyView() {
    // unbinder is null when onCreateView made no view.
    if (unbinder != null) unbinder.unbind();
    unbinder = null;
    super.onDestroyView();
  }
}
