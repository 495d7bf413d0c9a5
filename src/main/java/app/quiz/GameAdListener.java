/*
 * Handles the result of loading a rewarded ad for the game-over screen. On success it only calls
 * cancelVideoAd on the owner. On failure, while the view exists, it counts the failure, may show a
 * toast, and schedules reloadVideoAdAction on the main handler after 10 seconds.
 */
package app.quiz;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.dralerex.flags.R;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

import util.App;

public final class GameAdListener extends AdLoadCallback {
  public final GameOverFragment owner;

  public GameAdListener(GameOverFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onAdLoaded(Object loadedAd) {
    RewardedAd ad = (RewardedAd) loadedAd;
    owner.cancelVideoAd();
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError error) {

    Integer attempts = owner.adLoadFailures;
    // The logged attempt count is the value before this failure is added; the reload time is the
    // 10000 ms delay printed in seconds.
    App.log("GameOver: onAdFailedToLoad, attempts = %d, reload time = %.1f", attempts, ((double) 10000) / 1000.0d);

    // With no binding the failure is neither counted nor followed by a reload.
    if (owner.binding != null) {
      int failures = owner.adLoadFailures + 1;
      owner.adLoadFailures = failures;
      // The toast shows only on the second failure since adLoadFailures was last zeroed. Later
      // failures stay silent but keep retrying every 10 s.
      if (failures == 2) {
        Context context = owner.getContext();
        if (context != null) {
          String message = context.getString(R.string.Video_ad_is_not_available);
          Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
          toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, toast.getYOffset());
          toast.show();
        }
      }
      // cancelVideoAd runs before the retry is posted, on every counted failure.
      owner.cancelVideoAd();
      owner.mainHandler.postDelayed(owner.reloadVideoAdAction, 10000);
    }
  }
}
