/*
 * Carries out one game-over choice against the owning GameOverFragment and its parent
 * QuizHostFragment, selected by the kind fixed at construction. Both continue paths change the
 * session held by the host's view model, restart its timer on the host's timer view and call
 * requestStep(1) on the host. The ad path checks the ads SDK state and then either shows a loaded
 * rewarded ad or starts a load.
 */
package app.quiz;

import android.view.View;

import com.dralerex.flags.R;

import java.util.concurrent.atomic.AtomicBoolean;

import ads.AdManager;
import ads.AdRequest;
import ads.AdSlot;
import app.holder.FragmentBase;
import app.main.MainActivity;
import app.main.SoundManager;
import app.geodata.Question;
import app.geodata.QuizInfo;
import app.modes.HintTracker;
import app.geodata.QuizSession;

/**
 * Game-over actions chosen by kind: 0 continues for hints, 1 opens the main menu, 2 continues the
 * session, 3 starts the ad flow, and any other kind calls loadVideoAd.
 */
public final class GameOverAction implements Runnable {
    public final int kind;
    public final GameOverFragment target;

    public GameOverAction(GameOverFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                GameOverFragment gameOverFragment = target;
                int cost = ((QuizInfo) gameOverFragment.quizMode.info).penalty;
                HintTracker hintTracker = HintTracker.instance;
                Integer value = hintTracker.hintCount.getValue();
                // A null hint count counts as 0. With penalty 5 and 3 hints nothing happens, and
                // no sound plays.
                if ((value == null ? 0 : value.intValue()) >= cost) {
                    hintTracker.addHints(-cost);
                    QuizHostFragment host = gameOverFragment.getParentHost();
                    if (host != null) {
                        QuizViewModel viewModel = host.viewModel;
                        if (viewModel != null) {

                            QuizSession game = viewModel.game;
                            game.resetOnStart = false;
                            game.lives = game.getMaxLives();
                            if (game.isTimed()) {
                                // In a timed game, the current question moves to previousQuestion
                                // and is cleared.
                                game.previousQuestion = game.currentQuestion;
                                game.currentQuestion = null;
                            }
                            if (game.isTimed()) {
                                game.time = 20000;
                            }
                            // The new lives and remaining hints are pushed into the view model's
                            // observable values, the time-up flag and startTime are cleared, and
                            // the timer restarts.
                            viewModel.livesLeft.setValue(game.lives);
                            viewModel.hintsLeftData.setValue(viewModel.getHintsRemaining());
                            viewModel.timeUp = false;
                            viewModel.startTime = 0L;
                            host.viewModel.startTimer(host.timerView);
                        }
                        // requestStep(1) and the hint save run even when the view model is null.
                        host.requestStep(1);
                        hintTracker.save(false);
                    }
                    SoundManager.playSound(R.raw.fly);
                    return;
                }
                return;
            }
            case 1: {
                FragmentBase activityHost = target;
                // Only a MainActivity context can open the menu; the button sound plays either
                // way.
                if (activityHost.getContext() instanceof MainActivity) {
                    ((MainActivity) activityHost.getContext()).showMainMenu();
                }
                SoundManager.playSound(R.raw.button);
                return;
            }
            case 2: {
                QuizHostFragment host = target.getParentHost();
                if (host != null) {
                    QuizViewModel viewModel = host.viewModel;
                    if (viewModel != null) {
                        QuizSession game = viewModel.game;
                        // A session flagged for reset is reset first, with resetOnStart cleared.
                        // An already answered current question is then passed with advance before
                        // the view model is reset.
                        if (game.shouldReset()) {
                            game.resetOnStart = false;
                            game.resetState();
                        }
                        Question question = game.currentQuestion;
                        if (question != null && question.answered) {
                            game.advance();
                        }
                        viewModel.reset();
                        host.viewModel.startTimer(host.timerView);
                    }
                    host.requestStep(1);
                }
                SoundManager.playSound(R.raw.fly);
                return;
            }
            case 3: {
                GameOverFragment gameOverFragment = target;
                // Without a binding the tap is ignored.
                if (gameOverFragment.binding != null) {
                    AdManager adsManager = gameOverFragment.getAdsManager();
                    // Once the rewarded ad has been shown, or with no ad manager, the video-ad
                    // button is removed with GONE instead.
                    if (gameOverFragment.rewardedShown || adsManager == null) {
                        gameOverFragment.binding.buttonVideoAd.setVisibility(View.GONE);
                        return;
                    }
                    AdSlot adSlot = adsManager.rewarded;
                    AtomicBoolean initialized = AdManager.initialized;
                    // If the ads SDK has not started yet, this disables the control, shows progress
                    // and starts it. It returns unless the SDK is started afterwards.
                    if (!initialized.get()) {
                        gameOverFragment.binding.buttonVideoAd.setEnabled(false);
                        gameOverFragment.binding.progressVideoAd.setVisibility(View.VISIBLE);
                        gameOverFragment.adsStartRequested = true;
                        AdManager.start(gameOverFragment.requireContext());
                        if (!initialized.get()) {
                            return;
                        }
                    }
                    // adLoadFailures is zeroed here; GameAdListener adds one on each failed load.
                    gameOverFragment.adLoadFailures = 0;
                    AdRequest request = adSlot.request;
                    // A request that holds a loaded ad queues rewardAction as pendingShow and shows
                    // the ad. Otherwise the video ad is loaded.
                    if (request != null && request.ad != null && !request.failed) {
                        adSlot.pendingShow = gameOverFragment.rewardAction;
                        adsManager.showRewarded();
                        return;
                    }
                    // A missing request, one with no ad, or one marked failed leads to a fresh
                    // load.
                    gameOverFragment.loadVideoAd();
                    return;
                }
                return;
            }
            default:
                target.loadVideoAd();
                return;
        }
    }
}
