package app.quiz;

import android.widget.Button;

import androidx.lifecycle.Observer;

import com.google.android.gms.internal.consent_sdk.c_2;

/**
 * Enables the control only while the observed level is at least threshold. Nothing happens once
 * the binding is gone.
 */
public final class EnableObserver implements Observer {
  public final int threshold;
  public final GameOverFragment owner;

  public EnableObserver(GameOverFragment gameOverFragment, int i) {
    this.owner = gameOverFragment;
    this.threshold = i;
  }

  @Override
  public final void onChanged(Object obj) {
    Integer level = (Integer) obj;
    c_2 binding = owner.binding;
    if (binding != null) {
      ((Button) binding.b).setEnabled(level.intValue() >= threshold);
    }
  }
}
