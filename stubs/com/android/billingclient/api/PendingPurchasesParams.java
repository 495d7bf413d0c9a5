package com.android.billingclient.api;

/** Stand-in for the Play Billing Library's PendingPurchasesParams (pending one-time purchases allowed). */
public final class PendingPurchasesParams {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder enableOneTimeProducts() {
            return this;
        }

        public PendingPurchasesParams build() {
            return new PendingPurchasesParams();
        }
    }
}
