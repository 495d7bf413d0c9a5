/*
 * Shows one question as a card whose text stays hidden until the user asks to see it, then lets
 * the user grade themselves. Progress is kept in a FlashcardState restored in onCreate, and
 * onCreateView replays its revealed and submitted flags so a recreated view looks the same.
 * Pressing Show calls revealAnswer, which swaps Show/Next for Yes/No (sliding when animated),
 * makes the hidden views visible and offers a wiki link. Yes, No and Next each go through
 * submitAnswer, which rates the round's current question once and moves the host quiz on. Several
 * methods check unbinder == null to detect that no view is bound.
 */
package com.dralerex.quiz.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dralerex.flags.R;
import com.dralerex.quiz.views.ScalableTextView;

import lib.quiz.core.Logger;
import lib.quiz.core.SoundPlayer;
import lib.quiz.core.ui.BaseQuizFragment;
import lib.quiz.core.ui.FlashcardState;
import lib.quiz.core.ui.QuizRound;
import lib.quiz.core.model.Answer;
import lib.quiz.core.model.MediaAsset;
import lib.quiz.core.model.Question;
import lib.quiz.core.model.QuestionUtils;
import lib.quiz.core.model.QuizOptions;
import lib.quiz.core.model.RoundState;
import lib.quiz.core.util.IntentUtils;
import lib.quiz.core.util.TabletUtils;

import lib.quiz.core.modes.QuizController;

import java.util.ArrayList;
import java.util.List;

/**
 * A flashcard that reveals the answer on request and lets the user grade it.
 */
public class FlashcardsModeFragment extends BaseQuizFragment {

    /**
     * Shared by every instance: decelerate eases the card in and accelerate eases it out.
     */
    public static final Interpolator decelerateInterpolator = new DecelerateInterpolator();
    public static final Interpolator accelerateInterpolator = new AccelerateInterpolator();

    public FlashcardState state;

    /**
     * Views made invisible by hideView; revealAnswer shows them again. Cleared in onDestroyView
     * because they belong to the view hierarchy being destroyed.
     */
    public final List<View> hiddenViews = new ArrayList<>(4);

    /**
     * Holds the card layout of the current question.
     */
    @BindView(R.id.card_view) public CardView mCardView;

    /**
     * Slides out together with the card view.
     */
    @BindView(R.id.tmp_view) public View mTmpView;

    @BindView(R.id.button_wiki) public View mButtonWiki;
    @BindView(R.id.button_no) public View mButtonNo;
    @BindView(R.id.button_yes) public View mButtonYes;
    @BindView(R.id.button_show) public Button mButtonShow;
    @BindView(R.id.button_next) public Button mButtonNext;
    public Unbinder unbinder;

    /**
     * Slides the card in from the end edge over a fixed 200 ms. The target is the id, not a view
     * instance, and the start delay is applied only when it is positive.
     */
    @Override
    public Transition createEnterTransition(int duration, int delay) {

        Transition slide = new Slide(Gravity.END);
        slide.addTarget(R.id.card_view);
        slide.setEpicenterCallback(null);
        slide.setDuration(200);
        slide.setInterpolator(decelerateInterpolator);

        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition(slide);

        if (delay > 0) {
            transitionSet.setStartDelay(delay);
        }

        setEnterTransition(transitionSet);
        return transitionSet;
    }

    @Override
    public Transition createExitTransition(int duration, int delay, boolean noQuestionAnimation) {

        // The exit slide targets the bound view instances, so no transition is built while the
        // fragment is unbound.
        if (unbinder == null) return null;

        Transition slide = new Slide(Gravity.START);
        slide.addTarget(mCardView);
        slide.addTarget(mTmpView);
        slide.setEpicenterCallback(null);
        slide.setDuration(200);
        slide.setInterpolator(accelerateInterpolator);

        if (delay > 0) {
            slide.setStartDelay(delay);
        }

        setExitTransition(slide);
        return slide;
    }

    /**
     * Before the answer is revealed only Next and Show follow isInteractive; after it is revealed
     * only No, Yes and Wiki do. The other group is always made non-clickable.
     */
    @Override
    public void setInteractive(boolean isInteractive) {

        if (unbinder == null) return;

        if (state.revealed) {
            mButtonNext.setClickable(false);
            mButtonShow.setClickable(false);
            mButtonNo.setClickable(isInteractive);
            mButtonYes.setClickable(isInteractive);
            mButtonWiki.setClickable(isInteractive);

        } else {
            mButtonNext.setClickable(isInteractive);
            mButtonShow.setClickable(isInteractive);
            mButtonNo.setClickable(false);
            mButtonYes.setClickable(false);
            mButtonWiki.setClickable(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onCreateView, which reads state.question, state.revealed and
        // state.submitted.
        state = restoreState(FlashcardState.class, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_flashcards_mode, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Populate the card view.
        Question question = state.question;
        // Only the question's first answer is used for the card.
        Answer entry = question != null ? question.getAnswer(0) : null;

        // With no question or answer the card stays empty and all controls are disabled.
        if (entry != null && mCardView != null) {

            int resId = getCardLayoutRes(question, entry);
            inflater.inflate(resId, mCardView, true);

            bindQuestion(mCardView, question, entry);

        } else {
            Logger.error("question == null || entry == null");
            setControlsEnabled(false);
        }

        // Replays a reveal from the saved state without animation, so the buttons appear in their
        // final places at once.
        if (state.revealed) {
            // The answer has already been shown.
            revealAnswer(false);

        } else {
            // Until the answer is shown the host's wiki action stays disabled; revealAnswer may
            // enable it again.
            QuizFragment fragment = getQuizFragment();
            if (fragment != null) {
                fragment.setWikiEnabled(false);
            }
        }

        // Checked after the reveal branch so that a submitted card keeps its controls disabled
        // even though revealAnswer ran.
        if (state.submitted) {
            // An answer has already been submitted.
            setControlsEnabled(false);
        }

        return view;
    }

    @Override
    public void onDestroyView() {

        hiddenViews.clear();

        // Stops running button slides before unbind clears the fields the animation listener
        // reads.
        mButtonNo.animate().cancel();
        mButtonYes.animate().cancel();
        mButtonNext.animate().cancel();
        mButtonShow.animate().cancel();

        unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }

    /**
     * Hook for choosing the card layout per question; this class always returns the same layout.
     */
    public int getCardLayoutRes(Question question, Answer entry) {
        return R.layout.card_layout;
    }

    /**
     * INVISIBLE keeps the view's space in the layout, so the card does not change size on reveal.
     * Null views are ignored.
     */
    public void hideView(View view) {
        if (view != null) {
            hiddenViews.add(view);
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Loads the image according to the value type of imageKey. Types 1 and 4 both load the value
     * as a string image, and 4 also switches to CENTER_INSIDE. Type 5 loads the value only when it
     * is a MediaAsset, and any other type leaves the image view untouched. The text is bound and
     * then hidden until the reveal.
     */
    public void bindQuestion(ViewGroup cardView, Question question, Answer entry) {

        final String textKey = question.textKey;
        final String imageKey = question.imageKey;

        final ImageView imageView = cardView.findViewById(R.id.question_image);
        final ScalableTextView phraseView = cardView.findViewById(R.id.question_text);

        // Show the image field according to its value type.
        switch (entry.getValueType(imageKey)) {
            case 1:
                loadImage(entry.getString(imageKey), imageView, true);
                break;

            case 5:
                Object value = entry.getValue(imageKey);
                if (value instanceof MediaAsset) {
                    TabletUtils.loadMedia((MediaAsset) value, imageView, 0);
                }
                break;

            case 4:
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                loadImage(entry.getString(imageKey), imageView, true);
                break;
        }

        bindText(phraseView, entry, textKey);
        hideView(phraseView);
    }

    /**
     * Runs at most once per card because state.submitted is set first. The grade is rated only if
     * the round is not finished and has a current question, but the status update and moveToNext
     * happen either way. Buttons pass Yes as -10, No as 10 and Next as -5.
     */
    public final void submitAnswer(int grade) {

        if (state.submitted) return;
        state.submitted = true;

        setControlsEnabled(false);

        QuizFragment fragment = getQuizFragment();

        if (fragment != null) {

            QuizRound round = fragment.round;
            if (!round.isFinished()) {

                final RoundState roundState = round.roundState;
                final Question question = roundState.currentQuestion;
                if (question != null) {
                    roundState.rate(question, grade);
                }
            }

            fragment.updateStatus(true, false, null);

            fragment.moveToNext(true);
        }
    }

    /**
     * Subclass hook, called only when the question has a first answer.
     */
    public void onAnswerRevealed() {
    }

    public final void revealAnswer(boolean animate) {

        // Set before any view changes so that setInteractive and a later recreation see the card
        // as revealed.
        state.revealed = true;
        final Question question = state.question;
        final Answer entry = question != null ? question.getAnswer(0) : null;

        if (entry != null) {
            onAnswerRevealed();
        }

        mButtonShow.setClickable(false);
        mButtonNext.setClickable(false);

        // The slide needs the parent's width. For example, with a 1080 px parent Next moves to
        // -1080, while Yes and No start at +1080 and slide to 0. They stay non-clickable until the
        // No slide's listener ends.
        if (animate && mButtonShow.getParent() instanceof View) {

            float width = ((View) mButtonShow.getParent()).getWidth();
            mButtonNo.setClickable(false);
            mButtonYes.setClickable(false);
            mButtonYes.setVisibility(View.VISIBLE);
            mButtonNo.setVisibility(View.VISIBLE);
            mButtonShow.setVisibility(View.INVISIBLE);
            mButtonNext.animate().translationX(-width);
            mButtonYes.setTranslationX(width);
            mButtonYes.animate().translationX(0);
            mButtonNo.setTranslationX(width);
            mButtonNo.animate().translationX(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Null checks are needed because the view may be unbound before the animation
                    // ends.
                    if (mButtonShow != null) mButtonShow.setVisibility(View.INVISIBLE);
                    if (mButtonNext != null) mButtonNext.setVisibility(View.INVISIBLE);
                    if (mButtonNo != null) mButtonNo.setClickable(true);
                    if (mButtonYes != null) mButtonYes.setClickable(true);
                }
            });

        } else {
            mButtonShow.setVisibility(View.INVISIBLE);
            mButtonNext.setVisibility(View.INVISIBLE);
            mButtonYes.setVisibility(View.VISIBLE);
            mButtonNo.setVisibility(View.VISIBLE);
        }

        for (View view : hiddenViews) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }

        // Offer the wiki link either through the quiz screen or through the card's own button.
        if (QuestionUtils.hasWiki(state.getCurrentAnswer(0))) {

            QuizController controller = getController();
            // useHostWiki sends the link to the quiz screen. Otherwise the card's own button is
            // shown, raised above the card content and enabled.
            if (controller != null && ((QuizOptions) controller.options).useHostWiki) {

                QuizFragment fragment = getQuizFragment();
                if (fragment != null) {
                    fragment.setWikiEnabled(true);
                }

            } else {
                mButtonWiki.setVisibility(View.VISIBLE);
                mButtonWiki.bringToFront();
                mButtonWiki.setClickable(true);
                mButtonWiki.setEnabled(true);
            }
        }
    }

    @OnClick(R.id.button_next)
    public void onNextClick() {

        submitAnswer(-5);

        SoundPlayer.play(R.raw.fly);
    }

    @OnClick(R.id.button_show)
    public void onShowClick() {

        // Ignores a second Show press once the answer is revealed.
        if (state.revealed){
            return;
        }

        // Show the views!
        revealAnswer(true);

        SoundPlayer.play(R.raw.right);
    }

    @OnClick(R.id.button_wiki)
    public void onWikiClick() {

        Answer entry = state.getCurrentAnswer(0);
        String articleUrl = b.q.n.j().a(requireContext(), entry);
        // When no URL is produced nothing opens, but the button sound still plays.
        if (articleUrl != null) {
            IntentUtils.openUrl(requireActivity(), articleUrl);
        }
        SoundPlayer.play(R.raw.button);
    }

    @OnClick(R.id.button_no)
    public void onNoClick() {

        submitAnswer(10);

        SoundPlayer.play(R.raw.fly);
    }

    @OnClick(R.id.button_yes)
    public void onYesClick() {

        submitAnswer(-10);

        SoundPlayer.play(R.raw.fly);
    }
}
