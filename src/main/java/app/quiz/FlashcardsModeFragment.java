/*
 * Runs one flashcard question. The card shows the question's image or styled media, and the answer
 * text stays invisible until the player taps show. Yes and no buttons then rate the answer and
 * advance the quiz through the parent host. State that must outlive the view (answerShown,
 * doneFlag) lives in the FlashcardViewModel, and onCreateView replays it through showAnswer(false)
 * and updateActive(false). The binding exists only between onCreateView and onDestroyView, so
 * updateActive, showAnswer and createExitTransition return early when it is null.
 */
package app.quiz;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import com.dralerex.flags.R;
import com.dralerex.quiz.views.BoundedLinearLayout;
import com.dralerex.quiz.views.ScalableTextView;

import java.util.ArrayList;

import transition.AnimatorEndListener;
import app.countries.Country;
import app.geodata.Question;
import app.geodata.QuizInfo;
import app.modes.Mode;
import ui.widget.DebouncedClickListener;
import ui.widget.ViewUtils;
import util.App;
import util.WikiLinks;

public class FlashcardsModeFragment extends QuizFragment {
  /**
   * Shared by all instances: the decelerating one eases the card in, the accelerating one eases it
   * out.
   */
  public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
  public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();

  public FlashcardViewModel viewModel;
  public FlashcardsModeBinding binding;
  /**
   * Views kept invisible until showAnswer reveals them. addHiddenView fills it during setupCard,
   * and onDestroyView clears it so views from an old layout are not kept.
   */
  public final ArrayList<View> hiddenViews = new ArrayList<>(4);

  public final void addHiddenView(View view) {
    if (view != null) {
      hiddenViews.add(view);
      view.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = (FlashcardViewModel) getViewModel(FlashcardViewModel.class, savedInstanceState);
  }
  
  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    View view = inflater.inflate(R.layout.fragment_flashcards_mode, container, false);
    // resourceId always holds the id of the view currently being looked up, so if a lookup fails
    // the exception below names that view.
    int resourceId = R.id.button_next;
    Button nextButton = (Button) view.findViewById(R.id.button_next);
    if (nextButton != null) {
      resourceId = R.id.button_no;
      ImageButton noButton = (ImageButton) view.findViewById(R.id.button_no);
      if (noButton != null) {
        resourceId = R.id.button_show;
        Button showButton = (Button) view.findViewById(R.id.button_show);
        if (showButton != null) {
          resourceId = R.id.button_wiki;
          ImageButton wikiButton = (ImageButton) view.findViewById(R.id.button_wiki);
          if (wikiButton != null) {
            resourceId = R.id.button_yes;
            ImageButton yesButton = (ImageButton) view.findViewById(R.id.button_yes);
            if (yesButton != null) {
              resourceId = R.id.card_view;
              CardView cardView = (CardView) view.findViewById(R.id.card_view);
              if (cardView != null) {
                resourceId = R.id.guideline;
                // The guideline is only checked for presence; the binding does not keep it.
                if ((Guideline) view.findViewById(R.id.guideline) != null) {
                  resourceId = R.id.tmp_view;
                  View tmpView = view.findViewById(R.id.tmp_view);
                  if (tmpView != null) {
                    binding = new FlashcardsModeBinding((ConstraintLayout) view, nextButton, noButton, showButton, wikiButton,
                        yesButton, cardView, tmpView);
                    // Each button gets a ButtonAction wrapped in DebouncedClickListener: kind 0
                    // for next, 1 for show, 2 for no, 3 for yes and 4 for wiki.
                    nextButton.setOnClickListener(new DebouncedClickListener(new ButtonAction(this, 0)));
                    ((Button) binding.showButton).setOnClickListener(new DebouncedClickListener(new ButtonAction(this, 1)));
                    ((ImageButton) binding.noButton).setOnClickListener(new DebouncedClickListener(new ButtonAction(this, 2)));
                    ((ImageButton) binding.yesButton).setOnClickListener(new DebouncedClickListener(new ButtonAction(this, 3)));
                    ((ImageButton) binding.wikiButton).setOnClickListener(new DebouncedClickListener(new ButtonAction(this, 4)));
                    Question question = viewModel.entry;
                    Country entry = question != null
                        ? question.getEntry(0) : null;
                    if (entry != null) {
                      setupCard(
                          inflater, (CardView) binding.card,
                          question, entry);
                    } else {
                      // Without a question or first entry the card stays empty. With answerShown
                      // false, updateActive(false) leaves every button unclickable.
                      App.warn("question == null || entry == null");
                      updateActive(false);
                    }
                    // A restored answerShown reapplies the revealed layout without animation.
                    // Otherwise the host's wiki menu item is turned off while the answer is
                    // hidden.
                    if (viewModel.answerShown) {
                      showAnswer(false);
                    } else {
                      QuizHostFragment host = getParentHost();
                      if (host != null) {
                        host.updateWikiMenuItem(false);
                      }
                    }
                    if (viewModel.doneFlag) {
                      updateActive(false);
                    }
                    return (ConstraintLayout) binding.root;
                  }
                }
              }
            }
          }
        }
      }
    }
    
    // Reached only when a lookup failed; getResourceName turns the tracked id into a readable name
    // for the message.
    throw new NullPointerException("Missing required view with ID: "
        .concat(
            view.getResources().getResourceName(resourceId)));
  }

  @Override
  public final void onDestroyView() {
    hiddenViews.clear();
    // Listeners are detached before the binding is cleared. Animations are cancelled only on the
    // four buttons that showAnswer animates, not on the wiki button.
    if (binding != null) {
      ((ImageButton) binding.noButton).setOnClickListener(null);
      ((ImageButton) binding.yesButton).setOnClickListener(null);
      ((Button) binding.nextButton).setOnClickListener(null);
      ((Button) binding.showButton).setOnClickListener(null);
      ((ImageButton) binding.wikiButton).setOnClickListener(null);
      ((ImageButton) binding.noButton).animate().cancel();
      ((ImageButton) binding.yesButton).animate().cancel();
      ((Button) binding.nextButton).animate().cancel();
      ((Button) binding.showButton).animate().cancel();

      binding = null;
    }
    super.onDestroyView();
  }

  /**
   * Rates the current question once. doneFlag blocks repeat taps, and the controls are switched
   * off before the host advances. ratingChange reaches applyRating only when currentOrNext returns
   * a question that is not answered and currentQuestion is non-null.
   */
  public final void onAnswerSelected(int ratingChange) {
    if (viewModel.doneFlag) {
      return;
    }

    viewModel.doneFlag = true;
    updateActive(false);

    QuizHostFragment host = getParentHost();
    if (host != null) {
      // The answered check uses the question from currentOrNext, while the rating is applied to
      // currentQuestion.
      final Question question = host.viewModel.game.currentOrNext();
      if (question != null) {
        if (!question.answered) {
          Question current = host.viewModel.game.currentQuestion;
          if (current != null) {
            host.viewModel.game.applyRating(current, ratingChange);
          }
        }
      }

      // The penalty text and the advance run whether or not a rating was applied.
      host.showPenaltyText(true, false, null);
      host.advanceQuestion(true);
    }
  }

  /**
   * Before the answer is shown, only next and show follow active, and the rating and wiki buttons
   * are off. After it, next and show are off and no, yes and wiki follow active. E.g.
   * updateActive(false) with answerShown true leaves every button unclickable.
   */
  @Override
  public final void updateActive(boolean active) {
    if (binding == null) return;

    if (viewModel.answerShown) {
      ((Button) binding.nextButton).setClickable(false);
      ((Button) binding.showButton).setClickable(false);
      ((ImageButton) binding.noButton).setClickable(active);
      ((ImageButton) binding.yesButton).setClickable(active);
      ((ImageButton) binding.wikiButton).setClickable(active);
    } else {
      ((Button) binding.nextButton).setClickable(active);
      ((Button) binding.showButton).setClickable(active);
      ((ImageButton) binding.noButton).setClickable(false);
      ((ImageButton) binding.yesButton).setClickable(false);
      ((ImageButton) binding.wikiButton).setClickable(false);
    }
  }

  /**
   * Builds the enter transition for the card view (200 ms, decelerating), stores it on
   * setEnterTransition and also returns it.
   */
  @Override
  public final Transition createEnterTransition(int startDelay) {
    Transition slide = new Slide(Gravity.END);
    // Targeting by id, unlike the exit transition, does not need the binding.
    slide.addTarget(R.id.card_view);
    // Clearing propagation drops the slide's per-view start delay, so the card moves at once.
    slide.setPropagation(null);
    slide.setDuration(200);
    slide.setInterpolator(decelerateInterpolator);
    TransitionSet set = new TransitionSet();
    set.addTransition(slide);
    setEnterTransition(set);
    return set;
  }

  /**
   * Returns null once the view is gone. A startDelay of 0 or less leaves the delay untouched.
   */
  @Override
  public final Transition createExitTransition(int duration, int startDelay, boolean toEndScreen) {
    if (binding == null) return null;

    // Slides toward START, the side opposite the END slide the card enters from, and takes tmpView
    // along with the card.
    Transition slide = new Slide(Gravity.START);
    CardView cardView = (CardView) binding.card;
    slide.addTarget(cardView);
    View transitionView = binding.tmpView;
    slide.addTarget(transitionView);
    slide.setPropagation(null);
    slide.setDuration(200);
    slide.setInterpolator(accelerateInterpolator);
    if (startDelay > 0) slide.setStartDelay(startDelay);
    setExitTransition(slide);
    return slide;
  }

  /**
   * Inflates the card layout into the container and fills it. The question field drives the image
   * according to its field type, and the answer field becomes the text.
   */
  public void setupCard(LayoutInflater inflater, ViewGroup container,
      Question question, Country entry) {
    View view = inflater.inflate(R.layout.card_layout, container, false);
    // inflate is called with attachToRoot false, so the card is added by hand; the lookups below
    // search only the card's own views.
    container.addView(view);

    int resourceId = R.id.question_image;
    ImageView image = (ImageView) view.findViewById(R.id.question_image);
    if (image != null) {
      resourceId = R.id.question_text;
      ScalableTextView textView = (ScalableTextView) view.findViewById(R.id.question_text);
      if (textView != null) {
        BoundedLinearLayout frontView = (BoundedLinearLayout) view;

        String answerField = question.answerField;
        String questionField = question.questionField;
      
        // Field types 1 and 4 load a resource image, type 4 also with CENTER_INSIDE scaling. Type
        // 5 applies an ImageSpec value if the field holds one. Any other type leaves the image
        // untouched.
        switch (entry.getFieldType(questionField)) {
          case 1:
          loadImage(entry.getResourceId(questionField), image, true);
          break;
        
          case 4:
          image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
          loadImage(entry.getResourceId(questionField), image, true);
          break;
        
          case 5:
          Object media = entry.getValue(questionField);
          if (media instanceof app.geodata.ImageSpec) {
            ViewUtils.applyImageStyle((app.geodata.ImageSpec) media, image, 0);
          }
          break;
        }
        Context context = requireContext();

        // The answer text is set now, but addHiddenView makes it invisible until showAnswer.
        textView.setText(entry.getText(context, answerField));
        addHiddenView(textView);
      
        return;
      }
    }
  
    throw new NullPointerException("Missing required view with ID: "
        .concat(
            view.getResources().getResourceName(resourceId)));
  }

  /**
   * Marks the answer as shown before the binding check, so a call made without views still takes
   * effect in the next onCreateView. With animation, show and next slide out by the parent's width
   * while yes and no slide in from that offset. Without it, visibility is simply swapped.
   */
  public final void showAnswer(boolean animate) {
    viewModel.answerShown = true;
    if (binding == null) return;

    Question question = viewModel.entry;

    ((Button) binding.nextButton).setClickable(false);
    ((Button) binding.showButton).setClickable(false);

    // Animation needs a View parent to measure; otherwise the instant branch runs. Yes and no stay
    // unclickable during the slide.
    if (animate && ((Button) binding.showButton).getParent() instanceof View) {
      boolean isRtl = ((ConstraintLayout) binding.root).getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

      float width = ((View) ((Button) binding.showButton).getParent()).getWidth();
      // In right-to-left layouts the offset is negated so the buttons move the mirrored way. E.g.
      // parent width 600 in LTR: show and next move to -600, while yes and no start at +600 and
      // move to 0.
      if (isRtl) width = -width;

      ((ImageButton) binding.noButton).setClickable(false);
      ((ImageButton) binding.yesButton).setClickable(false);
      ((ImageButton) binding.yesButton).setVisibility(View.VISIBLE);
      ((ImageButton) binding.noButton).setVisibility(View.VISIBLE);

      ((Button) binding.showButton).animate().translationX(-width);
      ((Button) binding.nextButton).animate().translationX(-width);

      ((ImageButton) binding.yesButton).setTranslationX(width);
      ((ImageButton) binding.yesButton).animate().translationX(0);

      ((ImageButton) binding.noButton).setTranslationX(width);
      ((ImageButton) binding
          .noButton).animate()
          .translationX(0)
          .setListener(new AnimatorEndListener(1, this));
    } else {
      ((Button) binding.showButton).setVisibility(View.INVISIBLE);
      ((Button) binding.nextButton).setVisibility(View.INVISIBLE);

      ((ImageButton) binding.yesButton).setVisibility(View.VISIBLE);
      ((ImageButton) binding.noButton).setVisibility(View.VISIBLE);
    }

    // Reveals every view collected by addHiddenView, in both branches.
    for (View view : hiddenViews) {
      if (view != null) {
        view.setVisibility(View.VISIBLE);
      }
    }

    // The wiki control appears only when the first entry has a wiki page. Custom-order quizzes
    // offer it through the host menu item; other quizzes use the on-card button, which is brought
    // to the front and enabled.
    if (WikiLinks.hasWikiPage(question != null ? question.getEntry(0) : null)) {
      Mode mode = getQuizMode();
      if (mode != null && ((QuizInfo) mode.info).customOrder) {
        QuizHostFragment host = getParentHost();
        if (host != null) {
          host.updateWikiMenuItem(true);
        }
      } else {
        ((ImageButton) binding.wikiButton).setVisibility(View.VISIBLE);
        ((ImageButton) binding.wikiButton).bringToFront();
        ((ImageButton) binding.wikiButton).setClickable(true);
        ((ImageButton) binding.wikiButton).setEnabled(true);
      }
    }
  }
}
