package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import store.ProductStore;

public final class PurchaseQueryListener implements PurchasesResponseListener {
	public final int kind;

	public final BillingManager manager;

	public PurchaseQueryListener(BillingManager manager, int kind) {
		this.kind = kind;
		this.manager = manager;
	}

	/**
	 * Only when the response code is 0 does it act: kind 0 stores the list in the registry under 1, any
	 * other kind under 4, then processes it.
	 */
	@Override
	public final void onQueryPurchasesResponse(BillingResult result, List list) {
		switch(kind) {
		case 0:
			// inapp
			var m = manager;
			if(result.getResponseCode() == 0) {
				ProductStore registry = ProductStore.getInstance();
				registry.updatePurchases(1, list);
				m.processPurchases(list);
			}
			return;
		default:
			// subs
			m = manager;
			if(result.getResponseCode() == 0) {
				ProductStore registry = ProductStore.getInstance();
				registry.updatePurchases(4, list);
				m.processPurchases(list);
			}
			return;
		}
	}
}
