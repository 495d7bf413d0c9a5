package app.billing;

import android.text.TextUtils;
import android.util.Log;

import app.main.DebugFlags;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.ip0;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import x2.e_2;
import x2.f;
import x2.j_2;
import x2.k_2;

/**
 * equals and hashCode use productId, details and purchase, so changing details or purchase changes
 * how an instance compares and hashes.
 */
public final class ProductState {
	public final int flags;
	public Purchase purchase;
	public final int priority;
	public final String productId;
	public k_2 details;
	public final int mask;
	public final int quantity;
	public final int tier;

	public ProductState(ip0 definition) {
		this.productId = (String)definition.f;
		this.mask = definition.c;
		this.tier = definition.a;
		this.quantity = definition.b;
		this.flags = definition.d;
		this.priority = definition.e;
	}

	/**
	 * Returns null when details are missing, or when details.a() is null and there are no offers.
	 * Otherwise details.a().b supplies the token when set; without details.a() the first offer's
	 * token is used and must be non-empty or this throws.
	 */
	public final synchronized f toProductDetailsParams() {
		ProductState t = this;
		k_2 current = t.details;
		f result;
		if(current == null) {
			result = null;
		} else if(t.details.a() != null) {
			e_2 builder = new e_2();
			k_2 details = t.details;
			builder.h = details;
			if(details.a() != null) {
				details.a().getClass();
				String oneTimeToken = details.a().b;
				if(oneTimeToken != null) {
					builder.i = oneTimeToken;
				}
			}

			if(((k_2)builder.h) == null) {
				throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
			}

			result = new f(builder);
		} else {
			List offerList = t.details.h;
			if(offerList != null && !offerList.isEmpty()) {
				e_2 builder = new e_2();
				k_2 details = t.details;
				builder.h = details;
				if(details.a() != null) {
					details.a().getClass();
					String oneTimeToken = details.a().b;
					if(oneTimeToken != null) {
						builder.i = oneTimeToken;
					}
				}

				j_2 offer = (j_2) offerList.get(0);
				String offerToken = offer.a;
				if(TextUtils.isEmpty(offerToken)) {
					throw new IllegalArgumentException("offerToken can not be empty");
				} else {
					builder.i = offerToken;
					if(((k_2)builder.h) == null) {
						throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
					} else {
						result = new f(builder);
					}
				}
			} else {
				result = null;
			}
		}

		return result;
	}

	public final synchronized boolean hasProductDetails() {
		return this.details != null;
	}

	/**
	 * Any stored purchase whose purchaseState is not 4 counts. A missing purchaseState reads as 1
	 * and counts too.
	 */
	public final synchronized boolean isPurchased() {
		boolean result = false;
		if(this.purchase != null) {
			Purchase purchase = this.purchase;
			JSONObject json = purchase.c;
			int state;
			if(json.optInt("purchaseState", 1) != 4) {
				state = 1;
			} else {
				state = 2;
			}

			if(state == 1) {
				return true;
			}
		}

		return result;
	}

	/**
	 * Reads the purchaseToString format, split at the first '|': "json|sig" gives Purchase("json",
	 * "sig"). Null, empty, no '|' or bad JSON leaves the purchase null, replacing any earlier one.
	 */
	public final synchronized void setPurchaseFromString(String data) {
		Purchase purchase = null;
		if(data != null && !data.isEmpty()) {
			String[] save = data.split("\\|", 2);
			if(save.length == 2) {
				try {
					purchase = new Purchase(save[0], save[1]);
				} catch(JSONException e) {
					String prefix = "stringToPurchase exception: ";
					String detail = String.valueOf(e);
					String s = prefix + detail;
					boolean debug = DebugFlags.enabled;
					Log.i("[studio] Billing", s);
				}
			}
		}

		this.purchase = purchase;
	}

	public final synchronized String purchaseToString() {
		Purchase current = this.purchase;
		if(current != null) {
			String originalJson = current.a;
			String signature = current.b;
			return originalJson + "|" + signature;
		} else {
			return null;
		}
	}

	@Override
	public final synchronized boolean equals(Object other) {
		ProductState t = this;
		boolean result = true;
		if(t != other) {
			if(other instanceof ProductState) {
				ProductState that = (ProductState)other;
				return (!t.productId.equals(that.productId) || !Objects.equals(t.details, that.details) || !Objects.equals(t.purchase, that.purchase)) ? false : result;
			} else {
				result = false;
			}
		}

		return result;
	}

	/**
	 * Returns true only on an actual change, which callers use to decide whether to notify.
	 */
	public final synchronized boolean updatePurchase(Purchase newPurchase) {
		boolean result;
		if(Objects.equals(this.purchase, newPurchase)) {
			result = false;
		} else {
			this.purchase = newPurchase;
			result = true;
		}

		return result;
	}

	@Override
	public final synchronized int hashCode() {
		int hash = this.productId.hashCode();
		k_2 currentDetails = this.details;
		if(currentDetails != null) {
			hash = hash ^ currentDetails.a.hashCode();
		}

		Purchase currentPurchase = this.purchase;
		if(currentPurchase != null) {
			hash = hash ^ currentPurchase.a.hashCode();
		}

		return hash;
	}
}
