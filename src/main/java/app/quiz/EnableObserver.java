/*
 * Enables the continue button only while the observed integer is at least the threshold: threshold
 * 3 and value 2 disable it. Nothing happens once the binding is null.
 */
package app.quiz;

import androidx.lifecycle.Observer;

public final class EnableObserver implements Observer {
  public final int threshold;
  public final GameOverFragment owner;

  public EnableObserver(GameOverFragment owner, int threshold) {
    this.owner = owner;
    this.threshold = threshold;
  }

  @Override
  public final void onChanged(Object value) {
    Integer level = (Integer) value;
    GameOverBinding binding = owner.binding;
    if (binding != null) {
      binding.buttonContinue.setEnabled(level.intValue() >= threshold);
    }
  }
}
