package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Play Billing Library's ProductDetails, made by the stand-in BillingClient for a
 * product id it is asked about: a one-time product gets one offer, a subscription one offer with
 * one pricing phase, each priced "$0.99".
 */
public final class ProductDetails {
    private final String id;
    private final String type;

    ProductDetails(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getProductId() {
        return id;
    }

    public String getProductType() {
        return type;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return type.equals(BillingClient.ProductType.INAPP) ? new OneTimePurchaseOfferDetails() : null;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return type.equals(BillingClient.ProductType.SUBS) ? Collections.singletonList(new SubscriptionOfferDetails()) : null;
    }

    public static final class OneTimePurchaseOfferDetails {
        public String getFormattedPrice() {
            return "$0.99";
        }

        public String getOfferToken() {
            return "offer";
        }
    }

    public static final class SubscriptionOfferDetails {
        public String getOfferToken() {
            return "offer";
        }

        public PricingPhases getPricingPhases() {
            return new PricingPhases();
        }
    }

    public static final class PricingPhases {
        public List<PricingPhase> getPricingPhaseList() {
            return Collections.singletonList(new PricingPhase());
        }
    }

    public static final class PricingPhase {
        public String getFormattedPrice() {
            return "$0.99";
        }
    }
}
