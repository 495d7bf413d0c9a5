/*
 * Observes store data for a StoreDialogFragment. With kind 0 the observed value is a list of
 * ProductState that replaces the adapter's product list before every row is redrawn. Every kind
 * then sets the status text to Reload when the billing manager reports pending products, or to the
 * store-unavailable message otherwise.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import com.dralerex.flags.R;

import app.billing.BillingManager;
import app.billing.ProductState;

import java.util.ArrayList;
import java.util.List;

public final class StoreObserver implements Observer {
	public final int kind;
	public final StoreDialogFragment fragment;

	public StoreObserver(StoreDialogFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object value) {
		// Kind 0 gets a product list; every other kind only refreshes the status text.
		switch (this.kind) {
			case 0:
				List list = (List) value;
				StoreDialogFragment storeDialogFragment = this.fragment;
				MenuAdapter menuAdapter = storeDialogFragment.adapter;
				if (menuAdapter != null) {
					// The adapter's items field is final, so the mode-1 ArrayList is cleared and
					// refilled in place.
					ArrayList arrayList = (ArrayList) menuAdapter.items;
					arrayList.clear();
					for (ProductState productState : (List<ProductState>) list) {
						int mask = productState.mask;
						arrayList.add(productState);
					}
					// The whole list was swapped, so every row is rebound.
					menuAdapter.notifyDataSetChanged();
				}
				// Nothing is set while the fragment has no status text view.
				if (storeDialogFragment.statusText != null) {
					if (BillingManager.getInstance().hasPendingProducts()) {
						storeDialogFragment.statusText.setText(R.string.Reload);
						return;
					} else {
						storeDialogFragment.statusText.setText(R.string.Store_is_not_available);
						return;
					}
				}
				return;
			default:
				if (fragment.statusText != null) {
					if (BillingManager.getInstance().hasPendingProducts()) {
						fragment.statusText.setText(R.string.Reload);
						return;
					} else {
						fragment.statusText.setText(R.string.Store_is_not_available);
						return;
					}
				}
				return;
		}
	}
}
