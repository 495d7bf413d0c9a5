/*
 * Carries the builder's purchase token into the built params, unchecked.
 */
package com.android.billingclient.api;

/** Stand-in for the Play Billing Library's ConsumeParams: the purchase token. */
public final class ConsumeParams {
    final String token;

    private ConsumeParams(String token) {
        this.token = token;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String token;

        public Builder setPurchaseToken(String token) {
            this.token = token;
            return this;
        }

        public ConsumeParams build() {
            return new ConsumeParams(token);
        }
    }
}
