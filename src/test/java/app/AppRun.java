package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import com.dralerex.flags.MainActivity;
import com.dralerex.flags.R;

import java.time.Duration;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.geodata.QuizSession;
import app.menu.MenuFragment;
import app.menu.QuizModeItem;
import app.modes.ModeFactory;
import app.quiz.QuizHostFragment;

/** The app as the Robolectric tests run it: MainActivity started, a mode opened as its menu row does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected FragmentManager fragments;
    /** The quiz fragment {@link #open} shows. */
    protected QuizHostFragment host;

    /** Starts the lifecycle-process provider and MainActivity (no idling). */
    protected void launch() {
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class,
                "com.dralerex.flags.lifecycle-process");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        fragments = activity.getSupportFragmentManager();
    }

    /** The mode of that key, its state reset. */
    protected static QuizSession reset(String key) {
        QuizSession mode = ModeFactory.getQuizMode(key);
        mode.resetState();
        return mode;
    }

    /** Opens the mode as its menu row does, idles, and keeps the quiz fragment in {@link #host}. */
    protected QuizSession open(QuizSession mode) {
        new QuizModeItem(mode).onClick(menu());
        idle();
        host = (QuizHostFragment) fragments.findFragmentById(R.id.container);
        return mode;
    }

    /** Starts the app and opens the mode of that key, reset, as its menu row does. */
    protected QuizSession start(String key) {
        launch();
        return open(reset(key));
    }

    /** The menu the current activity shows. */
    protected MenuFragment menu() {
        return (MenuFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
        idle();
    }

    protected static void idle() {
        idle(2);
    }

    protected static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
