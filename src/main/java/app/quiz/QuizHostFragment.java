/*
 * Runs one quiz session screen: it builds the host toolbar from the game's options, swaps one
 * child fragment per question into the container tagged "child-fragment", and drives the next step
 * through a bitmask queue handled on the main-thread Handler. QuizViewModel holds the game, the
 * clock and the LiveData the toolbar observes, while eventFlags holds the pending steps and is
 * saved and restored with the instance state. onAttach must run before onCreateView, because the
 * toolbar, progress bar and observers are built only when a QuizHost is attached. Each answer goes
 * through showPenaltyText and then advanceQuestion, which calls requestStep, which posts
 * processEvents, which ends in showNextQuestion or an end screen.
 */
package app.quiz;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.BidiFormatter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.dralerex.flags.R;
import com.dralerex.quiz.views.BoundedLinearLayout;
import com.dralerex.quiz.views.Label;
import com.dralerex.quiz.views.UniformLayout;
import util.IntPair;

import ads.AdManager;
import app.countries.Country;
import app.dialog.ActionClickListener;
import app.geodata.GameOption;
import app.geodata.Question;
import app.geodata.QuestionRule;
import app.geodata.QuizInfo;
import app.geodata.QuizSession;
import app.main.Holder;
import app.main.MainActivity;
import app.main.QuizHost;
import app.main.SoundManager;
import app.modes.HintTracker;
import app.modes.Mode;
import app.modes.ModeFactory;
import app.modes.ModeGroup;
import app.widgets.CountdownTextView;
import app.widgets.GridLayoutParams;
import app.widgets.LabelStyle;
import callbacks.Callback;
import drawable.Browser;
import enums.EnumOrdinals;
import app.events.ResetEvent;
import ui.widget.ResourceUtils;
import util.App;
import util.WikiLinks;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QuizHostFragment extends app.quiz.BaseFragment implements Titled {

    /**
     * Step bits are distinct powers of two so several can be ORed into eventFlags at once;
     * processEvents handles at most one of them per pass, by its own priority order and not by
     * these values.
     */
    private static final int EVENT_NEXT_QUESTION = 1;
    private static final int EVENT_GAME_OVER = 2;
    private static final int EVENT_MODE_COMPLETE = 4;
    private static final int EVENT_SHOW_AD = 8;

    /**
     * Returns the raw "quiz-mode-name" argument, the same key the view model is built from, or the
     * literal "Quiz" when the fragment has no arguments.
     */
    @Nullable
    @Override
    public String getTitle() {
        final BaseBundle args = getArguments();
        return args != null ? args.getString("quiz-mode-name") : "Quiz";
    }

    /**
     * quizHost stays null when the context does not implement QuizHost, and onCreateView then
     * skips the toolbar, progress bar and observers entirely.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof QuizHost) {
            quizHost = (QuizHost) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = requireArguments();
        final String modeKey = args.getString("quiz-mode-name");
        // savedFlags carries the steps that were still pending when state was saved, read back
        // from the "key-events" entry written in onSaveInstanceState; a fresh start has none.
        final int savedFlags;
        if (savedInstanceState != null) {
            savedFlags = savedInstanceState.getInt("key-events", 0);
        } else {
            savedFlags = 0;
        }

        // ViewModelProvider hands back the existing QuizViewModel for this owner after a
        // configuration change, so the factory and its saved state are used only when no instance
        // exists yet.
        viewModel = new ViewModelProvider(this, new QuizViewModelFactory(modeKey, -1, savedInstanceState)).get(QuizViewModel.class);

        final Context context = requireContext();
        final Resources resources = context.getResources();

        textColor = ResourceUtils.getColorAttr(context, R.attr.toolbarTextColor, R.color.colorLightPrimaryDark);
        smallFontSize = resources.getDimensionPixelSize(R.dimen.smallest_font_size);
        mediumFontSize = resources.getDimensionPixelSize(R.dimen.medium_font_size);
        largeFontSize = resources.getDimensionPixelSize(R.dimen.large_font_size);
        toolbarPadding = resources.getDimensionPixelSize(R.dimen.toolbar_content_padding);
        hintsPadding = resources.getDimensionPixelSize(R.dimen.toolbar_hints_padding);

        final QuizSession game = viewModel.game;

        // Toolbar bits are built from the game's options. For example, an untimed game with
        // SHOW_HINTS, SHOW_TITLE and maxLives 3 gives 1 | 2 | 4 = 7, while a timed game with only
        // SHOW_TITLE gives 2 | 16 = 18.
        int flags = 0;

        if (((QuizInfo) game.info).options.contains(GameOption.SHOW_HINTS)) {
            flags |= FLAG_SHOW_HINTS;
        }

        if (((QuizInfo) game.info).options.contains(GameOption.SHOW_TITLE)) {
            flags |= FLAG_SHOW_TITLE;
        }

        if (((QuizInfo) game.info).hideTitle) {
            flags |= FLAG_HIDE_TITLE;
        }

        // Lives are shown only for untimed games that have a positive life limit. The
        // timer is shown only for timed games, so the two never appear together.
        if (!game.isTimed() && game.getMaxLives() > 0) {
            flags |= FLAG_SHOW_LIVES;
        }

        if (((QuizInfo) game.info).options.contains(GameOption.SHOW_EXTRA_HINTS)) {
            flags |= FLAG_SHOW_EXTRA_HINTS;
        }

        if (game.isTimed()) {
            flags |= FLAG_SHOW_TIMER;
        }

        // toolbarFlags is fixed for the fragment's lifetime; onCreateView and getTitleId read it
        // but never change it.
        toolbarFlags = flags;

        eventFlags = savedFlags;

        // Registration lasts from onCreate to onDestroy, so reset events still arrive while the
        // view is destroyed; onResetProgress checks the lifecycle before queuing a step.
        EventBus.getDefault().register(this);

    }

    /**
     * A toolbarFlags value of exactly FLAG_SHOW_TITLE (2) is the title-only case: onCreateView
     * then builds no custom toolbar and getTitleId returns the label resource.
     */
    private static final int FLAG_SHOW_HINTS = 1;
    private static final int FLAG_SHOW_TITLE = 2;
    private static final int FLAG_SHOW_LIVES = 4;
    private static final int FLAG_SHOW_EXTRA_HINTS = 8;
    private static final int FLAG_SHOW_TIMER = 16;
    private static final int FLAG_HIDE_TITLE = 32;

    /**
     * Pixel sizes and the text color are resolved once in onCreate and reused for every toolbar
     * label.
     */
    public int largeFontSize;
    public int mediumFontSize;
    public int smallFontSize;
    public int toolbarPadding;
    public int hintsPadding;
    public int textColor;

    /**
     * These drawables are loaded lazily in onCreateView, kept across view recreation, and released
     * in onDestroy.
     */
    public Drawable hintDrawable;
    public Drawable heartDrawable;
    public Drawable heartBorderDrawable;

    /**
     * eventFlags holds the pending EVENT_* bits; requestStep ORs into it and processEvents clears
     * it once a step is handled.
     */
    public int toolbarFlags;
    public int eventFlags;
    /**
     * Both counts are set in onCreateView to the values the heart and hint icons were first drawn
     * for.
     */
    public int heartsCount;
    public int hintsCount;

    /**
     * Each view reference is null when its toolbar feature is off, and all are cleared in
     * onDestroyView.
     */
    public ProgressBar progressBar;
    public UniformLayout hintsLayout;
    public UniformLayout heartsLayout;
    public CountdownTextView timerView;
    public Label hintLabel;

    public FrameLayout rootView;

    /**
     * Every step runnable goes through this main-looper handler; onPause and onDestroy remove all
     * of its callbacks at once.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Label titleLabel;
    /**
     * The two runnables differ only in the int passed to EventsRunnable; processEvents removes
     * both by identity once a step is handled, which cancels whichever was still queued.
     */
    public final EventsRunnable eventsRunnable = new EventsRunnable(this, 0);
    public final EventsRunnable forcedEventsRunnable = new EventsRunnable(this, 1);
    /**
     * The listener is attached to the interstitial in onResume and detached in onPause, so it is
     * active only while the fragment is resumed.
     */
    public final InterstitialDismissListener adListener = new InterstitialDismissListener(this);
    public QuizHost quizHost;
    public QuizViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_quiz, container, false);

        final FragmentContainerView questionContainer = (FragmentContainerView) view.findViewById(R.id.question_container);

        // The explicit check fails at inflation with the missing ID's resource name, instead of
        // failing later inside the child fragment transaction.
        if (questionContainer == null) {
            String missingId = view.getResources().getResourceName(R.id.question_container);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is used as a FrameLayout because showPenaltyText adds floating labels to it and
        // positions them by translation.
        final FrameLayout layout = (FrameLayout) view;
        rootView = layout;

        if (quizHost != null) {
            final QuizSession game = viewModel.game;
            final int flags = toolbarFlags;

            // No custom toolbar is built when the title is the only flag. In that case getTitleId
            // returns the title resource instead.
            if (flags != FLAG_SHOW_TITLE) {
                final Context context = requireContext();
                // The pair passes the content padding and the start gravity to the toolbar layout.
                IntPair params = new IntPair();
                params.first = toolbarPadding;
                params.second = Gravity.START;

                BoundedLinearLayout toolbar = new BoundedLinearLayout(context, params);

                if ((flags & FLAG_SHOW_HINTS) != 0) {

                    // The hint label starts with no text; its value comes later from the
                    // HintTracker observer registered below.
                    LabelStyle hintStyle = new LabelStyle(null);

                    hintStyle.minTextSize = smallFontSize;
                    hintStyle.maxTextSize = mediumFontSize;
                    hintStyle.textColor = textColor;
                    hintStyle.sampleText = "000000000000000";

                    Drawable hintDrawable = AppCompatResources.getDrawable(context, R.drawable.icon_hint);
                    Drawable plusDrawable = AppCompatResources.getDrawable(context, R.drawable.icon_plus);
                    hintStyle.icon = hintDrawable;
                    hintStyle.extraIcon = plusDrawable;
                    hintStyle.iconPadding = hintsPadding;

                    hintLabel = new Label(context, hintStyle);
                    hintLabel.setBackgroundResource(R.drawable.hints_background);

                    hintLabel.setPaddingRelative(hintsPadding, hintsPadding, hintsPadding, hintsPadding);

                    GridLayoutParams hintParams = new GridLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 40);
                    hintParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                    hintParams.flexible = true;

                    toolbar.addView(hintLabel, hintParams);

                } else {

                    // With no hint label and no title, a flexible Space fills the leading slot of
                    // the toolbar instead.
                    hintLabel = null;

                    if ((flags & FLAG_SHOW_TITLE) == 0) {

                        Space space = new Space(context);

                        GridLayoutParams spaceParams = new GridLayoutParams(0, 0, 40);
                        spaceParams.flexible = true;

                        toolbar.addView(space, spaceParams);
                    }
                }

                // The title label is a local variable and not the titleLabel field, so it shows
                // static text from labelRes and is never observed.
                if ((flags & FLAG_SHOW_TITLE) != 0) {

                    int resourceId = game.info.labelRes;
                    String text = context.getString(resourceId);

                    LabelStyle titleStyle = new LabelStyle(text);

                    titleStyle.minTextSize = smallFontSize;
                    titleStyle.maxTextSize = largeFontSize;
                    titleStyle.textColor = textColor;
                    titleStyle.gravity = Gravity.START | Gravity.CENTER_VERTICAL;

                    Label titleLabel = new Label(context, titleStyle);

                    GridLayoutParams titleParams = new GridLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    titleParams.gravity = Gravity.CENTER;

                    toolbar.addView(titleLabel, titleParams);
                }

                // Only this branch sets the titleLabel field; the centered label built here is
                // later observed against progressIndex.
                if ((flags & FLAG_HIDE_TITLE) != 0) {

                    LabelStyle counterStyle = new LabelStyle(null);

                    counterStyle.minTextSize = smallFontSize;
                    counterStyle.maxTextSize = largeFontSize;
                    counterStyle.textColor = textColor;
                    counterStyle.sampleText = "000000000000000";
                    counterStyle.gravity = Gravity.CENTER;

                    titleLabel = new Label(context, counterStyle);

                    GridLayoutParams counterParams = new GridLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    counterParams.gravity = Gravity.CENTER;

                    toolbar.addView(titleLabel, counterParams);

                } else {

                    titleLabel = null;
                }

                // One heart image is drawn per possible life, filled for lives still held and
                // outlined for lives lost. For example, maxLives 3 and lives 1 give filled,
                // outline, outline.
                if ((flags & FLAG_SHOW_LIVES) != 0) {

                    UniformLayout heartContainer = new UniformLayout(context);
                    heartContainer.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                    heartContainer.orientation = 0;
                    heartsLayout = heartContainer;

                    if (heartDrawable == null) {
                        heartDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_heart);
                    }

                    if (heartBorderDrawable == null) {
                        heartBorderDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_heart_border);
                    }

                    heartContainer.removeAllViews();

                    final int totalLives = viewModel.game.getMaxLives();
                    final int currentLives = viewModel.game.lives;

                    for (int i = 0; i < totalLives; i++) {

                        Drawable heartIcon;

                        if (i < currentLives) {
                            heartIcon = heartDrawable;
                        } else {
                            heartIcon = heartBorderDrawable;
                        }

                        AppCompatImageView heartView = new AppCompatImageView(context);
                        heartView.setImageDrawable(heartIcon);

                        heartContainer.addView(heartView);
                    }

                    heartsCount = currentLives;

                    GridLayoutParams heartsParams = new GridLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 40);
                    heartsParams.gravity = Gravity.CENTER;
                    heartsParams.flexible = true;

                    toolbar.addView(heartsLayout, heartsParams);

                } else {

                    heartsLayout = null;
                }

                if ((flags & FLAG_SHOW_EXTRA_HINTS) != 0) {

                    UniformLayout hintIcons = new UniformLayout(context);
                    hintIcons.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                    hintIcons.orientation = 0;
                    hintsLayout = hintIcons;

                    if (hintDrawable == null) {
                        hintDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_hint);
                    }

                    hintIcons.removeAllViews();

                    // The icon count is the largest maxHints over all question rules; with no
                    // rules it stays 0 and the row is empty.
                    int totalHints = 0;

                    for (QuestionRule rule : ((QuizInfo) viewModel.game.info).questions) {
                        totalHints = Math.max(totalHints, rule.maxHints);
                    }

                    final int hintsLeft = viewModel.getHintsRemaining();

                    // For example, totalHints 4 and hintsLeft 1 hide icons 0 to 2 (3, 2 and 1 are
                    // all >= 1) and leave only icon 3 visible. INVISIBLE keeps each slot, so the
                    // remaining icons do not shift.
                    for (int i = 0; i < totalHints; i++) {

                        AppCompatImageView iconView = new AppCompatImageView(context);
                        iconView.setImageDrawable(hintDrawable);

                        // Icons are hidden from the start of the row as hints run out
                        if (totalHints - i - 1 >= hintsLeft) {
                            iconView.setVisibility(View.INVISIBLE);
                        }

                        hintIcons.addView(iconView);
                    }

                    // hintsCount holds the hint count the icons were drawn for.
                    hintsCount = hintsLeft;

                    GridLayoutParams hintIconsParams = new GridLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 40);
                    hintIconsParams.gravity = Gravity.CENTER;
                    hintIconsParams.flexible = true;

                    toolbar.addView(hintsLayout, hintIconsParams);

                } else {

                    hintsLayout = null;
                }

                if ((flags & FLAG_SHOW_TIMER) != 0) {

                    CountdownTextView timerView = new CountdownTextView(context);
                    // The countdown view updates every 200 ms.
                    timerView.tickMillis = 200L;
                    this.timerView = timerView;
                    timerView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    this.timerView.setTextAppearance(R.style.TimerText);

                    GridLayoutParams timerParams = new GridLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 40);
                    timerParams.gravity = Gravity.CENTER;
                    timerParams.flexible = true;

                    toolbar.addView(this.timerView, timerParams);

                } else {

                    timerView = null;
                }

                // The finished toolbar is handed to the host, centered; the title-only case skips
                // this and leaves the host's own title.
                quizHost.setToolbarContent(toolbar, Gravity.CENTER);
            }

            if (game.hasGoal()) {

                // The progress bar is used only with a goal, before initial completion, and while
                // the game is incomplete or is timed. showNextQuestion re-checks the same rule.
                if (!viewModel.initialCompletion) {
                    if (!game.isComplete() || game.isTimed()) {

                        // This path requires the host to be a MainActivity; any other QuizHost
                        // would fail the cast here.
                        MainActivity quizActivity = (MainActivity) quizHost;

                        final Holder root = quizActivity.binding;
                        final ProgressBar progress;
                        if (root != null) {
                            // The bar reused here is the host binding's progressBarOrLanguages
                            // view, cast to ProgressBar; without a binding, progressBar stays null
                            // and no progress observer is added below.
                            progress = (ProgressBar) root.progressBarOrLanguages;
                        } else {
                            progress = null;
                        }

                        progressBar = progress;

                        if (progress != null) {
                            // The bar's range is the game's goal. For example, goal 20 and
                            // progress 5 fill a quarter of it.
                            progress.setMax(((QuizInfo) game.info).goal);
                            progressBar.setProgress(game.progress);
                            quizHost.setProgressVisible(true);
                        }
                    }
                }
            }

            if (timerView != null) {
                timerView.setListener(new Callback(this));
            }

            if (hintLabel != null) {

                // Every observer is tied to getViewLifecycleOwner, so all of them detach in
                // onDestroyView; each one gets a distinct index next to the fragment.
                CounterObserver observer = new CounterObserver(this, 0);

                HintTracker.instance.hintCount.observe(getViewLifecycleOwner(), observer);

                hintLabel.setClickable(true);
                hintLabel.setFocusable(true);
                // Tapping the hint label is routed through ActionClickListener with action index
                // 3.
                hintLabel.setOnClickListener(new ActionClickListener(3, this));
            }

            if (progressBar != null) {
                CounterObserver observer = new CounterObserver(this, 1);
                viewModel.progressData.observe(getViewLifecycleOwner(), observer);
            }

            if (titleLabel != null) {
                CounterObserver observer = new CounterObserver(this, 2);
                viewModel.progressIndex.observe(getViewLifecycleOwner(), observer);
            }

            if (heartsLayout != null) {
                CounterObserver observer = new CounterObserver(this, 3);
                viewModel.livesLeft.observe(getViewLifecycleOwner(), observer);
            }

            if (hintsLayout != null) {
                CounterObserver observer = new CounterObserver(this, 4);
                viewModel.hintsLeftData.observe(getViewLifecycleOwner(), observer);
            }
        }

        // The options menu exists only for customOrder games; otherwise wikiMenuItem stays null
        // and updateWikiMenuItem only records the flag.
        if (((QuizInfo) viewModel.game.info).customOrder) {
            setHasOptionsMenu(true);
        }

        return rootView;
    }

    /**
     * Removing all handler callbacks here keeps any queued step from running against a destroyed
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        heartDrawable = null;
        heartBorderDrawable = null;
        hintDrawable = null;

        EventBus.getDefault().unregister(this);

        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The timer is stopped and its listener cleared before the reference is dropped. Nulling
     * rootView makes showPenaltyText and the fade-out callback skip their view work.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        rootView = null;

        if (timerView != null) {
            timerView.stop();
            timerView.setListener(null);
        }

        progressBar = null;
        hintLabel = null;

        titleLabel = null;
        heartsLayout = null;
        hintsLayout = null;

        timerView = null;
    }

    /**
     * quizHost is cleared on detach, so showNextQuestion skips hiding the progress bar afterwards.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        quizHost = null;
    }

    /**
     * Saves the clock, completion and shown-question state from the view model; progress-index is
     * written only when the LiveData holds a value, and key-events is read back in onCreate.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        final QuizViewModel viewModel = this.viewModel;
        outState.putBoolean("initial-completion-status", viewModel.initialCompletion);
        outState.putBoolean("time-flag", viewModel.timeUp);
        outState.putLong("start-time", viewModel.startTime);
        outState.putInt("shown-question-id", viewModel.shownQuestionId);
        final Integer progressIndex = viewModel.progressIndex.getValue();
        if (progressIndex != null) {
            outState.putInt("progress-index", progressIndex);
        }
        outState.putInt("key-events", eventFlags);
    }

    /**
     * On resume, the stored question is kept if it matches either the current or the previous
     * question. For example, shownQuestionId 7 with current 8 and previous 7 keeps the screen; if
     * neither matches, the session restarts from the first question with no pending steps.
     */
    @Override
    public void onResume() {
        super.onResume();

        final QuizViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            final QuizSession game = viewModel.game;
            final int shownId = viewModel.shownQuestionId;

            // Restart when the question shown before is no longer current or next
            Question shown = game.currentQuestion;
            if (shown == null || shown.id != shownId) {
                shown = game.previousQuestion;
                if (shown == null || shown.id != shownId) {
                    shown = null;
                }
            }

            if (shown == null) {
                viewModel.reset();
                showNextQuestion(true);
                eventFlags = 0;
            }
        }

        // The assignment removes EVENT_SHOW_AD, so a pending ad step is not retried after
        // a resume. Only if other steps remain is forcedEventsRunnable posted at once.
        if ((eventFlags &= ~EVENT_SHOW_AD) != 0) {
            handler.postDelayed(forcedEventsRunnable, 0L);
        }

        // The timer view is restarted from the view model's clock on every resume, after any
        // restart above.
        this.viewModel.startTimer(timerView);

        final AdManager adManager = getAdManager();
        if (adManager != null) {
            adManager.interstitial.listener = adListener;
        }
    }

    /**
     * Only the handler callbacks are removed, not eventFlags, so pending steps survive the pause
     * and onResume re-posts them.
     */
    @Override
    public void onPause() {
        super.onPause();

        handler.removeCallbacksAndMessages(null);

        if (timerView != null) {
            timerView.stop();
        }

        final AdManager adManager = getAdManager();
        if (adManager != null) {
            adManager.interstitial.listener = null;
        }
    }

    /**
     * After recreation the child fragment manager restores the tagged child, so the first question
     * is added only when no child exists yet.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        final FragmentManager fragmentManager = getChildFragmentManager();

        if (fragmentManager.findFragmentByTag("child-fragment") == null) {
            showNextQuestion(true);
        }
    }

    /**
     * Records one answer and shows its feedback. Game state changes only while the current
     * question is unanswered and the game is not finished; a red floating "-N" label is added only
     * for a wrong answer in a timed game whose penalty reaches a full second.
     */
    public final void showPenaltyText(boolean wasCorrect, boolean isCompleted, Rect rect) {

        final QuizViewModel viewModel = this.viewModel;
        final QuizSession game = viewModel.game;

        Question next = game.currentOrNext();

        if (next != null && !next.answered) {
            if (!viewModel.isFinished()) {

                // In a timed game, the clock starts at the first answer, when startTime is still 0
                // or below.
                if (viewModel.startTime <= 0 && game.isTimed()) {
                    viewModel.startTime = SystemClock.elapsedRealtime();
                }

                if (wasCorrect) {

                    Question current = game.currentOrNext();

                    if (current != null) {
                        // Bonus hints go to the global HintTracker, and the same amount is passed
                        // to viewModel.spendHints.
                        final int bonusHints = current.extraHints;

                        if (bonusHints > 0) {
                            HintTracker.instance.addHints(bonusHints);
                            viewModel.spendHints(bonusHints);
                        }

                        // Marking the question answered makes advanceQuestion move to a new
                        // question instead of showing it again.
                        current.answered = true;
                    }

                } else {

                    if (game.isTimed()) {
                        // A wrong answer in a retry game pulls startTime back by timePenalty. The
                        // value is clamped to 1 rather than 0, because startTime <= 0 means "not
                        // started" in the check above. That check would otherwise restart the
                        // clock on the next answer.
                        viewModel.startTime -= ((QuizInfo) game.info).timePenalty;

                        if (viewModel.startTime <= 0) {
                            viewModel.startTime = 1;
                        }
                    }

                    // A life is taken on every wrong answer, timed games included, and the count
                    // is kept at 0 or above: lives 0 goes to -1 and back to 0.
                    if (--game.lives < 0) {
                        game.lives = 0;
                    }

                    // Posting to livesLeft lets the hearts observer redraw the icons.
                    viewModel.livesLeft.setValue(game.lives);
                }
            }
        }

        String penaltyText = "";

        if (viewModel.game.isTimed()) {
            if (timerView != null) {
                // The timer view is restarted so its display picks up the startTime just moved by
                // the penalty.
                viewModel.startTimer(timerView);

                if (!wasCorrect) {
                    // timePenalty is in ms: 5000 gives "-5". Values under 1000 give 0 seconds and
                    // no floating text.
                    final int penaltySeconds = ((QuizInfo) game.info).timePenalty / 1000;

                    if (penaltySeconds > 0) {
                        String signedText = String.valueOf(-penaltySeconds);
                        // BidiFormatter wraps the signed number so the minus sign stays attached
                        // to the digits in right-to-left layouts.
                        final BidiFormatter formatter = BidiFormatter.getInstance(ResourceUtils.isRtl(getContext()));
                        penaltyText = formatter.unicodeWrap(signedText);
                    }
                }
            }
        }

        // Game over is queued only when the caller reports completion and the view model also
        // reports the game finished.
        if (isCompleted && viewModel.isFinished()) {
            requestStep(EVENT_GAME_OVER);
        }

        if (!penaltyText.isEmpty() && rect != null && rootView != null) {

            final Context context = requireContext();
            final TextView label = new TextView(context);
            label.setTextColor(Color.RED);
            label.setTextSize(40);
            label.setText(penaltyText);
            label.setGravity(Gravity.CENTER);

            final int layoutDirection = rootView.getLayoutDirection();

            final float translationX;
            // The default gravity aligns the child to the right edge in RTL, so shifting by
            // rect.right minus the root width puts the label over rect. For example, width 1080
            // and rect.right 900 give -180.
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                translationX = rect.right - rootView.getWidth();
            } else {
                translationX = rect.left;
            }

            label.setTranslationX(translationX);
            label.setTranslationY(rect.top);

            // The label takes the exact size of rect, so it covers the answered element.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rect.right - rect.left, rect.bottom - rect.top);
            rootView.addView(label, params);

            final int viewGroupHeight = rootView.getMeasuredHeight();

            // The label rises by a fifth of the root height, for example 200 px for a 1000 px
            // root. Any height under 10 gives 1 or less, so 100 px is used instead.
            int floatDistance = viewGroupHeight / 5;

            if (floatDistance <= 1) {
                floatDistance = 100;
            }

            // The label fades out over 800 ms and is then removed; the null check covers a view
            // destroyed during the animation.
            label.animate().translationYBy(-floatDistance).alpha(0).setDuration(800)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (rootView != null) rootView.removeView(label);
                        }
                    });
        }
    }


    /**
     * Finished games go to game over and completed modes to the mode complete screen. Otherwise it
     * records the question being shown and publishes a 1-based index (progress 0 shows 1), then
     * builds the child that matches the question type.
     */
    public final void showNextQuestion(boolean isInitial) {

        if (viewModel.isFinished()) {
            showGameOverFragment();
            return;
        } else if (viewModel.shouldShowModeComplete(false)) {
            showModeCompleteFragment();
            return;
        }

        final QuizSession game = viewModel.game;

        // This path expects currentOrNext to return a question, both here and below.
        viewModel.shownQuestionId = game.currentOrNext().id;
        viewModel.progressIndex.setValue(game.progress + 1);

        Question question = game.currentOrNext();

        updateWikiMenuItem(true);

        QuizFragment quizFragment;

        // Type ordinals map as follows: 1 multiple choice, 2 letters, 3 letters with "hard-flag",
        // 4 flashcards, 5 SixModeFragment, 6 match, 7 and 8 coloring, anything else multiple
        // choice.
        final int type = EnumOrdinals.ordinal(question.type);

        // Types 1 to 4 are handled first; the switch covers the remaining types
        if (type == 1) {
            quizFragment = new MultipleChoiceFragment();
            quizFragment.createArguments(game, question);
        } else if (type == 2) {
            quizFragment = new LettersFragment();
            Bundle args = quizFragment.createArguments(game, question);
            args.putBoolean("hard-flag", false);
        } else if (type == 3) {
            quizFragment = new LettersFragment();
            Bundle args = quizFragment.createArguments(game, question);
            args.putBoolean("hard-flag", true);
        } else if (type == 4) {
            quizFragment = new FlashcardsModeFragment();
            quizFragment.createArguments(game, question);
        } else {
            switch (EnumOrdinals.ordinal(question.type)) {

                case 1:
                    quizFragment = new MultipleChoiceFragment();
                    quizFragment.createArguments(game, question);
                    break;

                case 2:
                    quizFragment = new LettersFragment();
                    Bundle args = quizFragment.createArguments(game, question);
                    args.putBoolean("hard-flag", false);
                    break;

                case 3:
                    quizFragment = new LettersFragment();
                    Bundle hardArgs = quizFragment.createArguments(game, question);
                    hardArgs.putBoolean("hard-flag", true);
                    break;

                case 4:
                    quizFragment = new FlashcardsModeFragment();
                    quizFragment.createArguments(game, question);
                    break;

                case 5:
                    quizFragment = new SixModeFragment();
                    quizFragment.createArguments(game, question);
                    break;

                case 6:
                    quizFragment = new MatchFragment();
                    quizFragment.createArguments(game, question);
                    break;

                case 7:
                case 8:
                    quizFragment = new ColoringFragment();
                    quizFragment.createArguments(game, question);
                    break;

                default:
                    quizFragment = new MultipleChoiceFragment();
                    quizFragment.createArguments(game, question);
                    break;
            }
        }

        // Only a non-initial show animates: the new child gets 490 ms transitions paired with the
        // current child's exit transition.
        if (!isInitial) {
            final BaseChildFragment existing = getChildQuizFragment();
            quizFragment.attachTransitions(490, existing != null ? existing.createExitTransition(490, 0, false) : null);

            quizFragment.setAllowEnterTransitionOverlap(false);

            quizFragment.setAllowReturnTransitionOverlap(false);
        }

        final FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction tx = fragmentManager.beginTransaction();
        tx.replace(R.id.question_container, quizFragment, "child-fragment");
        // commitNow makes the replacement synchronous, so getChildQuizFragment returns the new
        // child as soon as this returns.
        tx.commitNow();

        if (progressBar != null) {
            final boolean shouldHideProgress;
            // The bar stays only while the game has a goal, has not been completed once, and is
            // still incomplete or timed; once the rule fails, the bar is hidden and the field
            // nulled, so later calls skip this check.
            shouldHideProgress = !(game.hasGoal() && !viewModel.initialCompletion
                    && (!game.isComplete() || game.isTimed()));

            if (shouldHideProgress) {

                final QuizHost quizHost = this.quizHost;
                if (quizHost != null) {
                    quizHost.setProgressVisible(false);
                }

                progressBar = null;
            }
        }

    }

    public final void showGameOverFragment() {
        // resetOnStart is set before the early return, so it is set even when an end screen is
        // already showing.
        viewModel.game.resetOnStart = true;

        final BaseChildFragment child = getChildQuizFragment();

        // Returns when the current child is already a QuizFragmentBase, the type both end screens
        // are prepared as, so repeated requests do not stack transactions.
        if (child instanceof QuizFragmentBase) {
            return;
        }

        final Mode game = viewModel.game;

        final GameOverFragment fragment = new GameOverFragment();
        final Bundle args = new Bundle();
        args.putString("quiz-mode-name", game.info.key);
        fragment.setArguments(args);

        final BaseChildFragment outgoing = getChildQuizFragment();
        final QuizFragment questionFragment;
        if (outgoing instanceof QuizFragment) {
            questionFragment = (QuizFragment) outgoing;
        } else {
            questionFragment = null;
        }

        if (questionFragment != null) {
            // The outgoing question child is told to reset before it is replaced.
            questionFragment.onQuestionReset();
        }

        // The outgoing child's transition gets a 1500 ms delay here. The mode complete screen
        // uses 0.
        prepareChildFragment(fragment, true);

        final FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction tx = fragmentManager.beginTransaction();
        tx.replace(R.id.question_container, fragment, "child-fragment");
        tx.commitNow();
    }

    public final void showModeCompleteFragment() {
        // initialCompletion is set before the early return; it also makes showNextQuestion and
        // onCreateView drop the progress bar from then on.
        viewModel.initialCompletion = true;

        final BaseChildFragment child = getChildQuizFragment();

        if (child instanceof QuizFragmentBase) {
            return;
        }

        final Mode game = viewModel.game;

        final ModeCompleteFragment fragment = new ModeCompleteFragment();
        final Bundle args = new Bundle();
        args.putString("quiz-mode-name", game.info.key);
        fragment.setArguments(args);

        prepareChildFragment(fragment, false);

        final FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction tx = fragmentManager.beginTransaction();
        tx.replace(R.id.question_container, fragment, "child-fragment");
        tx.commitNow();

        // Incremented only when the mode complete screen is actually added, not when the early
        // return is taken.
        ++HintTracker.instance.pendingChanges;
    }

    /**
     * A new question is taken only when going in reverse, when there is no question, or when the
     * current one is answered. Otherwise the same question is shown again. Each advance lowers
     * adCooldown by one.
     */
    public final void advanceQuestion(boolean isReverse) {

        final QuizViewModel viewModel = this.viewModel;
        final QuizSession game = viewModel.game;

        int nextEvent = EVENT_NEXT_QUESTION;

        Question current;
        if (isReverse || (current = game.currentOrNext()) == null || current.answered) {
            game.advance();
            // The LiveData posts let the progress bar and hint icon observers redraw after the
            // move.
            viewModel.progressData.setValue(game.progress);
            viewModel.hintsLeftData.setValue(viewModel.getHintsRemaining());

            // For example, adCooldown 1 drops to 0 here, which lets the shorter two-minute check
            // below request an ad.
            --viewModel.adCooldown;
        }

        // The ad step is considered only when penalty is above 0 and the game is neither completed
        // nor finished. It also requires the clock to be past timing.notBefore.
        if (((QuizInfo) viewModel.game.info).penalty > 0 && !viewModel.shouldShowModeComplete(false) && !viewModel.isFinished()) {

            final ads.InterstitialTiming timing = ads.InterstitialTiming.getInstance();

            final long currentTime = SystemClock.elapsedRealtime();

            if (currentTime >= timing.notBefore) {
                final long sinceShown = currentTime - timing.lastShownAt;
                // 300000 ms (5 min) since timing.lastShownAt always requests the ad step at once.
                if (sinceShown >= 300000L) {
                    nextEvent = EVENT_NEXT_QUESTION | EVENT_SHOW_AD;
                    requestStep(nextEvent);
                    return;
                }
            }

            // The shorter 120000 ms (2 min) threshold applies only once adCooldown has dropped
            // to 0 or below.
            if (viewModel.adCooldown <= 0) {

                final long now = SystemClock.elapsedRealtime();

                if (now >= timing.notBefore) {
                    final long sinceShown = now - timing.lastShownAt;
                    if (sinceShown >= 120000L) {
                        nextEvent = EVENT_NEXT_QUESTION | EVENT_SHOW_AD;
                    }
                }
            }
        }

        // Without the ad bit, only EVENT_NEXT_QUESTION is queued.
        requestStep(nextEvent);
    }

    /**
     * Handles pending eventFlags by priority: EVENT_MODE_COMPLETE, then EVENT_GAME_OVER, then
     * EVENT_SHOW_AD, then EVENT_NEXT_QUESTION. When the fragment is below STARTED, or the
     * child is still active and isActive is false, it re-posts eventsRunnable every 20 ms instead.
     */
    public final void processEvents(boolean isActive) {

        final int flags = eventFlags;

        if (flags != 0) {
            // Below STARTED, nothing is handled and the check is retried every 20 ms with
            // eventFlags left as they are.
            if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) < 0) {
                handler.postDelayed(eventsRunnable, 20L);
                return;
            }

            final BaseChildFragment fragment = getChildQuizFragment();

            // A true isActive skips the wait for the child to finish; showNextQuestion also
            // receives isActive, so the question it shows then appears without transitions.
            if (!isActive && fragment != null && fragment.active) {
                handler.postDelayed(eventsRunnable, 20L);
                return;
            }

            if ((flags & EVENT_MODE_COMPLETE) != 0) {
                showModeCompleteFragment();
            } else if ((flags & EVENT_GAME_OVER) != 0) {
                showGameOverFragment();
            } else if ((flags & EVENT_SHOW_AD) != 0) {

                // The ad bit is cleared before showing, so the recursive call below cannot try the
                // ad again.
                eventFlags = flags & ~EVENT_SHOW_AD;

                final AdManager adManager = getAdManager();
                final boolean shouldContinue;

                if (adManager != null) {
                    boolean result = adManager.showInterstitial();
                    if (!result) {

                        if (AdManager.initialized.get()) {
                            // The interstitial is reloaded only when AdManager reports it
                            // initialized.
                            adManager.interstitial.load(false);
                        }

                        final ads.InterstitialTiming timing = ads.InterstitialTiming.getInstance();

                        final long now = SystemClock.elapsedRealtime();
                        // After a failed show, notBefore is set 30000 ms ahead. The elapsed-time
                        // checks in advanceQuestion require the clock to pass notBefore, so no new ad step
                        // is requested for 30 s.
                        timing.notBefore = now + 30000;
                    }
                    shouldContinue = result;
                } else {
                    shouldContinue = false;
                }

                // When the ad was shown, lastShownAt records the time and notBefore is reset to 0. The method
                // returns without clearing eventFlags, so the remaining step, normally
                // EVENT_NEXT_QUESTION, stays pending. forcedEventsRunnable is posted 20000 ms later.
                if (shouldContinue) {
                    handler.postDelayed(forcedEventsRunnable, 20000L);
                    viewModel.resetCooldown(false);

                    final ads.InterstitialTiming timing = ads.InterstitialTiming.getInstance();

                    timing.lastShownAt = SystemClock.elapsedRealtime();
                    timing.notBefore = 0;

                    return;
                } else {
                    // After a failed or unavailable ad, the remaining bits are handled at once.
                    // For example, flags 9 become 1 and the next question is shown.
                    processEvents(isActive);
                    return;
                }

            } else if ((flags & EVENT_NEXT_QUESTION) != 0) {
                showNextQuestion(isActive);
            }

            // Every other bit is dropped once one step is handled. For example, EVENT_MODE_COMPLETE |
            // EVENT_NEXT_QUESTION shows only the mode complete screen.
            handler.removeCallbacks(eventsRunnable);
            handler.removeCallbacks(forcedEventsRunnable);
            eventFlags = 0;
        }
    }

    /**
     * Queues a step and marks the current child finished and inactive. The step is only ORed into
     * eventFlags here. eventsRunnable is posted with no delay, so handling happens after the
     * current callback returns. Several requests before it runs merge into one set of bits.
     */
    public final void requestStep(int stepFlag) {
        final BaseChildFragment fragment = getChildQuizFragment();
        if (fragment != null) {
            // The child is flagged finished and set inactive before the step is queued.
            fragment.childFinished = true;
            fragment.updateActive(false);
        }

        eventFlags = stepFlag | eventFlags;

        handler.postDelayed(eventsRunnable, 0L);
    }

    /**
     * End screens use 400 ms transitions. With delayed set, the outgoing child's exit transition
     * waits 1500 ms, and its third argument is true here but false in showNextQuestion.
     */
    public final void prepareChildFragment(QuizFragmentBase fragment, boolean delayed) {

        final BaseChildFragment baseChild = getChildQuizFragment();
        fragment.attachTransitions(400, baseChild != null ? baseChild.createExitTransition(400, delayed ? 1500 : 0, true) : null);

        fragment.setAllowEnterTransitionOverlap(false);

        fragment.setAllowReturnTransitionOverlap(false);
    }

    /**
     * Returns null before any child is added; a tagged child that is not a BaseChildFragment would
     * fail the cast.
     */
    public final BaseChildFragment getChildQuizFragment() {
        return (BaseChildFragment) getChildFragmentManager().findFragmentByTag("child-fragment");
    }

    @Override
    public boolean usesProgress() {
        return true;
    }

    @Override
    public boolean usesCustomView() {
        return true;
    }

    public MenuItem wikiMenuItem;

    @Override
    public void onOptionsMenuClosed(@NonNull Menu menu) {
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The stored wikiEnabled is applied as soon as the item exists, so a menu built after a
        // question is shown starts in the right state.
        inflater.inflate(R.menu.wiki_options, menu);

        wikiMenuItem = menu.findItem(R.id.menu_wiki);
        updateWikiMenuItem(wikiEnabled);

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The wiki item opens the page for the current question's selected entry, and plays the
        // button sound only when that entry has a page. The click counts as handled whenever a
        // view model exists, even without a page.
        final int itemId = item.getItemId();
        if (itemId == R.id.menu_wiki) {
            final QuizViewModel vm = this.viewModel;
            if (vm != null) {
                final Question question = vm.game.currentOrNext();
                final Country country;
                if (question != null) {
                    country = question.getSelectedEntry();
                } else {
                    country = null;
                }
                if (WikiLinks.hasWikiPage(country)) {
                    final FragmentActivity activity = getActivity();
                    if (activity != null) {
                        final String url = App.wikiLinks().getUrl(activity, country);
                        if (url != null) {
                            Browser.open(activity, url);
                        }
                    }
                    SoundManager.playSound(R.raw.button);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
    }

    @Override
    public int getTitleId() {
        // For example, toolbarFlags 2 returns the game's labelRes; toolbarFlags 6 or 18 returns 0,
        // because a custom toolbar was built.
        return (toolbarFlags == FLAG_SHOW_TITLE) && (viewModel != null) ? viewModel.game.info.labelRes : 0;
    }

    public boolean wikiEnabled = true;

    /**
     * The flag is kept so a menu created later, in onCreateOptionsMenu, starts in the same state.
     */
    public final void updateWikiMenuItem(boolean enabled) {
        wikiEnabled = enabled;
        final MenuItem item = wikiMenuItem;
        if (item != null) {

            final boolean effectiveHasWiki;

            // When enabled, the item is turned on only if the current question's selected entry
            // has a wiki page; a missing question or view model leaves it off.
            if (enabled) {

                final QuizViewModel vm = viewModel;

                boolean enable = false;

                if (vm != null) {
                    final Question question = vm.game.currentOrNext();
                    final Country country;
                    if (question != null) {
                        country = question.getSelectedEntry();
                    } else {
                        country = null;
                    }
                    if (WikiLinks.hasWikiPage(country)) {
                        enable = true;
                    }
                }

                effectiveHasWiki = enable;

            } else {

                effectiveHasWiki = false;
            }

            item.setEnabled(effectiveHasWiki);
        }
    }

    /**
     * A null group resets every mode; otherwise only a mode whose key is in the group resets. The
     * clock restarts and pending steps are dropped, and a new question is queued only when the
     * fragment is at least STARTED.
     */
    @Subscribe
    public void onResetProgress(ResetEvent resetEvent) {
        final QuizViewModel vm = viewModel;
        if (vm != null) {

            final Mode game = vm.game;
            final ModeGroup group = resetEvent.group;

            final boolean matches;

            if (group == null) {
                matches = true;
            } else {
                matches = ModeFactory.containsMode(group, game.info.key);
            }

            if (matches) {
                vm.reset();
                vm.startTimer(timerView);
                eventFlags = 0;
                if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    requestStep(EVENT_NEXT_QUESTION);
                }
            }
        }
    }
}
