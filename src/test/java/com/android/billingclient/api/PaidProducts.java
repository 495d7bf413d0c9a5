package com.android.billingclient.api;

import java.util.Set;

/** The tests' one way to the billing stand-in's paid products: the store answers these as bought. */
public final class PaidProducts {
    public static Set<String> ids() {
        return BillingClient.purchasedIds;
    }
}
