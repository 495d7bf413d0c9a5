/*
 * Runs one of three completion-screen actions chosen by an integer code: 0 continues or restarts
 * the quiz, 1 returns to the main menu, and any other value opens a promo dialog. Every branch
 * ends by playing a sound, even when its guard fails. The fragment is read only when run is
 * called, so the action sees its host and session as they are at click time.
 */
package app.quiz;

import app.dialog.PromoDialog;
import app.geodata.Question;
import app.geodata.QuizSession;
import app.main.MainActivity;
import app.main.SoundManager;
import app.modes.HintTracker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dralerex.flags.R;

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
                QuizHostFragment host = fragment.getParentHost();
                QuizSession quizMode = fragment.quizMode;
                if (host != null && quizMode != null) {
                    // A reset runs only when the fragment's session asks for it; otherwise the
                    // host just moves on to step 1.
                    if (quizMode.shouldReset()) {
                        // The labeled block lets a missing view model skip the reset while the
                        // step request and hint save below still run.
                        reset:
                        {
                            QuizViewModel viewModel = host.viewModel;
                            if (viewModel == null) {
                                break reset;
                            }
                            // The session checked here comes from the view model, not the
                            // fragment, and resetOnStart is cleared before its state is reset.
                            QuizSession game = viewModel.game;
                            if (game.shouldReset()) {
                                game.resetOnStart = false;
                                game.resetState();
                            }
                            Question question = game.currentQuestion;
                            // An already answered current question is advanced past before the
                            // view model restarts, so the restarted round does not open on it.
                            if (question != null && question.answered) {
                                game.advance();
                            }
                            // Then reset the view model
                            viewModel.reset();
                            host.viewModel.startTimer(host.timerView);
                        }
                    }
                    // Step 1 is requested whether or not a reset ran, and hint progress is saved
                    // afterwards.
                    host.requestStep(1);
                    HintTracker.instance.save(false);
                }
                SoundManager.playSound(R.raw.fly);
                break;
            }
            case 1: {
                ModeCompleteFragment fragment = this.fragment;
                // The main menu is reachable only through MainActivity; under any other activity
                // only the sound plays.
                if (fragment.getActivity() instanceof MainActivity) {
                    ((MainActivity) fragment.getActivity()).showMainMenu();
                }
                SoundManager.playSound(R.raw.button);
                break;
            }
            default: {
                DialogFragment promo = new PromoDialog();
                ModeCompleteFragment fragment = this.fragment;
                // A fragment that is not added has no parent manager to ask, so the promo is
                // skipped.
                FragmentManager manager = fragment.isAdded() ? fragment.getParentFragmentManager() : null;
                if (manager != null) {
                    // The promo is shown only when no "dialog" fragment is shown.
                    if (manager.findFragmentByTag("dialog") == null) {
                        promo.show(manager, "dialog");
                    }
                }
                SoundManager.playSound(R.raw.button);
            }
        }
    }
}
