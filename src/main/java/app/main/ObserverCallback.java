package app.main;

import androidx.lifecycle.Observer;

import app.billing.BillingManager;

/**
 * Removes the ads once they are paid for: kind 0 watches the product list (a purchase of
 * remove_ads), kind 1 the ads' disable event.
 */
public final class ObserverCallback implements Observer {
    public final MainActivity activity;
    public final int kind;

    public ObserverCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if(kind == 0 ? BillingManager.hasProductFlag(1) : Boolean.TRUE.equals(value))
            activity.destroyAds();
    }
}
