/*
 * Two-stage hide used as an animation end action. Kind 0 shrinks the view to 0.1 scale over 100 ms
 * and then runs again as kind 1, which makes the view INVISIBLE. Any other kind hides it at once.
 */
package app.quiz;

import android.view.View;
import android.view.ViewPropertyAnimator;

public final class HideAnimRunnable implements Runnable {
  public final int kind;
  public final View view;

  public HideAnimRunnable(View view, int kind) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        ViewPropertyAnimator animator = view
                .animate()
                .scaleX(0.1f)
                .scaleY(0.1f)
                .setDuration(100);
        animator.withEndAction(new HideAnimRunnable(view, 1));
        break;
      default:
        view.setVisibility(View.INVISIBLE);
    }
  }
}
