package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

/**
 * Stand-in for the Play Billing Library's BillingClient (the library is not on Maven Central and
 * the store's service is not here). It connects at once, lists the asked products with a one-time
 * offer and no purchase, and answers a purchase flow as USER_CANCELED, so every product stays
 * unpaid. Only test code sets {@link #purchasedIds}, package-private, through the tests' PaidProducts:
 * those products are then reported as bought (by the flow and the purchase query) until consumed.
 */
public class BillingClient {
    static final Set<String> purchasedIds = new HashSet<>();

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1, OK = 0, USER_CANCELED = 1, BILLING_UNAVAILABLE = 3, ITEM_ALREADY_OWNED = 7;
    }

    public @interface ProductType {
        String INAPP = "inapp", SUBS = "subs";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK));
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        return BillingResult.of(BillingResponseCode.OK);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        List<ProductDetails> list = new ArrayList<>();
        for(QueryProductDetailsParams.Product product: params.products)
            list.add(new ProductDetails(product.id, product.type));
        detailsListener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK), new QueryProductDetailsResult(list));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener purchasesListener) {
        purchasesListener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK),
                params.type.equals(ProductType.INAPP) ? purchases(purchasedIds) : new ArrayList<>());
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Set<String> ids = new HashSet<>();
        for(BillingFlowParams.ProductDetailsParams p: params.products)
            ids.add(p.details.getProductId());
        boolean paid = purchasedIds.containsAll(ids);
        // The flow's answer arrives after launchBillingFlow returns, as from the store.
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(
                BillingResult.of(paid ? BillingResponseCode.OK : BillingResponseCode.USER_CANCELED), paid ? purchases(ids) : null));
        return BillingResult.of(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        ackListener.onAcknowledgePurchaseResponse(BillingResult.of(BillingResponseCode.OK));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        purchasedIds.remove(params.token.substring(6));
        consumeListener.onConsumeResponse(BillingResult.of(BillingResponseCode.OK), params.token);
    }

    private static List<Purchase> purchases(Set<String> ids) {
        List<Purchase> list = new ArrayList<>();
        try {
            for(String id: ids)
                list.add(new Purchase("{\"productId\":\"" + id + "\",\"purchaseToken\":\"token." + id + "\",\"purchaseState\":0,\"acknowledged\":false}", ""));
        } catch(JSONException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
