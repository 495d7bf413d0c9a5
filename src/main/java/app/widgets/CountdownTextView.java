/*
 * Shows the seconds left in a countdown. It ticks through a posted Runnable only while its window
 * is visible, the timer is started and the view is shown. Each tick calls updateText, which
 * recomputes elapsed time from base on the elapsedRealtime clock and formats the remaining time,
 * and then notifyIfFinished, which compares that against the total. Once the total is reached,
 * notifyIfFinished moves the quiz host to its next step, plays a sound and stops. updateRunning
 * starts or cancels the ticking, driven by setStarted and by the visibility and detach callbacks.
 * base is kept across instance-state saving.
 */
package app.widgets;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.dralerex.flags.R;

import java.util.Formatter;
import java.util.IllegalFormatException;
import java.util.Locale;

import app.main.Language;
import app.main.SoundManager;
import app.quiz.QuizViewModel;
import app.quiz.QuizHostFragment;
import callbacks.Callback;
import util.App;

import androidx.appcompat.widget.AppCompatTextView;

public final class CountdownTextView extends AppCompatTextView {

    /**
     * base is an elapsedRealtime start point. The total duration is baseMillis + offsetMillis, and
     * elapsedMillis is set by updateText.
     */
    public long base, baseMillis, offsetMillis, elapsedMillis;
    public long tickMillis = 1000; // tick interval for callbacks (milliseconds)
    public String formatString;
    /**
     * The formatter writes into formatBuilder, and locale records which locale it was built for.
     */
    public Formatter formatter;
    public Locale locale;
    /**
     * One reused argument array avoids allocating an array on every tick.
     */
    public final Object[] formatArgs = new Object[1];
    public StringBuilder formatBuilder;
    public CountdownListener listener;
    public boolean running, started, attached;
    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            updateText();
            notifyIfFinished();
            // The tick reposts itself only while running, so clearing running in updateRunning
            // ends the loop.
            if (running) postDelayed(this, tickMillis);
        }
    };
    public String lastText;

    public long getBase() {
        return base;
    }

    public void setBase(long base) {
        this.base = base;
        // The text is refreshed before the finish check, because that check reads the
        // elapsedMillis which updateText computes.
        updateText();
        notifyIfFinished();
    }

    public String getFormat() {
        return formatString;
    }

    public void setFormat(String format) {
        formatString = format;
        // The builder is created once, sized at twice the format length, and the formatter writes
        // into it.
        if (format != null && formatBuilder == null) {
            formatBuilder = new StringBuilder(format.length() * 2);
        }
    }

    public CountdownListener getListener() {
        return listener;
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    public CountdownTextView(Context context) {
        super(context, null, 0);
        // The countdown starts measuring from construction, and the text is filled in at once.
        base = SystemClock.elapsedRealtime();
        updateText();
    }

    public void setStarted(boolean started) {
        this.started = started;
        updateRunning();
    }

    public void stop() {
        setStarted(false);
    }

    public void notifyIfFinished() {
        CountdownListener listener = this.listener;
        // The timer finishes once elapsed time reaches the total. The listener must be a
        // Callback holding a QuizHostFragment.
        if (listener != null && elapsedMillis >= baseMillis + offsetMillis) {
            QuizHostFragment fragment = ((Callback) listener).fragment;
            // A finished quiz is not moved on again, but stop still runs either way.
            if (!fragment.viewModel.isFinished()) {
                QuizViewModel viewModel = fragment.viewModel;
                viewModel.timeUp = true;
                if (viewModel.shouldShowModeComplete(true)) {
                    fragment.requestStep(4);
                } else {
                    fragment.requestStep(2);
                }
                SoundManager.playSound(R.raw.timer);
            }
            // Inside a tick, stop clears running before the repost check, so no further ticks
            // fire.
            stop();
        }
    }

    public void updateRunning() {
        // Work is done only on a change between running and not running, so repeated calls do not
        // post duplicate ticks.
        boolean visible = attached && started && isShown();
        if (visible != running) {
            if (visible) {
                // On resuming, the text and the finish check are refreshed at once instead of
                // waiting a whole tick.
                updateText();
                notifyIfFinished();
                postDelayed(tickRunnable, tickMillis);
            } else {
                removeCallbacks(tickRunnable);
            }
            running = visible;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        updateRunning();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // base comes back from "start-time", falling back to its current value, and the
            // unwrapped super state goes to the parent.
            base = bundle.getLong("start-time", base);
            state = bundle.getParcelable("super-state");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("super-state", super.onSaveInstanceState());
        state.putLong("start-time", base);
        return state;
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateRunning();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // attached follows window visibility; onDetachedFromWindow also clears it.
        attached = visibility == VISIBLE;
        updateRunning();
    }

    public void updateText() {
        try {
            Object[] args = formatArgs;
            elapsedMillis = SystemClock.elapsedRealtime() - base;
            // A base in the future gives negative elapsed time, which is treated as the full
            // duration, so the countdown reads 0 and counts as finished.
            if (elapsedMillis < 0)
                elapsedMillis = baseMillis + offsetMillis;
            long remaining = baseMillis + offsetMillis - elapsedMillis;
            // The remaining time is clamped to the range 0 to baseMillis. With baseMillis 30000,
            // offsetMillis 5000 and 2000 elapsed, 33000 remains but 30000 is shown (30.0 s). With
            // 40000 elapsed, the -5000 remaining shows as 0.
            long msRemaining = remaining >= 0 ? (remaining > baseMillis ? baseMillis : remaining) : 0;
            float secondsRemaining = msRemaining / 1000.0f;
            Language language = App.getInstance().language;
            Locale locale;
            if(language != null) locale = language.locale;
            else locale = Locale.getDefault();
            String text;
            if (formatString != null && locale != null) {
                // The formatter is rebuilt on first use or when the app language's locale changes.
                if (formatter == null || !locale.equals(this.locale)) {
                    formatter = new Formatter(formatBuilder, locale);
                    this.locale = locale;
                }
                formatBuilder.setLength(0);
                args[0] = secondsRemaining;
                try {
                    formatter.format(formatString, args);
                } catch (IllegalFormatException e) {
                    Log.w("CountdownTimer", "Illegal format string: " + formatString);
                }
                text = formatBuilder.toString();
            } else {
                // Without a format string the seconds are truncated, so 2999 ms shows as 2.
                text = String.valueOf((long) secondsRemaining);
            }
            // Comparing with lastText avoids resetting the same text on every tick.
            if (lastText == null || !lastText.equals(text)) {
                setText(text);
                lastText = text;
            }
        } catch (Exception e) {
            App.warn("updateText(): " + e);
        }
    }
}
