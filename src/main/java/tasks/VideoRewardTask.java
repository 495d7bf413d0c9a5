package tasks;

import app.modes.HintTracker;
import app.quiz.GameOverFragment;

/**
 * The game-over screen's reward for a watched video ad (kind 6, the only kind made): 300 hints,
 * saved at once, and the video button goes away for good.
 */
public final class VideoRewardTask implements Runnable {
    public final int kind;
    public final GameOverFragment fragment;

    public VideoRewardTask(int kind, GameOverFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.rewardedShown = true;
        HintTracker.instance.addHints(300);
        HintTracker.instance.save(true);
        fragment.updateVideoAdButton(null);
    }
}
