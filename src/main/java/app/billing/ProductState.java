/*
 * Holds one product's fixed definition values together with its latest ProductDetails and
 * Purchase. Those two mutable fields are guarded by the object's own monitor, which both its
 * synchronized methods and BillingManager's synchronized(product) block use. The purchase can be
 * saved as "originalJson|signature" and rebuilt from that string. Equality and hashing cover the
 * product id, the details and the purchase.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.ip0;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;

public final class ProductState {
	/**
	 * Bits tested by BillingManager.hasProductFlag.
	 */
	public final int flags;
	public Purchase purchase;
	/**
	 * Number of hints credited each time a consumable purchase is processed.
	 */
	public final int priority;
	public final String productId;
	public ProductDetails details;
	/**
	 * When bit 2 is set, processPurchases does not store purchases on this product.
	 */
	public final int mask;
	public final int quantity;
	public final int tier;

	/**
	 * Copies each definition value into its matching final field.
	 */
	public ProductState(ip0 definition) {
		this.productId = (String)definition.f;
		this.mask = definition.c;
		this.tier = definition.a;
		this.quantity = definition.b;
		this.flags = definition.d;
		this.priority = definition.e;
	}

	/**
	 * Returns null when details are missing, or when there is no one-time offer and no
	 * subscription offer. The one-time offer's token is used when set, else the first
	 * subscription offer's token.
	 */
	public final synchronized BillingFlowParams.ProductDetailsParams toProductDetailsParams() {
		ProductState t = this;
		ProductDetails current = t.details;
		BillingFlowParams.ProductDetailsParams result;
		if(current == null) {
			result = null;
		} else if(t.details.getOneTimePurchaseOfferDetails() != null) {
			BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
			ProductDetails details = t.details;
			builder.setProductDetails(details);
			String oneTimeToken = details.getOneTimePurchaseOfferDetails().getOfferToken();
			// A null token leaves the builder without an offer token.
			if(oneTimeToken != null) {
				builder.setOfferToken(oneTimeToken);
			}

			result = builder.build();
		} else {
			List<ProductDetails.SubscriptionOfferDetails> offerList = t.details.getSubscriptionOfferDetails();
			if(offerList != null && !offerList.isEmpty()) {
				result = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(t.details)
						.setOfferToken(offerList.get(0).getOfferToken()).build();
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
	 * Any stored purchase that is not pending counts.
	 */
	public final synchronized boolean isPurchased() {
		boolean result = false;
		if(this.purchase != null) {
			Purchase purchase = this.purchase;
			// Only the PURCHASED state returns true; PENDING and UNSPECIFIED give false.
			if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
				return true;
			}
		}

		return result;
	}

	/**
	 * Reverses purchaseToString, splitting once at the first '|'. Null, empty or '|'-less input,
	 * or JSON that fails to parse, leaves purchase null.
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
					Log.i("[studio] Billing", s);
				}
			}
		}

		this.purchase = purchase;
	}

	public final synchronized String purchaseToString() {
		Purchase current = this.purchase;
		if(current != null) {
			String originalJson = current.getOriginalJson();
			String signature = current.getSignature();
			// Read back by setPurchaseFromString.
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
				// Equal only when the id, details and purchase all match.
				return (!t.productId.equals(that.productId) || !Objects.equals(t.details, that.details) || !Objects.equals(t.purchase, that.purchase)) ? false : result;
			} else {
				result = false;
			}
		}

		return result;
	}

	/**
	 * True only when the stored purchase actually changed, which lets callers notify just once.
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
		// XOR of the id hash with the details hash and the purchase's JSON hash, skipping any part
		// that is null.
		int hash = this.productId.hashCode();
		ProductDetails currentDetails = this.details;
		if(currentDetails != null) {
			hash = hash ^ currentDetails.hashCode();
		}

		Purchase currentPurchase = this.purchase;
		if(currentPurchase != null) {
			hash = hash ^ currentPurchase.getOriginalJson().hashCode();
		}

		return hash;
	}
}
