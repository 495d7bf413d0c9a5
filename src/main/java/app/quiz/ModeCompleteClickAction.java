package app.quiz;

import app.dialog.PromoDialog;
import app.geodata.Question;
import app.geodata.QuizSession;
import app.main.MainActivity;
import app.main.SoundManager;
import app.modes.HintTracker;

import app.holder.q_2;
import app.holder.r0_2;

import com.dralerex.flags.R;

/**
 * Action 0 continues or retries, action 1 opens the main menu, and any other value shows the promo
 * dialog.
 */
public final class ModeCompleteClickAction implements Runnable {

    public final int action;
    public final ModeCompleteFragment fragment;

    public ModeCompleteClickAction(ModeCompleteFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                ModeCompleteFragment fragment = this.fragment;
                QuizFragment2 quizFragment = fragment.getParentHost();
                QuizSession quizMode = fragment.quizMode;
                if (quizFragment != null && quizMode != null) {
                    // The session and view model are reset only when the mode asks for it. An
                    // answered current question is advanced past before the view model resets.
                    if (quizMode.shouldReset()) {
                        result:
                        {
                            GameOverViewModel result = quizFragment.viewModel;
                            if (result == null) {
                                // Without a view model the reset is skipped, but the step request
                                // below still happens.
                                break result;
                            }
                            QuizSession game = result.game;
                            if (game.shouldReset()) {
                                game.resetOnStart = false;
                                game.resetState();
                            }
                            Question entry = game.currentQuestion;
                            if (entry != null && entry.answered) {
                                game.advance();
                            }
                            // Then reset the view model
                            result.reset();
                            quizFragment.viewModel.startTimer(quizFragment.timerView);
                        }
                    }
                    // Runs whether or not a reset took place.
                    quizFragment.requestStep(1);
                    HintTracker.instance.save(false);
                }
                // The sound plays even when the parent fragment or quiz mode is missing.
                SoundManager.playSound(R.raw.fly);
                break;
            }
            case 1: {
                ModeCompleteFragment fragment = this.fragment;
                if (fragment.x() instanceof MainActivity) {
                    ((MainActivity) fragment.x()).showMainMenu();
                }
                SoundManager.playSound(R.raw.button);
                break;
            }
            default: {
                q_2 promo = new PromoDialog();
                ModeCompleteFragment fragment = this.fragment;
                r0_2 manager = fragment.I() ? fragment.B() : null;
                if (manager != null) {
                    // The promo is shown only when C("dialog") returns null.
                    if (manager.C("dialog") == null) {
                        promo.n0(manager);
                    }
                }
                SoundManager.playSound(R.raw.button);
            }
        }
    }
}
