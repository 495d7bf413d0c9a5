/*
 * Keeps the product registry in step with the Play Billing client by turning connection,
 * product-detail and purchase callbacks into updates on ProductState entries and store
 * notifications. A successful setup stops retries and then queries product details and purchases.
 * Disconnects and transient error codes hand off to RetryScheduler, which calls connectIfNeeded
 * until the client is ready or its retries run out. Each purchase that is not pending is either
 * consumed, with hints credited once per token, or acknowledged once per token. Methods read
 * billingClient into a local first and skip their client work while it is null.
 */
package app.billing;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.modes.HintTracker;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;

import core.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import store.ProductStore;

import util.App;

/**
 * Keeps ProductStore in step with billingClient. connectionState holds -1 until a setup result
 * arrives, and again after a disconnect or a new connection attempt.
 */
public final class BillingManager implements DefaultLifecycleObserver, BillingClientStateListener, PurchasesUpdatedListener, ProductDetailsResponseListener {
	/**
	 * Shared instance, created on the first getInstance call.
	 */
	public static BillingManager instance;

	/**
	 * Reconnect timer; its main-thread Handler is also used to post consume tasks.
	 */
	public final RetryScheduler retryScheduler;
	/**
	 * Volatile and copied into a local by each method, so a concurrent onDestroy setting it to
	 * null cannot break a method halfway through.
	 */
	public volatile BillingClient billingClient;
	/**
	 * Tokens with an acknowledge or consume request in flight, guarded by locking the set itself;
	 * added before acknowledgePurchase and removed in handleConsumeResponse, so repeated purchase
	 * updates send one request per token.
	 */
	public final HashSet acknowledgedTokens;
	public Registry job;
	/**
	 * Last billing response code, with -1 for not connected or unknown. Callbacks use postValue
	 * because they may run off the main thread; the constructor's setValue requires that
	 * BillingManager be built on the main thread.
	 */
	public final MutableLiveData<Integer> connectionState;

	public BillingManager() {
		this.retryScheduler = new RetryScheduler(this);
		this.acknowledgedTokens = new HashSet();
		this.connectionState = new MutableLiveData<>();
		this.connectionState.setValue(-1);
	}

	public static BillingManager getInstance() {
		BillingManager current = instance;
		if(current == null) {
			current = new BillingManager();
			instance = current;
		}
		return current;
	}

	/**
	 * True when some purchased product has every bit of mask set in its flags. With mask 6, flags
	 * 7 match and flags 2 do not; mask 0 matches every product, so any purchased product gives
	 * true.
	 */
	public static boolean hasProductFlag(int mask) {
		Iterator it = ((List) ProductStore.getInstance().products).iterator();
		while(it.hasNext()) {
			ProductState product = (ProductState) it.next();
			boolean matches;
			if((product.flags & mask) != mask) {
				matches = false;
			} else {
				matches = true;
			}
			if(matches) {
				if(!product.isPurchased()) {
					continue;
				} else {
					return true;
				}
			} else {
				continue;
			}
		}
		return false;
	}

	@Override
	public final void onResume(LifecycleOwner owner) {
		BillingClient client = this.billingClient;
		if(client != null && client.isReady()) {
			queryPurchases();
		}
	}

	@Override
	public final void onCreate(LifecycleOwner owner) {}

	@Override
	public final void onBillingSetupFinished(BillingResult result) {
		App.log("onBillingSetupFinished(%s): \'%s\'", result.getResponseCode(), result.getDebugMessage());
		// Published before the switch, so observers see every setup result, including the ones
		// that only log.
		this.connectionState.postValue(result.getResponseCode());
		// The response code is stored in connectionState before branching. 0 stops retries and
		// loads details and purchases; 2, -1 and 12 schedule a retry; 3 and other values only log.
		switch(result.getResponseCode()) {
		// 0 is OK; 2, -1 and 12 are the library's service-unavailable, service-disconnected and
		// network-error codes, and 3 is billing-unavailable.
		case 0:
			this.retryScheduler.cancel();
			boolean supported = this.sendBillingLog();
			// Subscription support decides which product queries are built.
			ArrayList queries = ProductStore.getInstance().buildProductQueries(supported);
			this.queryProductDetails(queries);
			this.queryPurchases();
			return;
		case 2:
		case -1:
		case 12:
			App.log("Billing connection error (retry)");
			this.retryScheduler.schedule();
			return;
		case 3:
			App.log("Billing is not Available");
			return;
		default:
			return;
		}
	}

	@Override
	public final void onPause(LifecycleOwner owner) {}

	@Override
	public final void onBillingServiceDisconnected() {
		App.log("onBillingServiceDisconnected()");
		this.connectionState.postValue(Integer.valueOf(-1));
		this.retryScheduler.schedule();
	}

	/**
	 * True only when a new connection attempt was started, which is what keeps RetryScheduler
	 * retrying. A ready client posts 0 and returns false, ending the retries; a null client
	 * returns false.
	 */
	public final boolean connectIfNeeded() {
		BillingClient client = this.billingClient;
		boolean ready = false;
		if(client == null) {
			return false;
		} else {
			if(client.isReady()) {
				ready = true;
			}
			if(ready) {
				this.connectionState.postValue(0);
				return false;
			} else {
				this.connectionState.postValue(-1);
				client.startConnection(this);
				return true;
			}
		}
	}

	/**
	 * True only when the client is ready and every registered product already has details; an
	 * empty product list gives true.
	 */
	public final boolean hasPendingProducts() {
		boolean allLoaded;
		BillingClient client = this.billingClient;

		check: {
			if(client != null) {
				if(client.isReady()) {
					Iterator it = ((List) ProductStore.getInstance().products).iterator();

					while(it.hasNext()) {
						if(!((ProductState) it.next()).hasProductDetails()) {
							allLoaded = false;
							break check;
						}
					}

					allLoaded = true;
				} else {
					allLoaded = false;
				}
			} else {
				allLoaded = false;
			}
		}

		return allLoaded;
	}

	/**
	 * Returns true only when the client supports subscriptions; a null client gives false. The
	 * result picks the query set in buildProductQueries and gates the subs purchase query.
	 */
	public final boolean sendBillingLog() {
		boolean supported = false;
		BillingClient client = this.billingClient;
		if(client != null) {
			// A response code of 0 means the feature is supported.
			BillingResult status = client.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
			if(status.getResponseCode() == 0) {
				supported = true;
			}
		}

		return supported;
	}

	/*
	 * Callback methods
	 */

	public final void handleConsumeResponse(BillingResult result, String token) {
		// Shared by consume and acknowledge replies. Removing the token lets a later
		// processPurchases send a request for that token again; error codes are only logged.
		App.log("onConsumeResponse: " + result.getDebugMessage());
		synchronized(this.acknowledgedTokens) {
			this.acknowledgedTokens.remove(token);
		}

		if(result.getResponseCode() != 0) {
			App.log("consumePurchaseAsync: error: %s", result.getResponseCode());
		}
	}

	/**
	 * The consume task of a bought consumable: its hints are credited once per purchase token,
	 * then the purchase is consumed so that it can be bought again.
	 */
	public final void consumePurchase(Purchase purchase) {
		BillingClient client = this.billingClient;
		// With no client, no hints are credited and nothing is consumed.
		if(client == null) {
			return;
		}

		String token = purchase.getPurchaseToken();
		ProductStore store = ProductStore.getInstance();
		synchronized(store) {
			// add returns false for a token seen before, so a purchase delivered again is not
			// credited twice. Each product in the purchase adds its priority as hints, for example
			// 3 hints for priority 3.
			if(store.processedConsumables.add(token)) {
				for(String id: purchase.getProducts()) {
					ProductState product = store.findProduct(id);
					if(product != null) {
						HintTracker.instance.addHints(product.priority);
					}
				}
				HintTracker.instance.save(true);
				store.notifyChanged(true);
			}
		}
		// Runs even when the token was already credited, so a consume that failed earlier is sent
		// again.
		client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(token).build(), this::handleConsumeResponse);
	}

	/**
	 * Only details whose product id names a registered product are stored. Identical details are
	 * skipped, and notifyChanged(false) runs once for each product that changed. -1 and 12
	 * schedule a retry.
	 */
	@Override
	public final void onProductDetailsResponse(BillingResult result, QueryProductDetailsResult response) {
		List detailsList = response.getProductDetailsList();
		Object[] args = new Object[3];
		args[0] = result.getResponseCode();
		args[1] = Integer.valueOf(detailsList.size());
		args[2] = result.getDebugMessage();
		App.log("onProductDetailsResponse(%s): |list| = %d (\'%s\')", args);
		switch(result.getResponseCode()) {
		case 0:
			Iterator it = detailsList.iterator();

			while(it.hasNext()) {
				ProductDetails item = (ProductDetails) it.next();
				ProductStore registry = ProductStore.getInstance();
				if(item != null) {
					ProductState product = registry.findProduct(item.getProductId());
					if(product != null) {
						// ProductState's methods lock the same object, so details are swapped
						// under that lock; the notification runs after the lock is released.
						synchronized(product) {
							if(Objects.equals(product.details, item)) {
								continue;
							}
							product.details = item;
						}
						registry.notifyChanged(false);
					}
				}
			}

			return;
		case -1:
		case 12:
			this.retryScheduler.schedule();
			return;
		default:
			return;
		}
	}

	@Override
	public final void onPurchasesUpdated(BillingResult result, List purchases) {
		Object[] args = new Object[3];
		args[0] = result.getResponseCode();
		int count;
		if(purchases != null) {
			count = purchases.size();
		} else {
			count = -1;
		}

		args[1] = Integer.valueOf(count);
		args[2] = result.getDebugMessage();
		App.log("onPurchasesUpdated(%s): |list| = %d (\'%s\')", args);
		switch(result.getResponseCode()) {
		case -1:
		case 12:
			this.retryScheduler.schedule();
			break;
		case 0:
			this.processPurchases(purchases);
			break;
		case 7:
			this.queryPurchases();
			break;
		default:
			break;
		}

	}

	/**
	 * For each purchase, records it on every registered product it names, notifies once if any
	 * changed, then, unless pending, either posts a consume for consumables or sends one
	 * acknowledge. Null entries are skipped.
	 */
	public final void processPurchases(List purchases) {
		String s = "null";
		if(purchases != null) {
			StringBuilder sb = new StringBuilder();
			Iterator it = purchases.iterator();
			while(it.hasNext()) {
				Purchase item = (Purchase) it.next();
				sb.append(item == null ? "null" : item.toString()).append('\n');
			}
			s = sb.toString();
		}
		App.log("processPurchases:\n%s", s);
		if(purchases != null && !purchases.isEmpty()) {
			Iterator it = purchases.iterator();
			nextPurchase:
			while(it.hasNext()) {
				Purchase purchase = (Purchase) it.next();
				if(purchase == null) {
					continue;
				}
				ProductStore registry = ProductStore.getInstance();
				boolean changed = false;
				List productIds = purchase.getProducts();
				Iterator idIterator = productIds.iterator();
				while(idIterator.hasNext()) {
					String productId = (String) idIterator.next();
					ProductState product = registry.findProduct(productId);
					// Products with bit 2 set in mask never store purchases.
					if(product != null && ((product.mask & 2) == 0)) {
						// updatePurchase comes before ||, so it runs for every product even after
						// changed is already true.
						changed = product.updatePurchase(purchase) || changed;
					}
				}
				if(changed) {
					registry.notifyChanged(true);
				}

				// a pending purchase is left alone
				if(purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
					idIterator = purchase.getProducts().iterator();

					while(idIterator.hasNext()) {
						String pid = (String) idIterator.next();
						if(((List) ProductStore.getInstance().consumableIds).contains(pid)) {
							RetryScheduler scheduler = this.retryScheduler;
							// The consume runs later on the main thread; jumping to the next
							// purchase skips acknowledging, since consuming also acknowledges.
							scheduler.handler.post(() -> consumePurchase(purchase));
							continue nextPurchase;
						}
					}

					if(!purchase.isAcknowledged()) {
						BillingClient client = this.billingClient;
						if(client == null) {
							continue;
						}

						String token = purchase.getPurchaseToken();
						// Check and add under one lock, so two concurrent calls cannot both send
						// an acknowledge for the same token.
						synchronized(this.acknowledgedTokens) {
							if(this.acknowledgedTokens.contains(token)) {
								App.log("Repeated acknowledge request for: " + purchase);
								continue;
							}
							this.acknowledgedTokens.add(token);
						}

						if(token == null) {
							throw new IllegalArgumentException("Purchase token must be set");
						}
						client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build(),
								ackResult -> handleConsumeResponse(ackResult, token));
					}
				}
			}
		}
	}

	@Override
	public final void onDestroy(LifecycleOwner owner) {
		BillingClient client = this.billingClient;
		if(client != null) {
			client.endConnection();
		}

		this.job = null;
		this.billingClient = null;
		RetryScheduler scheduler = this.retryScheduler;
		scheduler.cancel();
	}

	@Override
	public final void onStart(LifecycleOwner owner) {
	}

	@Override
	public final void onStop(LifecycleOwner owner) {
	}

	/**
	 * An empty query list is not sent; replies arrive in onProductDetailsResponse.
	 */
	public final void queryProductDetails(ArrayList products) {
		BillingClient client = this.billingClient;
		if(client != null && !products.isEmpty()) {
			App.log("queryProductDetailsAsync");
			client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), this);
		}
	}

	/**
	 * inapp is queried only when productIds is non-empty; subs only when extraIds is non-empty
	 * and sendBillingLog returns true.
	 */
	public final void queryPurchases() {
		BillingClient client = this.billingClient;
		if(client != null) {
			App.log("queryPurchasesAsync");
			if(!((List) ProductStore.getInstance().productIds).isEmpty()) {
				// Kind 0 marks the in-app query; its results are stored in the registry under
				// group 1.
				PurchaseQueryListener inapp = new PurchaseQueryListener(this, 0);
				client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), inapp);
			}

			if(!((List) ProductStore.getInstance().extraIds).isEmpty()) {
				boolean supported = this.sendBillingLog();
				if(supported) {
					PurchaseQueryListener subs;
					subs = new PurchaseQueryListener(this, 1);
					client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), subs);
				}
			}
		}
	}

	/**
	 * A pending retry is cancelled first. When the client is not ready, only a connection is
	 * started; the setup callback then loads details and always queries purchases, whatever
	 * queryPurchases says.
	 */
	public final void refresh(boolean queryPurchases) {
		BillingClient client = this.billingClient;
		if(client == null) {
			return;
		}

		this.retryScheduler.cancel();
		if(!client.isReady()) {
			this.connectIfNeeded();
			return;
		}

		ArrayList queries = ProductStore.getInstance().buildProductQueries(this.sendBillingLog());
		this.queryProductDetails(queries);
		if(queryPurchases) {
			queryPurchases();
		}
	}
}
