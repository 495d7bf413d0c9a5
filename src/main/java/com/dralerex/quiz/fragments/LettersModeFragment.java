/*
 * Runs one letter-assembly quiz question. onCreate takes the per-question state from a view model.
 * If the question key or the language has changed, it clears the letter pool, the part list and
 * the saved states before preparing. It then seeds one live state per letter button and one per
 * letter place. onCreateView lays out the question parts as labels, letter places and spacers,
 * then attaches observers and click listeners that find their state by position, so the view lists
 * and the state lists must stay in the same order. Two paid hints draw on the shared HintBudget,
 * and completion swaps the letter pad and hint buttons for the continue and wiki buttons with
 * slide animations.
 */
package com.dralerex.quiz.fragments;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.transition.Transition;

import b.q.n;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dralerex.flags.R;
import com.dralerex.quiz.views.Label;
import com.dralerex.quiz.views.LetterPlacesLayout;

import app.quiz.core.SoundPlayer;
import app.quiz.core.game.HintBudget;
import app.quiz.core.game.QuizController;
import app.quiz.core.model.Answer;
import app.quiz.core.model.LetterQuestion;
import app.quiz.core.model.QuestionUtils;
import app.quiz.core.ui.BaseQuizFragment;
import app.quiz.core.ui.HintObserver;
import app.quiz.core.ui.LetterClickListener;
import app.quiz.core.ui.LetterObserver;
import app.quiz.core.ui.LetterPlaceClickListener;
import app.quiz.core.ui.LetterQuizState;
import app.quiz.core.ui.ResultObserver;
import app.quiz.core.util.IntentUtils;
import app.quiz.core.util.TabletUtils;
import app.quiz.core.util.ThemeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Subclasses can supply a letter set, a typeface and a string resource through getLetterSet,
 * getTypeface and resolveStringRes. The defaults here return null, null and the id unchanged, and
 * onCreate consults them only when a controller exists and the question has a prompt.
 */
public class LettersModeFragment extends BaseQuizFragment {

    @BindView(R.id.question_view) public FrameLayout mQuestionView;
    @BindView(R.id.continue_button) public Button mContinueButton;
    @BindView(R.id.open_hint) public Button mOpenHint;
    @BindView(R.id.info_hint) public Button mInfoHint;
    @BindView(R.id.button_wiki) public Button mButtonWiki;
    @BindView(R.id.letters) public ViewGroup mLetters;

    @BindColor(R.color.colorGold) public int mColorGold;
    @BindColor(R.color.colorLetterHard) public int mColorLetterUnconfirmed;
    @BindDimen(R.dimen.smallest_font_size) public int mSmallestFontSize;
    @BindDimen(R.dimen.question_font_size) public int mQuestionFontSize;
    @BindDimen(R.dimen.letter_place_width) public int mLetterPlaceWidth;
    @BindDimen(R.dimen.letter_place_height) public int mLetterPlaceHeight;
    @BindDimen(R.dimen.letter_place_space) public int mLetterPlaceSpace;
    @BindDimen(R.dimen.letter_place_min_text_size) public int mLetterPlaceMinTextSize;
    @BindDimen(R.dimen.letter_place_max_text_size) public int mLetterPlaceMaxTextSize;

    /**
     * Revealed info texts take these views in turn, using index i % 2. For example, revealedCount
     * 2 maps to info_view1 again.
     */
    public static final int[] INFO_VIEW_IDS = new int[] { R.id.info_view1, R.id.info_view2 };

    public ColorStateList placeTint;
    public ColorStateList wrongTint;
    public ColorStateList buttonTint;
    public int labelColor;
    public Typeface typeface;

    public boolean hardFlag;

    /**
     * Set from createQuestionView; showCompletion runs the updateLetterPlaces hook only when this
     * is non-null.
     */
    public View questionContent;

    public LetterQuizState quizState;
    /**
     * Holds one TextView per LETTER_PLACE part in part order, so entry i shows placeStates entry
     * i.
     */
    public List<TextView> letterPlaces;
    /**
     * Holds the buttons collected from mLetters in layout order; entry i is matched to
     * buttonStates entry i for listeners and clickability.
     */
    public List<Button> letterButtons;

    public Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later step reads quizState, so it has to be obtained before anything else.
        quizState = obtainViewModel(LetterQuizState.class, savedInstanceState);

        Set letterSet = null;
        // This is the default resource id passed to prepare; it is replaced only through the
        // resolveStringRes hook.
        int id = R.string.letters;
        QuizController controller = getController();
        if (controller != null) {
            LetterQuestion currQuestion = quizState.question;
            if (currQuestion != null && currQuestion.getPrompt() != null) {
                id = resolveStringRes(R.string.letters);
                letterSet = getLetterSet();
                typeface = getTypeface();
            }
        }

        Context context = requireContext();
        LetterQuestion question = quizState.question;
        if (question != null) {
            // The key and language id are stored in quizState so that a later onCreate can tell
            // whether its saved states still belong to this question.
            String questionKey = question.getKey(context);
            String langId = context.getString(R.string.lang_id);
            // Reuse the stored states only when the question and the language are unchanged
            if (quizState.langId != null && quizState.langId.equals(langId)
                    && quizState.questionKey != null && quizState.questionKey.equals(questionKey)) {
                question.prepare(context, id, letterSet);
            } else {
                // Both lists are emptied so prepare starts from nothing. The saved button and
                // place states are dropped as well, because their indexes refer to the old
                // letters.
                question.letters.clear();
                question.parts.clear();
                question.prepare(context, id, letterSet);
                quizState.buttonStates.clear();
                quizState.placeStates.clear();
                quizState.questionKey = questionKey;
                quizState.langId = langId;
            }

            // Seeds one ButtonState per letter, with index i holding letters[i]; for example, [A,
            // B, C] gives (0,A), (1,B), (2,C). This is skipped when states were kept, so saved
            // progress is not overwritten.
            if (quizState.buttonStates.size() == 0) {
                String[] letters = question.letters.toArray(new String[0]);
                for (int i = 0; i < letters.length; i++) {
                    MutableLiveData<LetterQuizState.ButtonState> liveState = new MutableLiveData<>();
                    liveState.setValue(new LetterQuizState.ButtonState(i, letters[i]));
                    quizState.buttonStates.add(liveState);
                }
            }

            if (quizState.placeStates.size() == 0) {
                // Only LETTER_PLACE parts are counted. Parts [LABEL "X", PLACE "A", SPACE, PLACE
                // "B"] give place states (0,A) and (1,B), which match letterPlaces 0 and 1 built
                // in onCreateView.
                int index = 0;
                for (Pair<LetterQuestion.PartType, String> part : question.parts) {
                    if (part.first == LetterQuestion.PartType.LETTER_PLACE) {
                        MutableLiveData<LetterQuizState.PlaceState> liveState = new MutableLiveData<>();
                        liveState.setValue(new LetterQuizState.PlaceState(index, part.second));
                        quizState.placeStates.add(liveState);
                        index++;
                    }
                }
            }
        }

        hardFlag = getArguments().getBoolean("hard-flag");

        // The tints are loaded once per fragment and reused each time the view is recreated.
        placeTint = AppCompatResources.getColorStateList(context, R.color.letter_place_tint);
        wrongTint = AppCompatResources.getColorStateList(context, R.color.quiz_button_tint_wrong);
        buttonTint = AppCompatResources.getColorStateList(context, R.color.letter_button_tint);

        // The colour comes from the theme attribute, falling back to colorLightPrimaryDark.
        labelColor = ThemeUtils.resolveColor(context, R.attr.colorLetterLabel,
                R.color.colorLightPrimaryDark);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_letters_mode, container, false);
        unbinder = ButterKnife.bind(this, view);
        LetterQuestion currQuestion = quizState.question;
        // With no question, the layout is returned without building any places or attaching any
        // observers.
        if (currQuestion == null) {
            return view;
        }

        questionContent = createQuestionView(currQuestion, mSmallestFontSize, mQuestionFontSize);
        if (questionContent != null) {
            mQuestionView.addView(questionContent);
        }

        boolean visible = false;
        // An active question gets working letter buttons and hint prices; otherwise the finished
        // layout is restored.
        if (!quizState.complete && !currQuestion.finished) {
            initLetterButtons();
            // The "10$" and "5$" prices shown must match the amounts passed to HintBudget in
            // onOpenHintClick and onInfoHintClick.
            String text = getString(R.string.OPEN) + '\n';
            text += "10$";
            int hintIconSize = (int) mOpenHint.getTextSize();
            mOpenHint.setText(ThemeUtils.withIcon(requireContext(), text,
                    R.drawable.icon_hint_copy, hintIconSize, hintIconSize, false));

            // Only when this holds is the info button made visible here, and it is disabled once
            // hasHintsLeft returns false.
            visible = quizState.revealedCount > 0 || quizState.isRevealed(0);
            if (visible) {
                text = getString(R.string.Info) + '\n';
                text += "5$";
                hintIconSize = (int) mInfoHint.getTextSize();
                mInfoHint.setText(ThemeUtils.withIcon(requireContext(), text,
                        R.drawable.icon_hint_copy, hintIconSize, hintIconSize, false));
                boolean hasBudget = quizState.hasHintsLeft();
                mInfoHint.setEnabled(hasBudget);
                mInfoHint.setVisibility(View.VISIBLE);
            }
        } else {
            mLetters.setVisibility(View.GONE);
            mOpenHint.setVisibility(View.GONE);
            mInfoHint.setVisibility(View.GONE);
            mContinueButton.setVisibility(View.VISIBLE);
            // The continue button stays clickable only while the question is not yet marked
            // finished.
            mContinueButton.setClickable(!currQuestion.finished);
            if (QuestionUtils.hasWiki(quizState.getAnswer(0))) {
                mButtonWiki.setVisibility(View.VISIBLE);
                mButtonWiki.setClickable(true);
            } else {
                mButtonWiki.setVisibility(View.GONE);
            }

            // Setting both markComplete and the complete flag makes setButtonsClickable,
            // onOpenHintClick and showCompletion treat the question as done.
            quizState.markComplete();
            quizState.complete = true;
        }

        // Re-shows the info texts already revealed when the view is recreated, using the same view
        // rotation as onInfoHintClick. Ids with no matching view are skipped.
        int count = quizState.revealedCount;
        for (int i = 0; i < count; i++) {
            int viewId = INFO_VIEW_IDS[i % INFO_VIEW_IDS.length];
            TextView infoView = view.findViewById(viewId);
            if (infoView != null) {
                infoView.setText(quizState.getLetterText(requireContext(), i));
                infoView.setVisibility(View.VISIBLE);
            }
        }

        LetterQuestion question = quizState.question;
        if (question != null) {
            letterPlaces = new ArrayList<>();
            LetterPlacesLayout lettersLayout = view.findViewById(R.id.letter_places);
            // Consecutive LABEL parts are gathered and drawn as one Label view; the buffer is
            // flushed before every other part and once after the loop. For example, LABEL "New"
            // then LABEL "-" then PLACE gives the single label "New—" followed by a place.
            StringBuilder label = new StringBuilder(10);
            for (Pair<LetterQuestion.PartType, String> part : question.parts) {
                if (part.first == LetterQuestion.PartType.LABEL) {
                    String labelText = part.second;
                    // A lone "-" label is drawn as an em dash.
                    if (labelText.equals("-")) labelText = "\u2014";
                    label.append(labelText);
                    continue;
                }

                flushLabel(lettersLayout, label);

                switch (part.first) {
                case LETTER_PLACE:
                    // Each place starts at the maximum text size and auto-sizes between the
                    // minimum and maximum in 2 px steps, on one centred line.
                    TextView letterPlace = new AppCompatTextView(requireContext(), null);
                    letterPlace.setBackgroundResource(R.drawable.letter_place);
                    letterPlace.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLetterPlaceMaxTextSize);
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(letterPlace,
                            mLetterPlaceMinTextSize, mLetterPlaceMaxTextSize, 2, TypedValue.COMPLEX_UNIT_PX);
                    ViewCompat.setBackgroundTintList(letterPlace, placeTint);
                    ViewCompat.setBackgroundTintMode(letterPlace, PorterDuff.Mode.SRC_ATOP);
                    letterPlace.setMaxLines(1);
                    letterPlace.setGravity(Gravity.CENTER);
                    if (typeface != null) {
                        letterPlace.setTypeface(typeface);
                    }
                    // When the view is rebuilt for a completed question, places get the same gold
                    // text that showCompletion applies.
                    if (quizState.complete) {
                        letterPlace.setTextColor(mColorGold);
                    }
                    letterPlaces.add(letterPlace);
                    LetterPlacesLayout.LayoutParams params = new LetterPlacesLayout.LayoutParams(
                            mLetterPlaceWidth, mLetterPlaceHeight, 0);
                    lettersLayout.addView(letterPlace, params);
                    break;
                // SPACE adds a zero-size Space, while WIDE_SPACE and BREAK use mLetterPlaceSpace
                // as the width. The last LayoutParams argument differs by kind (0, 3, 2, 5) and is
                // read by LetterPlacesLayout.
                case SPACE:
                    params = new LetterPlacesLayout.LayoutParams(0, 0, 3);
                    lettersLayout.addView(new Space(requireContext()), params);
                    break;
                case WIDE_SPACE:
                    params = new LetterPlacesLayout.LayoutParams(
                            mLetterPlaceSpace, 0, 2);
                    lettersLayout.addView(new Space(requireContext()), params);
                    break;
                case BREAK:
                    params = new LetterPlacesLayout.LayoutParams(
                            mLetterPlaceSpace, 0, 5);
                    lettersLayout.addView(new Space(requireContext()), params);
                    break;
                }
            }

            flushLabel(lettersLayout, label);

            // This pairs place state i with letterPlaces entry i. It assumes placeStates has no
            // more entries than the current parts have LETTER_PLACE items, since
            // letterPlaces.get(i) would otherwise throw.
            for (int i = 0; i < quizState.placeStates.size(); i++) {
                quizState.placeStates.get(i).observe(getViewLifecycleOwner(), new LetterObserver(this));
                TextView letterPlace = letterPlaces.get(i);
                letterPlace.setOnClickListener(new LetterPlaceClickListener(this, i));
            }
        }

        // Observing with the view's lifecycle owner stops delivery when the view is destroyed, so
        // a recreated view does not stack observers.
        HintBudget.INSTANCE.results.observe(getViewLifecycleOwner(), new ResultObserver(this));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbind clears the bound view fields and their click listeners. A null unbinder is the
        // signal setButtonsClickable uses to do nothing, and the lists are dropped so the old
        // views are not kept.
        unbinder.unbind();
        unbinder = null;
        letterButtons = null;
        letterPlaces = null;
    }

    @Override
    public void onAdvance() {
        if (quizState != null) {
            if (quizState.complete) {
                onContinueClick();
            } else {
                quizState.markComplete();
                showCompletion();
            }
        }
    }

    @Override
    public Transition createEnterTransition(int duration, int delay) {
        return null;
    }

    @Override
    public Transition createExitTransition(int duration, int delay, boolean noQuestionAnimation) {
        return null;
    }

    public Set getLetterSet() {
        return null;
    }

    public Typeface getTypeface() {
        return null;
    }

    public int resolveStringRes(int id) {
        return id;
    }

    /**
     * This hook is called from showCompletion once the question is complete and question content
     * exists; here it does nothing.
     */
    public void updateLetterPlaces() {
    }

    @Override
    public void setButtonsClickable(boolean clickable) {
        if (unbinder == null) {
            return;
        }
        if (quizState.complete) {
            mContinueButton.setClickable(clickable);
            mButtonWiki.setClickable(clickable);
            mOpenHint.setClickable(false);
            mInfoHint.setClickable(false);
            if (letterButtons != null) {
                for (Button button : letterButtons) {
                    button.setClickable(false);
                }
            }
        } else {
            mContinueButton.setClickable(false);
            mButtonWiki.setClickable(false);
            mOpenHint.setClickable(clickable);
            mInfoHint.setClickable(clickable);
            if (letterButtons != null) {
                for (int i = 0; i < letterButtons.size(); i++) {
                    Button button = letterButtons.get(i);
                    if (button != null) {
                        if (i >= 0 && i < quizState.buttonStates.size()
                                && !quizState.buttonStates.get(i).getValue().used) {
                            button.setClickable(clickable);
                        }
                    }
                }
            }
        }
    }

    /**
     * Emits the gathered text as one Label sized between the place font limits, then empties the
     * buffer for the next run. An empty buffer adds nothing.
     */
    public final void flushLabel(LetterPlacesLayout lettersLayout, StringBuilder label) {
        if (label.length() > 0) {
            String text = label.toString();
            Label labelView = new Label(requireContext());
            float minSize = mLetterPlaceMinTextSize;
            float maxSize = mLetterPlaceMaxTextSize;
            labelView.setMinFontSize(minSize);
            labelView.setMaxFontSize(maxSize);
            labelView.setTextColor(labelColor);
            if (typeface != null) {
                labelView.setTypeface(typeface);
            }
            labelView.setText(text);
            labelView.setPadding(0, 0, 0, 0);
            labelView.setGravity(Gravity.START);
            lettersLayout.addView(labelView);
            label.setLength(0);
        }
    }

    /**
     * Does nothing unless the question is complete. Otherwise it notifies the parent, locks and
     * gilds the buttons and places, runs the hook, then slides the pad and hints out and the
     * continue button in. setFillAfter keeps the slid-out views at their final animated position
     * even though their visibility is unchanged.
     */
    public final void showCompletion() {
        if (quizState.complete) {
            QuizFragment quizFragment = getQuizFragment();
            if (quizFragment != null) {
                quizFragment.changeState(true, false, null);
            }

            if (letterButtons != null) {
                for (View button : letterButtons) {
                    button.setClickable(false);
                }
            }

            for (TextView letterPlace : letterPlaces) {
                letterPlace.setClickable(false);
                letterPlace.setTextColor(mColorGold);
            }

            mOpenHint.setClickable(false);
            mInfoHint.setClickable(false);

            LetterQuestion question = quizState.question;
            if (question != null && questionContent != null) {
                updateLetterPlaces();
            }

            Animation buttonAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right);
            Animation letterAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_left);
            Animation hintAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_left);

            mContinueButton.setVisibility(View.VISIBLE);
            mContinueButton.startAnimation(buttonAnimation);
            mContinueButton.setClickable(true);

            letterAnimation.setFillAfter(true);
            mLetters.startAnimation(letterAnimation);

            hintAnimation.setFillAfter(true);
            mOpenHint.startAnimation(hintAnimation);

            // The info button is animated only if it was shown, so a hidden one does not slide.
            if (mInfoHint != null && mInfoHint.getVisibility() == View.VISIBLE) {
                hintAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_left);
                hintAnimation.setFillAfter(true);
                mInfoHint.startAnimation(hintAnimation);
            }

            if (QuestionUtils.hasWiki(quizState.getAnswer(0))) {
                buttonAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right);
                mButtonWiki.setVisibility(View.VISIBLE);
                mButtonWiki.startAnimation(buttonAnimation);
                mButtonWiki.setClickable(true);
            }

            SoundPlayer.play(R.raw.win);
        }
    }

    /**
     * This needs the bound mLetters and a view lifecycle owner, so it runs from onCreateView. Each
     * button gets a listener carrying its position, and each button state gets a HintObserver.
     */
    public final void initLetterButtons() {
        List<Button> letterButtons = new ArrayList<>();
        TabletUtils.collectViews(letterButtons, mLetters, true, Button.class);
        this.letterButtons = letterButtons;
        for (int i = 0; i < letterButtons.size(); i++) {
            Button button = letterButtons.get(i);
            button.setOnClickListener(new LetterClickListener(this, i));
            if (typeface != null) {
                button.setTypeface(typeface);
            }
        }

        for (int i = 0; i < quizState.buttonStates.size(); i++) {
            quizState.buttonStates.get(i).observe(getViewLifecycleOwner(), new HintObserver(this));
        }
    }

    @OnClick(R.id.continue_button)
    public void onContinueClick() {
        mContinueButton.setClickable(false);
        QuizFragment quizFragment = getQuizFragment();
        if (quizFragment != null) {
            quizFragment.changeState(true, true, null);
            quizFragment.setBackEnabled(false);
        }

        SoundPlayer.play(R.raw.fly);
    }

    @OnClick(R.id.open_hint)
    public void onOpenHintClick() {
        if (quizState.complete) {
            return;
        }
        boolean canSpend = HintBudget.INSTANCE.canSpend(10);
        if (!canSpend) {
            return;
        }

        // Confirm correct letters; without wrong letters also fill one free place
        boolean solved = false;
        boolean markWrong = false;
        for (MutableLiveData<LetterQuizState.PlaceState> liveState : quizState.placeStates) {
            LetterQuizState.PlaceState placeState = liveState.getValue();
            if (placeState.confirmed) {
                continue;
            }
            if (placeState.isCorrect()) {
                placeState.confirmed = true;
                // The place state was changed in place, so setValue is used to send it again to
                // its LetterObserver.
                liveState.setValue(placeState);
                solved = true;
            } else if (quizState.isWrong(placeState.letterIndex)) {
                markWrong = true;
                solved = true;
            }
        }

        if (!markWrong) {
            LetterQuizState.PlaceState placeState = quizState.findUnfilledPlace();
            if (placeState != null) {
                LetterQuizState.ButtonState buttonState = quizState.getButtonState(placeState.buttonIndex);
                if (buttonState != null) {
                    if (quizState.assignLetter(buttonState, placeState, true) != null) {
                        solved = true;
                    }
                }
            }
        }

        // The budget is charged only if something changed, but the hint sound plays whenever the
        // budget check passed.
        if (solved) {
            HintBudget.INSTANCE.adjust(-10);
            showCompletion();
        }
        SoundPlayer.play(R.raw.hint);
    }

    @OnClick(R.id.info_hint)
    public void onInfoHintClick() {
        int index = quizState.revealedCount;
        CharSequence text = quizState.getLetterText(requireContext(), quizState.revealedCount);
        if (text == null || quizState.complete) {
            return;
        }

        boolean canSpend = HintBudget.INSTANCE.canSpend(5);
        if (!canSpend) {
            return;
        }

        View rootView = getView();
        if (rootView == null) {
            return;
        }

        int viewId = INFO_VIEW_IDS[index % INFO_VIEW_IDS.length];
        TextView infoView = rootView.findViewById(viewId);
        if (infoView == null) {
            return;
        }

        HintBudget.INSTANCE.adjust(-5);
        quizState.revealedCount++;
        infoView.setText(text);
        infoView.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_only_in_left_rel);
        infoView.startAnimation(animation);

        if (!quizState.hasHintsLeft() && mInfoHint != null) {
            mInfoHint.setEnabled(false);
        }
        SoundPlayer.play(R.raw.hint);
    }

    @OnClick(R.id.button_wiki)
    public void onWikiClick() {
        Answer answer = quizState.getAnswer(0);
        String url = n.j().a(requireContext(), answer);
        if (url != null) {
            IntentUtils.openUrl(requireActivity(), url);
        }
        SoundPlayer.play(R.raw.button);
    }
}
