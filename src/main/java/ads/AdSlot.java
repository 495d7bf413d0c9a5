package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * One full-screen ad, interstitial or rewarded: loads it, keeps its state in request, and shows it
 * once. callback hears the load results, listener the show events, and pendingShow runs when a
 * rewarded ad grants its reward.
 */
public final class AdSlot {
    public static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public final Context context;
    public final boolean rewarded;
    public AdRequest request;
    public AdLoadCallback callback;
    public FullScreenContentCallback listener;
    public Runnable pendingShow;

    public AdSlot(Context context, boolean rewarded) {
        this.context = context;
        this.rewarded = rewarded;
    }

    /** Loads an ad unless one is loading or ready; force loads a new one anyway. */
    public void load(boolean force) {
        if(request == null)
            request = new AdRequest();
        AdRequest r = request;
        if(!force && (r.ad != null || r.liveData.getValue() == AdLoadState.LOADING))
            return;
        r.ad = null;
        r.failed = false;
        r.liveData.setValue(AdLoadState.LOADING);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        if(rewarded)
            RewardedAd.load(context, AD_UNIT_ID, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    loaded(ad, null);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    loaded(null, error);
                }
            });
        else
            InterstitialAd.load(context, AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    loaded(ad, null);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    loaded(null, error);
                }
            });
    }

    /** Drops the slot's ad and its state, as before the first load; the next load starts afresh. */
    public void reset() {
        request = null;
    }

    private void loaded(Object ad, LoadAdError error) {
        request.ad = ad;
        request.failed = ad == null;
        request.liveData.setValue(ad != null ? AdLoadState.LOADED : AdLoadState.FAILED);
        if(callback != null) {
            if(ad != null)
                callback.onAdLoaded(ad);
            else
                callback.onAdFailedToLoad(error);
        }
    }

    /** Shows the ready ad; false when there is none. */
    public boolean show(Activity activity) {
        if(request == null || request.ad == null)
            return false;
        Object ad = request.ad;
        request.ad = null;
        request.liveData.setValue(AdLoadState.SHOWN);
        if(ad instanceof RewardedAd) {
            ((RewardedAd) ad).setFullScreenContentCallback(listener);
            ((RewardedAd) ad).show(activity, reward -> {
                if(pendingShow != null)
                    pendingShow.run();
            });
        } else {
            ((InterstitialAd) ad).setFullScreenContentCallback(listener);
            ((InterstitialAd) ad).show(activity);
        }
        return true;
    }
}
