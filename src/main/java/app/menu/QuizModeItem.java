/*
 * Menu row for one quiz session, shown with its label, icon, a star and a progress line. Clicking
 * first applies any pending reset and handles an already answered question, then opens
 * QuizHostFragment for the session's key. Binding repeats the same reset and answered checks, so
 * the progress shown matches what the quiz starts from.
 */
package app.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralerex.flags.R;
import com.dralerex.quiz.views.ScalableTextView;

import app.geodata.Question;
import app.geodata.QuizInfo;
import app.geodata.QuizSession;
import app.modes.ModeInfo;
import app.quiz.QuizHostFragment;
import enums.EnumOrdinals;

import java.util.Locale;

public final class QuizModeItem extends GroupOrModeItem {

    public final QuizSession mode;

    /**
     * Type 1 marks this item as a mode, though onClick, bind and getViewType are all overridden
     * here.
     */
    public QuizModeItem(QuizSession mode) {
        super(1, mode);
        this.mode = mode;
    }

    @Override
    public boolean onClick(MenuFragment fragment) {
        final QuizSession mode = this.mode;

        if (mode.shouldReset()) {
            mode.resetOnStart = false;
            mode.resetState();
        }

        // If the current question was already answered, the session advances before the quiz
        // opens.
        Question question = mode.currentQuestion;
        if (question != null && question.answered) {
            mode.advance();
        }

        QuizHostFragment quizFragment = new QuizHostFragment();
        Bundle args = new Bundle();
        args.putString("quiz-mode-name", mode.info.key);
        quizFragment.setArguments(args);
        return fragment.navigateTo(quizFragment);
    }

    /**
     * View type 2 pairs this row with QuizItemHolder.
     */
    @Override
    public int getViewType() {
        return 2;
    }

    @Override
    public void bind(ClickableHolder holder, Context context) {
        final QuizSession mode = this.mode;

        final ModeInfo info = mode.info;

        if (!(holder instanceof QuizItemHolder)) {
            throw new IllegalArgumentException("Bad holder type: " + holder);
        }

        QuizItemHolder itemHolder = (QuizItemHolder) holder;

        ScalableTextView scalableLabel = itemHolder.scalableLabel;
        TextView value = itemHolder.value;
        ImageView star = itemHolder.star;

        int nameId = info.labelRes;
        TextView label = itemHolder.label;
        if (label != null) {
            label.setText(nameId);
        } else if (scalableLabel != null) {
            scalableLabel.setText(nameId);
        }

        int icon = info.iconRes;
        itemHolder.icon.setImageResource(icon);

        // Sessions without a goal hide the star but keep its space (INVISIBLE), and drop the value
        // line (GONE).
        if (mode.hasGoal()) {
            star.setVisibility(View.VISIBLE);
            star.setImageResource(mode.isComplete() ? R.drawable.icon_star : R.drawable.icon_star_border);
            value.setVisibility(View.VISIBLE);

            // Example: progress 5 with an answered current question shows 6, or 0 if a reset is
            // pending; best is max(bestProgress, progress) capped at 999999, so bestProgress 4
            // gives a best of 6.
            int progress = mode.progress;
            Question question = mode.currentQuestion;
            if (question != null && question.answered) {
                progress++;
            }
            if (mode.shouldReset()) {
                progress = 0;
            }
            int best = Math.min(Math.max(mode.bestProgress, progress), 999999);

            String text;
            // Style ordinal 2 shows progress and best, 3 shows progress over goal (such as 6/20,
            // without the cap), 1 shows best only, and any other ordinal shows nothing.
            switch (EnumOrdinals.ordinal(((QuizInfo) info).progressStyle)) {
                case 2: {
                    String progressFormat = context.getString(R.string.Progress__d);
                    String bestFormat = context.getString(R.string.Best__d);
                    // The scalable two-text layout stacks the two parts on separate lines, while
                    // the plain one puts them on one line with a comma.
                    String joiner = scalableLabel != null ? "\n" : context.getString(R.string.comma_space);
                    text = String.format(Locale.US, progressFormat, progress)
                            + joiner
                            + String.format(Locale.US, bestFormat, best);
                    break;
                }
                case 3:
                    text = progress + "/" + ((QuizInfo) info).goal;
                    break;
                case 1:
                    String bestFormat = context.getString(R.string.Best__d);
                    text = String.format(Locale.US, bestFormat, best);
                    break;
                default:
                    text = "";
            }

            value.setText(text);
        } else {
            star.setVisibility(View.INVISIBLE);
            value.setVisibility(View.GONE);
        }
    }
}
