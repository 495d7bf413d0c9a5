package app.billing;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.e_2;

import app.callbacks.TaggedCallback;
import app.products.ProductRegistry;
import app.registry.Registry;
import app.tasks.TaggedRunnable;

import app.holder.l0_2;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.consent_sdk.h_2;
import com.google.android.gms.internal.play_billing.a3_2;
import com.google.android.gms.internal.play_billing.b3_2;
import com.google.android.gms.internal.play_billing.d3_2;
import com.google.android.gms.internal.play_billing.j3_2;
import com.google.android.gms.internal.play_billing.p1_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.gms.internal.play_billing.v2_2;
import com.google.android.gms.internal.play_billing.w2;
import com.google.android.gms.internal.play_billing.z2_2;

import webkit.j_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import l5.m1_2;

import x2.g_2;
import x2.k_2;
import x2.m_2;
import x2.v_2;
import x2.x_2;

/**
 * Keeps ProductRegistry in step with billingClient. connectionState holds -1 until a setup result
 * arrives, and again after a disconnect or a new connection attempt.
 */
public final class BillingManager implements e_2, x2.d_2 {
	public static BillingManager instance;

	public final RetryScheduler retryScheduler;
	public volatile x2.c_2 billingClient;
	public final HashSet acknowledgedTokens;
	public Registry job;
	public final e0_2 connectionState;

	public BillingManager() {
		this.retryScheduler = new RetryScheduler(this);
		this.acknowledgedTokens = new HashSet();
		this.connectionState = new e0_2();
		this.connectionState.k(-1);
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
	 * True only if some product carries every bit of mask and isPurchased holds; a mask of 0
	 * matches every product.
	 */
	public static boolean hasProductFlag(int mask) {
		Iterator it = ((List) ProductRegistry.getInstance().products).iterator();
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

	/**
	 * Re-queries purchases on this lifecycle event only when a client exists and passes the same
	 * readiness check connectIfNeeded uses.
	 */
	@Override
	public final void a(LifecycleOwner owner) {
		x2.c_2 client = this.billingClient;
		if(client != null && (client.y ? Boolean.TRUE : Boolean.valueOf(client.C())).booleanValue()) {
			queryPurchases();
		}
	}

	@Override
	public final void b(LifecycleOwner owner) {}

	@Override
	public final void c(g_2 result) {
		com.bumptech.glide.e_2.m("onBillingSetupFinished(%s): \'%s\'", com.bumptech.glide.e_2.q(result.a), result.c);
		this.connectionState.i(result.a);
		// result.a is stored in connectionState before branching. 0 stops retries and loads
		// details and purchases; 2, -1 and 12 schedule a retry; 3 and other values only log.
		switch(result.a) {
		case 0:
			this.retryScheduler.cancel();
			boolean supported = this.sendBillingLog();
			ArrayList queries = ProductRegistry.getInstance().buildProductQueries(supported);
			this.queryProductDetails(queries);
			this.queryPurchases();
			return;
		case 2:
		case -1:
		case 12:
			com.bumptech.glide.e_2.m("Billing connection error (retry)");
			this.retryScheduler.schedule();
			return;
		case 3:
			com.bumptech.glide.e_2.m("Billing is not Available");
			return;
		default:
			return;
		}
	}

	@Override
	public final void e(LifecycleOwner owner) {}

	@Override
	public final void f() {
		com.bumptech.glide.e_2.m("onBillingServiceDisconnected()");
		this.connectionState.i(Integer.valueOf(-1));
		this.retryScheduler.schedule();
	}

	/**
	 * Returns true only when it has just started a connection attempt. RetryScheduler keeps
	 * retrying only on true, so a missing or already ready client ends the retry chain.
	 */
	public final boolean connectIfNeeded() {
		x2.c_2 client = this.billingClient;
		boolean ready = false;
		if(client == null) {
			return false;
		} else {
			if(client.y ? Boolean.TRUE : Boolean.valueOf(client.C())) {
				ready = true;
			}
			if(ready) {
				this.connectionState.i(0);
				return false;
			} else {
				this.connectionState.i(-1);
				client.f(this);
				return true;
			}
		}
	}

	/**
	 * True only when the client is ready and every registered product has details; with no
	 * products registered it is true as soon as the client is ready.
	 */
	public final boolean hasPendingProducts() {
		boolean allLoaded;
		x2.c_2 client = this.billingClient;

		check: {
			if(client != null) {
				if(client.y ? Boolean.TRUE : Boolean.valueOf(client.C())) {
					Iterator it = ((List) ProductRegistry.getInstance().products).iterator();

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
	 * Returns true only when the chosen status has a equal to 0; a null client gives false. The
	 * result picks the query set in buildProductQueries and gates the subs purchase query.
	 */
	public final boolean sendBillingLog() {
		boolean supported = false;
		x2.c_2 client = this.billingClient;
		if(client != null) {
			g_2 status;
			if(!client.A()) {
				status = x_2.j;
				if(status.a != 0) {
					client.F(2, 5, status);
				} else {
					try {
						int logFlag = v_2.a;
						client.u(v_2.c(5, d3_2.BROADCAST_ACTION_UNSPECIFIED));
					} catch(Throwable e) {
						com.google.android.gms.internal.play_billing.t_2.i("BillingClient", "Unable to log.", e);
					}
				}
			} else {
				g_2 okResult = x_2.a;
				if(client.k) {
					status = x_2.i;
				} else {
					status = x_2.l;
				}

				w2 failurePayload = null;
				z2_2 successPayload = null;
				if(status.a != 0) {
					int logFlag = v_2.a;

					try {
						v2_2 payloadBuilder = w2.r();
						a3_2 resultBuilder = b3_2.p();
						int code = status.a;
						resultBuilder.c();
						b3_2.o((b3_2) resultBuilder.i, code);
						String message = status.c;
						resultBuilder.c();
						b3_2.r((b3_2) resultBuilder.i, message);
						resultBuilder.d(9);
						payloadBuilder.d(resultBuilder);
						payloadBuilder.f(5);
						p1_2 infoBuilder = j3_2.o();
						infoBuilder.c();
						j3_2.p((j3_2) infoBuilder.i, 2);
						j3_2 info = (j3_2) infoBuilder.a();
						payloadBuilder.c();
						w2.w((w2) payloadBuilder.i, info);
						failurePayload = (w2) payloadBuilder.a();
					} catch(Exception e) {
						com.google.android.gms.internal.play_billing.t_2.i("BillingLogger", "Unable to create logging payload", e);
					}

					client.t(failurePayload);
				} else {
					int logFlag = v_2.a;

					try {
						p1_2 payloadBuilder = z2_2.p();
						payloadBuilder.c();
						z2_2.o((z2_2) payloadBuilder.i, 5);
						p1_2 infoBuilder = j3_2.o();
						infoBuilder.c();
						j3_2.p((j3_2) infoBuilder.i, 2);
						j3_2 info = (j3_2) infoBuilder.a();
						payloadBuilder.c();
						z2_2.s((z2_2) payloadBuilder.i, info);
						successPayload = (z2_2) payloadBuilder.a();
					} catch(Exception e) {
						com.google.android.gms.internal.play_billing.t_2.i("BillingLogger", "Unable to create logging payload", e);
					}

					client.u(successPayload);
				}
			}

			if(status.a == 0) {
				supported = true;
			}
		}

		return supported;
	}

	/*
	 * Callback methods
	 */

	public final void handleConsumeResponse(g_2 result, String token) {
		com.bumptech.glide.e_2.m("onConsumeResponse: " + result.c);
		// The token is released on success and failure alike, so a later processPurchases may
		// request it again.
		synchronized(this.acknowledgedTokens) {
			this.acknowledgedTokens.remove(token);
		}

		if(result.a != 0) {
			com.bumptech.glide.e_2.m("consumePurchaseAsync: error: %s", com.bumptech.glide.e_2.q(result.a));
		}
	}

	/**
	 * Only details whose item.c names a registered product are stored. Identical details are
	 * skipped, and notifyChanged(false) runs once for each product that changed. -1 and 12
	 * schedule a retry.
	 */
	public final void handleProductDetails(g_2 result, u5.e_2 response) {
		List detailsList = (List) response.i;
		Object[] args = new Object[3];
		args[0] = com.bumptech.glide.e_2.q(result.a);
		args[1] = Integer.valueOf(detailsList.size());
		args[2] = result.c;
		com.bumptech.glide.e_2.m("onProductDetailsResponse(%s): |list| = %d (\'%s\')", args);
		switch(result.a) {
		case 0:
			Iterator it = detailsList.iterator();

			while(it.hasNext()) {
				k_2 item = (k_2) it.next();
				ProductRegistry registry = ProductRegistry.getInstance();
				if(item != null) {
					ProductState product = registry.findProduct(item.c);
					if(product != null) {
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

	/**
	 * purchases may be null, and the log then shows -1 as the count. 7 triggers a full purchase
	 * query instead of processing the list.
	 */
	public final void handlePurchasesUpdated(g_2 result, List purchases) {
		Object[] args = new Object[3];
		args[0] = com.bumptech.glide.e_2.q(result.a);
		int count;
		if(purchases != null) {
			count = purchases.size();
		} else {
			count = -1;
		}

		args[1] = Integer.valueOf(count);
		args[2] = result.c;
		com.bumptech.glide.e_2.m("onPurchasesUpdated(%s): |list| = %d (\'%s\')", args);
		switch(result.a) {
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
	 * For each purchase: update product state, then, unless it is pending, either hand it to a
	 * consume task or acknowledge it, never both.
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
		com.bumptech.glide.e_2.m("processPurchases:\n%s", s);
		if(purchases != null && !purchases.isEmpty()) {
			Iterator it = purchases.iterator();
			nextPurchase:
			while(it.hasNext()) {
				Purchase purchase = (Purchase) it.next();
				if(purchase == null) {
					continue;
				}
				ProductRegistry registry = ProductRegistry.getInstance();
				boolean changed = false;
				ArrayList productIds = purchase.a();
				Iterator idIterator = productIds.iterator();
				while(idIterator.hasNext()) {
					String productId = (String) idIterator.next();
					ProductState product = registry.findProduct(productId);
					// Products with bit 2 of mask set keep their stored purchase untouched.
					if(product != null && ((product.mask & 2) == 0)) {
						changed = product.updatePurchase(purchase) || changed;
					}
				}
				// One notifyChanged(true) per purchase, however many of its products changed.
				if(changed) {
					registry.notifyChanged(true);
				}

				// a purchaseState of 4 marks a pending purchase
				if(purchase.c.optInt("purchaseState", 1) != 4) {
					// Reached only for non-pending purchases. The first product id found in
					// consumableIds posts one consume task and skips acknowledgement.
					idIterator = purchase.a().iterator();

					while(idIterator.hasNext()) {
						String pid = (String) idIterator.next();
						if(((List) ProductRegistry.getInstance().consumableIds).contains(pid)) {
							RetryScheduler scheduler = this.retryScheduler;
							TaggedRunnable task = new TaggedRunnable(this, 1, purchase);
							// The task goes on the retry handler, so a cancel while a retry is
							// scheduled also drops it.
							scheduler.handler.post(task);
							continue nextPurchase;
						}
					}

					// A missing "acknowledged" field counts as acknowledged, so only an explicit
					// false sends a request.
					if(!purchase.c.optBoolean("acknowledged", true)) {
						x2.c_2 client = this.billingClient;
						if(client == null) {
							continue;
						}

						String token = purchase.b();
						// A token already in the set is not sent again until handleConsumeResponse
						// removes it.
						synchronized(this.acknowledgedTokens) {
							if(this.acknowledgedTokens.contains(token)) {
								com.bumptech.glide.e_2.m("Repeated acknowledge request for: " + purchase);
								continue;
							}
							this.acknowledgedTokens.add(token);
						}

						// The token is added to the set before this check, so only the first null
						// token throws; later ones are logged as repeats.
						if(token == null) {
							throw new IllegalArgumentException("Purchase token must be set");
						}
						m1_2 params = new m1_2();
						params.b = token;
						client.a(params, new TaggedCallback(this, 4, token));
					}
				}
			}
		}
	}

	@Override
	public final void onDestroy(LifecycleOwner owner) {
		x2.c_2 client = this.billingClient;
		if(client != null) {
			client.c();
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

	public final void queryProductDetails(ArrayList products) {
		x2.c_2 client = this.billingClient;
		if(client != null && !products.isEmpty()) {
			com.bumptech.glide.e_2.m("queryProductDetailsAsync");
			l0_2 builder = new l0_2('\0', 28);
			if(products.isEmpty()) {
				throw new IllegalArgumentException("Product list cannot be empty.");
			}

			HashSet productTypes = new HashSet();
			Iterator it = products.iterator();
			while(it.hasNext()) {
				String productType = ((m_2) it.next()).b;
				// "play_pass_subs" entries are left out of the type check; every other entry must
				// share one type or the call throws.
				if(!"play_pass_subs".equals(productType)) {
					productTypes.add(productType);
				}
			}

			if(productTypes.size() > 1) {
				throw new IllegalArgumentException("All products should be of the same product type.");
			}
			if((builder.i = r_2.j(products)) == null) {
				throw new IllegalArgumentException("Product list must be set to a non empty list.");
			}

			client.e(new j_2(builder), this);
		}
	}

	/**
	 * inapp is queried only when inappProducts is non-empty; subs only when subsProducts is
	 * non-empty and sendBillingLog returns true.
	 */
	public final void queryPurchases() {
		x2.c_2 client = this.billingClient;
		if(client != null) {
			com.bumptech.glide.e_2.m("queryPurchasesAsync");
			if(!((List) ProductRegistry.getInstance().inappProducts).isEmpty()) {
				PurchaseQueryListener inapp = new PurchaseQueryListener(this, 0);
				h_2 inappCall = new h_2(client, inapp, "inapp");
				w6.h_2 inappTimeout = new w6.h_2(client, inapp, 6, false);
				// If x2.c_2.h returns null, the listener is called directly with client.r(), and
				// acts only if that status has a equal to 0.
				if(x2.c_2.h(inappCall, 30000L, inappTimeout, client.o(), client.g()) == null) {
					g_2 status = client.r();
					client.F(25, 9, status);
					p_2 empty = r_2.i;
					inapp.onQueryResult(status, com.google.android.gms.internal.play_billing.v_2.l);
				}
			}

			if(!((List) ProductRegistry.getInstance().subsProducts).isEmpty()) {
				boolean supported = this.sendBillingLog();
				if(supported) {
					PurchaseQueryListener subs;
					subs = new PurchaseQueryListener(this, 1);
					h_2 subsCall = new h_2(client, subs, "subs");

					w6.h_2 subsTimeout = new w6.h_2(client, subs, 6, false);
					if(x2.c_2.h(subsCall, 30000L, subsTimeout, client.o(), client.g()) == null) {
						g_2 status = client.r();
						client.F(25, 9, status);
						p_2 empty = r_2.i;
						subs.onQueryResult(status, com.google.android.gms.internal.play_billing.v_2.l);
					}
				}
			}
		}
	}

	/**
	 * Any pending retry is cancelled first. A client that is not ready only gets a connection
	 * attempt, with no queries in this call.
	 */
	public final void refresh(boolean queryPurchases) {
		x2.c_2 client = this.billingClient;
		if(client == null) {
			return;
		}

		this.retryScheduler.cancel();
		if(client.y ? false : !client.C()) {
			this.connectIfNeeded();
			return;
		}

		ArrayList queries = ProductRegistry.getInstance().buildProductQueries(this.sendBillingLog());
		this.queryProductDetails(queries);
		if(queryPurchases) {
			queryPurchases();
		}
	}
}
