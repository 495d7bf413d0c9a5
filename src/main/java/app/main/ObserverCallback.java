package app.main;

import androidx.lifecycle.Observer;

import app.billing.BillingManager;

/** Watches the product list: once remove_ads is owned, the activity removes its ads. */
public final class ObserverCallback implements Observer {
    public final MainActivity activity;

    public ObserverCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        if(BillingManager.hasProductFlag(1))
            activity.destroyAds();
    }
}
