/*
 * Runs a letter-arranging quiz screen where the player fills a row of letter places from a grid of
 * letter buttons. onCreate takes the PuzzleState view model and builds its per-letter and
 * per-place MutableLiveData lists from the question's tokens and letters, rebuilding them when the
 * language or answer text changes. onCreateView binds the views, wires the click listeners and
 * observers, and lays out the answer row from the same tokens, so place views and place states
 * line up by index. The view model, including doneFlag, outlives the views. binding and the view
 * lists are dropped in onDestroyView, so every later method checks them before touching views.
 * onAnswerSelected chooses between advancing (animateFly) and finishing (animateWin) by doneFlag.
 */
package app.quiz;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Build;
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

import androidx.appcompat.content.res.AppCompatResources;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;

import com.dralerex.flags.R;
import com.dralerex.quiz.views.Label;
import com.dralerex.quiz.views.LetterPlacesLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.transition.Transition;
import app.countries.Country;
import app.geodata.LetterQuestion;
import app.geodata.Question;
import app.geodata.TokenType;
import app.main.SoundManager;
import app.modes.HintTracker;
import util.WikiLinks;
import app.widgets.FlowLayoutParams;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import ui.widget.DebouncedClickListener;
import ui.widget.ResourceUtils;
import ui.widget.ViewUtils;
import util.App;

public class LettersFragment extends QuizFragment {

    /**
     * View model obtained in onCreate; it holds letters, letterPlaces, doneFlag and infoCounter,
     * and keeps them across view recreation.
     */
    public PuzzleState quizState;
    /**
     * Set only when every required view is found in onCreateView, and reset to null in
     * onDestroyView; the null checks in later methods rely on this.
     */
    public LettersBinding binding;
    public View questionView;
    /**
     * The two info text views; shown hints are spread over them by index modulo the list size.
     */
    public List infoViews;
    /**
     * Filled only in the interactive branch, so it is null otherwise. Index i pairs with
     * letters index i.
     */
    public ArrayList letterButtons;
    /**
     * Holds one view per letter place, in token order. Index i pairs with letterPlaces index i.
     */
    public ArrayList answerViews;

    /**
     * Colours, tints and pixel sizes from here down are resolved once in onCreate so that each
     * view build reuses them.
     */
    public int labelColor;
    public ColorStateList placeTint;
    public ColorStateList wrongTint;
    public ColorStateList buttonTint;
    public int goldColor;
    public int hardColor;
    /**
     * Read from the "hard-flag" fragment argument in onCreate.
     */
    public boolean hardMode;
    public int smallestFontSize;
    public int questionFontSize;
    public int placeWidth;
    public int placeHeight;
    public int placeSpace;
    public int placeMinTextSize;
    public int letterMaxTextSize;

    public LettersFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing savedInstanceState lets getViewModel hand back the state saved earlier, so a
        // rebuilt fragment keeps its progress.
        quizState = (PuzzleState) getViewModel(PuzzleState.class, savedInstanceState);
        if (getQuizMode() != null){
            LetterQuestion question = (LetterQuestion) quizState.entry;
            if (question != null) {
                question.getSelectedEntry();
            }
        }
        Context context = requireContext();
        Resources res = context.getResources();
        PuzzleState vm = quizState;
        // tiles is the view model's letter-place list and slots is its letter list; the names are
        // crossed, so check which list each loop fills.
        ArrayList tiles = vm.letterPlaces;
        ArrayList slots = vm.letters;
        LetterQuestion question = (LetterQuestion) vm.entry;
        if (question != null) {
            ArrayList<Pair<TokenType, String>> tokens = question.tokens;
            ArrayList<String> chips = question.letters;
            Country baseCountry = question.getSelectedEntry();
            String answerField = question.answerField;
            String answer;
            // Field type 0 means the answer is a string resource. Any other type is converted with
            // toString on the value from getText.
            if (baseCountry.getFieldType(answerField) == 0) {
                answer = context.getString(baseCountry.getResourceId(answerField));
            } else {
                answer = baseCountry.getText(context, answerField).toString();
            }
            String langId = context.getString(R.string.lang_id);
            // The lists are rebuilt when the saved language id or answer text differs or was never
            // set. Example: switching language changes lang_id, so chips, tokens, slots and tiles
            // are cleared, prepare runs on the cleared lists, and the loops below refill slots and
            // tiles. When both values match, prepare still runs but nothing is cleared.
            if (vm.langId == null || !vm.langId.equals(langId) || vm.answer == null || !vm.answer.equals(answer)) {
                chips.clear();
                tokens.clear();
                question.prepare(context);
                slots.clear();
                tiles.clear();
                vm.answer = answer;
                vm.langId = langId;
            } else {
                question.prepare(context);
            }
            // One live item per letter chip, each carrying its text and position. Example: chips
            // ["A","B","C"] give ItemState("A",0), ("B",1) and ("C",2). This runs only when the
            // list is empty, so restored progress is kept.
            if (slots.isEmpty()) {
                String[] letters = chips.toArray(new String[0]);
                for (int i = 0; i < letters.length; i++) {
                    MutableLiveData letter = new MutableLiveData();
                    letter.setValue(new ItemState(letters[i], i));
                    slots.add(letter);
                }
            }
            // Only LETTER_PLACE tokens create items, and index counts places only. Example: tokens
            // [PLACE "F", LABEL " ", PLACE "R"] give ChildItemState("F",0) and ("R",1), which
            // matches the order onCreateView adds place views.
            if (tiles.isEmpty()) {
                int index = 0;
                for (Pair<TokenType, String> pair : tokens) {
                    if (pair.first == TokenType.LETTER_PLACE) {
                        MutableLiveData tile = new MutableLiveData();
                        tile.setValue(new ChildItemState(pair.second, index++));
                        tiles.add(tile);
                    }
                }
            }
        }
        hardMode = requireArguments().getBoolean("hard-flag");

        placeTint = AppCompatResources.getColorStateList(context, R.color.letter_place_tint);
        wrongTint = AppCompatResources.getColorStateList(context, R.color.quiz_button_tint_wrong);
        buttonTint = AppCompatResources.getColorStateList(context, R.color.letter_button_tint);
        // Takes the colour from the theme attribute, with the given colour resource passed as the
        // fallback.
        labelColor = ResourceUtils.getColorAttr(context, R.attr.colorLetterLabel, R.color.colorLightPrimaryDark);
        goldColor = context.getColor(R.color.colorGold);
        hardColor = context.getColor(R.color.colorLetterHard);
        smallestFontSize = res.getDimensionPixelSize(R.dimen.smallest_font_size);
        questionFontSize = res.getDimensionPixelSize(R.dimen.question_font_size);
        placeWidth = res.getDimensionPixelSize(R.dimen.letter_place_width);
        placeHeight = res.getDimensionPixelSize(R.dimen.letter_place_height);
        placeSpace = res.getDimensionPixelSize(R.dimen.letter_place_space);
        placeMinTextSize = res.getDimensionPixelSize(R.dimen.letter_place_min_text_size);
        letterMaxTextSize = res.getDimensionPixelSize(R.dimen.letter_place_max_text_size);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, as a fragment view must be; the root is later cast to
        // ConstraintLayout for the binding.
        View root = inflater.inflate(R.layout.fragment_letters_mode, container, false);
        // Look up the required views; missingId keeps the first one that is not found.
        int missingId;
        // Each lookup sets missingId first, so a break leaves the id of the view that was not
        // found. Reaching the end clears missingId to 0. The two guidelines are checked but not
        // kept in the binding.
        findViews:
        {
            missingId = R.id.button_wiki;
            Button wikiButton = (Button) root.findViewById(missingId);
            if (wikiButton == null) break findViews;
            missingId = R.id.continue_button;
            Button continueButton = (Button) root.findViewById(missingId);
            if (continueButton == null) break findViews;
            missingId = R.id.guideline1;
            Guideline guideline1 = (Guideline) root.findViewById(missingId);
            if (guideline1 == null) break findViews;
            missingId = R.id.guideline2;
            Guideline guideline2 = (Guideline) root.findViewById(missingId);
            if (guideline2 == null) break findViews;
            missingId = R.id.info_hint;
            Button infoButton = (Button) root.findViewById(missingId);
            if (infoButton == null) break findViews;
            missingId = R.id.info_view1;
            TextView infoView1 = (TextView) root.findViewById(missingId);
            if (infoView1 == null) break findViews;
            missingId = R.id.info_view2;
            TextView infoView2 = (TextView) root.findViewById(missingId);
            if (infoView2 == null) break findViews;
            missingId = R.id.letter_places;
            LetterPlacesLayout letterPlaces = (LetterPlacesLayout) root.findViewById(missingId);
            if (letterPlaces == null) break findViews;
            missingId = R.id.letters;
            LetterPlacesLayout letters = (LetterPlacesLayout) root.findViewById(missingId);
            if (letters == null) break findViews;
            missingId = R.id.open_hint;
            Button openButton = (Button) root.findViewById(missingId);
            if (openButton == null) break findViews;
            missingId = R.id.question_view;
            FrameLayout questionFrame = (FrameLayout) root.findViewById(missingId);
            if (questionFrame == null) break findViews;
            this.binding = new LettersBinding((ConstraintLayout) root, wikiButton, continueButton, infoButton,
                    infoView1, infoView2, letterPlaces, letters, openButton, questionFrame);
            // Arrays.asList gives a fixed-size list backed by the array; the code only reads it.
            infoViews = Arrays.asList(new TextView[]{infoView1, infoView2});
            missingId = 0;
        }
        if (missingId != 0) {
            String resourceName = root.getResources().getResourceName(missingId);
            // The message names the missing view's resource so a broken layout fails at once with
            // a clear cause.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout rootLayout = binding.root;

        // Action codes 0 to 3 go to continue, open hint, info hint and wiki.
        // DebouncedClickListener wraps each one to filter out rapid repeat taps.
        binding.continueButton.setOnClickListener(new DebouncedClickListener(new LettersAction(this, 0)));
        binding.openHint.setOnClickListener(new DebouncedClickListener(new LettersAction(this, 1)));
        binding.infoHint.setOnClickListener(new DebouncedClickListener(new LettersAction(this, 2)));
        binding.wikiButton.setOnClickListener(new DebouncedClickListener(new LettersAction(this, 3)));
        Question question = quizState.entry;
        // Without a question the root is returned with only the four button listeners set, and no
        // answer row or observers.
        if (question == null) return rootLayout;

        // createQuestionView may return null, and in that case the question frame stays empty.
        questionView = createQuestionView(question, smallestFontSize, questionFontSize);
        if (questionView != null) {
            binding.questionView.addView(questionView);
        }

        // An unanswered question without doneFlag gets the interactive letter grid. Otherwise
        // the finished layout is shown and doneFlag is set, so later view recreations take this
        // branch again.
        if (!quizState.doneFlag && !question.answered){
            // Button i is matched to letter state i, with click kind 0; answer places use kind 1.
            letterButtons = new ArrayList<>();
            ViewUtils.collectButtons(letterButtons, binding.letters);
            for (int i = 0; i < letterButtons.size(); i++) {
                Button button = (Button) letterButtons.get(i);
                button.setOnClickListener(new AnswerClickListener(this, i, 0));
            }
            for (int i = 0; i < quizState.letters.size(); i++) {
                ((MutableLiveData) quizState.letters.get(i)).observe(getViewLifecycleOwner(), new ViewUpdateObserver(this, 1));
            }
            if (binding != null) {
                String text = getString(R.string.OPEN);
                App.getInstance();
                // The button shows two lines, the OPEN label and "10$", with an icon span sized to
                // the button's current text size.
                text += "\n10$";
                int size = (int) binding.openHint.getTextSize();
                CharSequence spanned = ResourceUtils.createCopyIconSpannable(requireContext(), text, size, size);
                binding.openHint.setText(spanned);
            }
            // The info button appears once an info hint has been used or the first one exists. It
            // is enabled only if the next one, index infoCounter, exists. Example: infoCounter 1
            // enables it only when hasInfo(1) is true.
            if (quizState.infoCounter > 0 || quizState.hasInfo(0)) {
                if (binding != null) {
                    String text = getString(R.string.Info);
                    App.getInstance();
                    text += "\n5$";
                    int size = (int) binding.infoHint.getTextSize();
                    CharSequence spanned = ResourceUtils.createCopyIconSpannable(requireContext(), text, size, size);
                    binding.infoHint.setText(spanned);
                    binding.infoHint.setEnabled(quizState.hasInfo(quizState.infoCounter));
                    binding.infoHint.setVisibility(View.VISIBLE);
                }
            }
        } else {
            binding.letters.setVisibility(View.GONE);
            binding.openHint.setVisibility(View.GONE);
            binding.infoHint.setVisibility(View.GONE);
            binding.continueButton.setVisibility(View.VISIBLE);
            // The continue button is clickable only while the question is not yet marked answered.
            binding.continueButton.setClickable(!question.answered);
            Question q = quizState.entry;
            // The wiki link uses the question's first entry; with no question the country is null.
            Country country = q != null ? q.getEntry(0) : null;
            if (WikiLinks.hasWikiPage(country)) {
                binding.wikiButton.setVisibility(View.VISIBLE);
                binding.wikiButton.setClickable(true);
            } else {
                binding.wikiButton.setVisibility(View.GONE);
            }
            // syncLetters runs before doneFlag is set to true.
            quizState.syncLetters();
            quizState.doneFlag = true;
        }
        if (infoViews != null && !infoViews.isEmpty()) {
            // Restores the texts of every info hint used so far. Example: with two views and
            // infoCounter 3, hint 0 goes to view 0, hint 1 to view 1, and hint 2 overwrites view
            // 0.
            int maxHints = quizState.infoCounter;
            for (int i = 0; i < maxHints; i++) {
                TextView view = (TextView) infoViews.get(i % infoViews.size());
                if (view != null) {
                    view.setText(quizState.getInfoText(requireContext(), i));
                    view.setVisibility(View.VISIBLE);
                }
            }
        }

        LetterPlacesLayout answers = binding.letterPlaces;
        LetterQuestion letterQuestion = (LetterQuestion) quizState.entry;
        if (letterQuestion != null){
            answerViews = new ArrayList();
            // Label tokens in a row are joined in this buffer and added as one Label when the next
            // non-label token or the end of the token list is reached.
            StringBuilder labelBuffer = new StringBuilder(10);
            ArrayList<Pair<TokenType, String>> tokens = letterQuestion.tokens;
            for (Pair<TokenType, String> pair : tokens) {
                TokenType type = pair.first;
                if (type == TokenType.LABEL) {
                    // A plain hyphen label is shown as an em dash.
                    labelBuffer.append(pair.second.equals("-") ? "—" : pair.second);
                    continue;
                }

                // Flushing before the non-label view keeps labels in token order in the flow
                // layout.
                flushLabel(answers, labelBuffer);
                // Ordinal 0 is a letter place; 2, 3 and 4 add spacers of different break kinds.
                switch (type.ordinal()) {
                    case 3: {
                        FlowLayoutParams params = new FlowLayoutParams(placeSpace, 0, 2);
                        answers.addView(new Space(requireContext()), params);
                        break;
                    }
                    case 4: {
                        FlowLayoutParams params = new FlowLayoutParams(placeSpace, 0, 5);
                        answers.addView(new Space(requireContext()), params);
                        break;
                    }
                    case 2: {
                        FlowLayoutParams params = new FlowLayoutParams(0, 0, 3);
                        answers.addView(new Space(requireContext()), params);
                        break;
                    }
                    case 0: {
                        FlowLayoutParams params = new FlowLayoutParams(placeWidth, placeHeight, 0);
                        // Each place is a single-line centred text view that auto-sizes between
                        // the min and max place text sizes in 2 px steps.
                        AppCompatTextView letterBtn = new AppCompatTextView(requireContext(), null);
                        letterBtn.setBackgroundResource(R.drawable.letter_place);
                        letterBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, letterMaxTextSize);
                        if (Build.VERSION.SDK_INT >= 27) {
                            letterBtn.setAutoSizeTextTypeUniformWithConfiguration(
                                    placeMinTextSize,
                                    letterMaxTextSize,
                                    2,
                                    TypedValue.COMPLEX_UNIT_PX
                            );
                        } else {
                            letterBtn.setAutoSizeTextTypeUniformWithConfiguration(
                                    placeMinTextSize,
                                    letterMaxTextSize,
                                    2,
                                    TypedValue.COMPLEX_UNIT_PX
                            );
                        }
                        ViewCompat.setBackgroundTintList(letterBtn, placeTint);
                        // SRC_ATOP applies the state tint over the letter_place background
                        // drawable.
                        ViewCompat.setBackgroundTintMode(letterBtn, PorterDuff.Mode.SRC_ATOP);
                        letterBtn.setMaxLines(1);
                        letterBtn.setGravity(Gravity.CENTER);
                        // With doneFlag set, placed letters are drawn in gold, the same colour
                        // animateWin gives them.
                        if (quizState.doneFlag) {
                            letterBtn.setTextColor(goldColor);
                        }
                        // Places are added in token order, so answerViews index i matches
                        // letterPlaces index i, which were also built from LETTER_PLACE tokens in
                        // token order.
                        answerViews.add(letterBtn);
                        answers.addView(letterBtn, params);
                        break;
                    }
                }
            }
            // Adds any label left at the end of the token list.
            flushLabel(answers, labelBuffer);
            // This loop indexes answerViews by letterPlaces position, so both lists must have the
            // same length; the shared token source keeps them equal.
            for (int i = 0; i < quizState.letterPlaces.size(); i++) {
                ((MutableLiveData) quizState.letterPlaces.get(i)).observe(getViewLifecycleOwner(), new ViewUpdateObserver(this, 2));
                ((TextView) answerViews.get(i)).setOnClickListener(new AnswerClickListener(this, i, 1));
            }
        }
        // Kind 0 observer reacts to changes in the shared hint count.
        HintTracker.instance.hintCount.observe(getViewLifecycleOwner(), new ViewUpdateObserver(this, 0));

        return rootLayout;
    }

    @Override
    public final void onDestroyView() {
        // Removes button listeners and drops view references so nothing keeps the destroyed view
        // alive; the null binding makes later view updates return early.
        super.onDestroyView();
        if (binding != null) {
            binding.continueButton.setOnClickListener(null);
            binding.openHint.setOnClickListener(null);
            binding.infoHint.setOnClickListener(null);
            binding.wikiButton.setOnClickListener(null);
            binding = null;
        }
        questionView = null;
        infoViews = null;
        letterButtons = null;
        answerViews = null;
    }

    @Override
    public final void onAnswerSelected() {
        PuzzleState state = quizState;
        if (state == null) return;
        // doneFlag means the answer was already given, so only the advance path runs.
        if (state.doneFlag){
            animateFly();
        } else {
            state.syncLetters();
            animateWin();
        }
    }

    @Override
    public final Transition createEnterTransition(int startDelay) {
        return null;
    }

    @Override
    public final Transition createExitTransition(int duration, int startDelay, boolean toEndScreen) {
        return null;
    }

    /**
     * Once doneFlag is set, only the next and wiki buttons follow activeState, and open, info and
     * letters are turned off. Before that the roles are reversed, and letters follow activeState
     * only while their slot is unused.
     */
    @Override
    public final void updateActive(boolean activeState) {
        if (binding == null) return;
        Button nextBtn = binding.continueButton;
        View wikiBtn = binding.wikiButton;
        View openBtn = binding.openHint;
        View infoBtn = binding.infoHint;
        if (quizState.doneFlag) {
            nextBtn.setClickable(activeState);
            wikiBtn.setClickable(activeState);
            openBtn.setClickable(false);
            infoBtn.setClickable(false);
            if (letterButtons != null) {
                for (Object button : letterButtons) {
                    ((Button) button).setClickable(false);
                }
            }
        } else {
            nextBtn.setClickable(false);
            wikiBtn.setClickable(false);
            openBtn.setClickable(activeState);
            infoBtn.setClickable(activeState);
            if (letterButtons != null) {
                for (int i = 0; i < letterButtons.size(); i++) {
                    Button button = (Button) letterButtons.get(i);
                    if (button != null) {
                        // A letter stays clickable only while its slot has not been used.
                        boolean available;
                        // An index past the end of the letter list counts as unavailable.
                        if (i >= 0 && i < quizState.letters.size()) {
                            available = !((ItemState) ((MutableLiveData) quizState.letters.get(i)).getValue()).selected;
                        } else {
                            available = false;
                        }
                        // Used letters are not touched here and keep the clickable state they
                        // already had.
                        if (available) {
                            button.setClickable(activeState);
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns the buffered label text into one Label using the same font size range as the places,
     * then empties the buffer. An empty buffer adds nothing.
     */
    public final void flushLabel(LetterPlacesLayout layout, StringBuilder labelBuffer) {
        if (labelBuffer.length() > 0) {
            String text = labelBuffer.toString();

            Label label = new Label(requireContext());
            label.setMinFontSize(placeMinTextSize);
            label.setMaxFontSize(letterMaxTextSize);
            label.setTextColor(labelColor);
            label.setText(text);
            label.setPaddingRelative(0, 0, 0, 0);
            label.setGravity(Gravity.START);

            layout.addView(label);
            labelBuffer.setLength(0); // Clear buffer
        }
    }

    /**
     * Disables continue first so a second tap cannot advance twice, then asks the host to show the
     * penalty text and advance, and plays the fly sound even when there is no host.
     */
    public final void animateFly() {
        if (binding == null) return;
        binding.continueButton.setClickable(false);
        QuizHostFragment host = getParentHost();
        if (host != null) {
            host.showPenaltyText(true, true, null);
            host.advanceQuestion(false);
        }
        SoundManager.playSound(R.raw.fly);
    }

    /**
     * Does nothing unless doneFlag is set.
     */
    public final void animateWin() {
        // onAnswerSelected calls syncLetters just before this, so whether anything happens depends
        // on doneFlag being set by then.
        if (quizState.doneFlag){
            if (binding == null) return;
            QuizHostFragment host = getParentHost();
            if (host != null) {host.showPenaltyText(true, false, null);}
            // All letter buttons and place views are made unclickable, and the places turn gold,
            // the colour onCreateView uses for a finished layout.
            if (letterButtons != null) {
                for (Object button : letterButtons) {
                    ((View) button).setClickable(false);
                }
            }
            if (answerViews != null) {
                for (Object item : answerViews) {
                    TextView view = (TextView) item;
                    view.setClickable(false);
                    view.setTextColor(goldColor);
                }
            }
            binding.openHint.setClickable(false);
            binding.infoHint.setClickable(false);

            LetterQuestion question = (LetterQuestion) quizState.entry;
            Animation continueSlideIn = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right);
            Animation lettersSlideOut = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_left);
            Animation openHintSlideOut = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_left);

            binding.continueButton.setVisibility(View.VISIBLE);
            binding.continueButton.startAnimation(continueSlideIn);
            binding.continueButton.setClickable(true);

            // fillAfter keeps the letter grid at its slid-out position after the animation,
            // because its visibility is left unchanged.
            lettersSlideOut.setFillAfter(true);
            binding.letters.startAnimation(lettersSlideOut);

            openHintSlideOut.setFillAfter(true);
            binding.openHint.startAnimation(openHintSlideOut);

            // The info button slides out only if it was shown, matching the condition used when it
            // was made visible.
            if (binding.infoHint.getVisibility() == View.VISIBLE) {
                Animation infoHintSlideOut = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_left);
                infoHintSlideOut.setFillAfter(true);
                binding.infoHint.startAnimation(infoHintSlideOut);
            }

            Question q = quizState.entry;
            Country country = q != null ? q.getEntry(0) : null;
            // The wiki button slides in only when the first entry has a wiki page, the same test
            // the finished layout in onCreateView uses.
            if (WikiLinks.hasWikiPage(country)) {
                Animation wikiSlideIn = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right);
                binding.wikiButton.setVisibility(View.VISIBLE);
                binding.wikiButton.startAnimation(wikiSlideIn);
                binding.wikiButton.setClickable(true);
            }

            SoundManager.playSound(R.raw.win);
        }
    }

}
