/*
 * Pushes each new integer from the observed value into the host fragment's views. Kinds 0 and 2
 * write it as label text, kind 1 sets the progress bar, kind 3 refills or drains heart icons, and
 * any other kind shows or pops hint icons. Kind 3 and the default case compare the new value with
 * a count kept on the owner (heartsCount or hintsCount) and animate only the difference, so that
 * count must match what the layout currently shows.
 */
package app.quiz;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.dralerex.quiz.views.Label;

/**
 * One observer for several integer values on QuizHostFragment, chosen by kind. Missing views are
 * skipped, but kind 3 and the default case still store the new count.
 */
public final class CounterObserver implements Observer {

  public final int kind;
  public final QuizHostFragment owner;

  public CounterObserver(QuizHostFragment owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onChanged(Object changed) {
    // The observed value must be an Integer. A null throws when unboxed in kinds 1, 3 and default,
    // while kinds 0 and 2 show the text "null".
    Integer value = (Integer) changed;
    switch (kind) {
      case 0:
        Label hintLabel = owner.hintLabel;
        if (hintLabel != null) {
          hintLabel
              .setText(String.valueOf(value));
        }
        return;
      case 1:
        ProgressBar progressBar = owner.progressBar;
        if (progressBar != null) {
          progressBar.setProgress(value.intValue());
        }
        return;
      case 2:
        Label title = owner.titleLabel;
        if (title != null) {
          title
              .setText(String.valueOf(value));
        }
        return;
      case 3:
        int hearts = value;
        if (owner.heartsLayout != null) {
          // Hearts gained: indices from the old count up to the new one have any shrink animation
          // cancelled, their scale reset to 1 and the full heart drawable set. E.g. heartsCount 1
          // and value 3 refill children 1 and 2.
          for (int i = owner.heartsCount; i < hearts; i++) {
            View heart = owner.heartsLayout.getChildAt(i);
            if (heart instanceof ImageView) {
              heart.animate().cancel();
              heart.setScaleX(1.0f);
              heart.setScaleY(1.0f);
              ((ImageView) heart).setImageDrawable(owner.heartDrawable);
            }
          }
          // Hearts lost: indices from the new count up to the old one swell to 1.2x over 200 ms,
          // then ShowAnimRunnable kind 1 takes over. E.g. old 3 and new 1 animate children 1 and
          // 2. At most one of the two loops runs for a given change.
          for (int i = hearts; i < owner.heartsCount; i++) {
            View heart = owner.heartsLayout.getChildAt(i);
            if (heart instanceof ImageView) {
              heart.animate().scaleX(1.2f).scaleY(1.2f).setDuration(200L).withEndAction(new ShowAnimRunnable(owner, (ImageView) heart, 1));
            }
          }
        }
        owner.heartsCount = hearts;
        return;
      default:
        int count = value;
        if (owner.hintsLayout != null) {
          int childCount = owner.hintsLayout.getChildCount();
          // Children are counted from the end of the layout
          for (int index = owner.hintsCount; index < count; index++) {
            // Worked example with 5 children and hintsCount 1 rising to 3: index 1 maps to child 3
            // and index 2 to child 2. getChildAt gives null outside the child range, so slots
            // beyond the layout are skipped.
            View child = owner.hintsLayout.getChildAt(childCount - index - 1);
            if (child != null) {
              child.animate().cancel();
              child.setScaleX(1.0f);
              child.setScaleY(1.0f);
              child.setVisibility(View.VISIBLE);
            }
          }
          // Removed hints are popped from the highest index down to the new count, each starting
          // 50 ms after the previous one. E.g. with 5 children, old 3 and new 1: index 2 (child 2)
          // starts at 0 ms and index 1 (child 3) at 50 ms.
          int index = owner.hintsCount - 1;
          int delay = 0;
          while (index >= count) {
            View child = owner.hintsLayout.getChildAt(childCount - index - 1);
            if (child != null) {
              // Each pops to 1.3x for 100 ms, then HideAnimRunnable kind 0 shrinks it and finally
              // hides it.
              child.animate().scaleX(1.3f).scaleY(1.3f).setStartDelay(delay).setDuration(100L).withEndAction(new HideAnimRunnable(child, 0));
            }
            index--;
            delay += 50;
          }
        }
        owner.hintsCount = count;
        return;
    }
  }
}
