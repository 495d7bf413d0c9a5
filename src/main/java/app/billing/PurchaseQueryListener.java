package app.billing;

import app.products.ProductRegistry;

import java.util.List;

import x2.g_2;

public final class PurchaseQueryListener {
	public final int kind;

	public final BillingManager manager;

	public PurchaseQueryListener(BillingManager manager, int kind) {
		this.kind = kind;
		this.manager = manager;
	}

	/**
	 * Only when result.a is 0 does it act: kind 0 stores the list in the registry under 1, any
	 * other kind under 4, then processes it.
	 */
	public final void onQueryResult(g_2 result, List list) {
		switch(kind) {
		case 0:
			// inapp
			var m = manager;
			if(result.a == 0) {
				ProductRegistry registry = ProductRegistry.getInstance();
				registry.updatePurchases(1, list);
				m.processPurchases(list);
			}
			return;
		default:
			// subs
			m = manager;
			if(result.a == 0) {
				ProductRegistry registry = ProductRegistry.getInstance();
				registry.updatePurchases(4, list);
				m.processPurchases(list);
			}
			return;
		}
	}
}
