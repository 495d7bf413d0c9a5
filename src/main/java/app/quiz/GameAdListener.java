package app.quiz;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.dralerex.flags.R;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

import util.App;

/**
 * Load callbacks for GameOverFragment's video ad. Both success and failure call cancelVideoAd.
 */
public final class GameAdListener extends AdLoadCallback {
  public final GameOverFragment owner;

  public GameAdListener(GameOverFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onAdLoaded(Object obj) {
    RewardedAd ad = (RewardedAd) obj;
    owner.cancelVideoAd();
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError error) {

    Integer num = owner.adLoadFailures;
    // The logged reload time is the 10000 ms retry delay in seconds, 10.0.
    App.log("GameOver: onAdFailedToLoad, attempts = %d, reload time = %.1f", num, ((double) 10000) / 1000.0d);

    if (owner.binding != null) {
      int i = owner.adLoadFailures + 1;
      owner.adLoadFailures = i;
      // The toast shows only on the second failure since adLoadFailures was last zeroed. Later
      // failures stay silent but keep retrying every 10 s.
      if (i == 2) {
        Context context = owner.getContext();
        if (context != null) {
          String string = context.getString(R.string.Video_ad_is_not_available);
          Toast toastMakeText = Toast.makeText(context.getApplicationContext(), string, Toast.LENGTH_LONG);
          toastMakeText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, toastMakeText.getYOffset());
          toastMakeText.show();
        }
      }
      // A retry is posted only while the binding exists.
      owner.cancelVideoAd();
      owner.mainHandler.postDelayed(owner.reloadVideoAdAction, 10000);
    }
  }
}
