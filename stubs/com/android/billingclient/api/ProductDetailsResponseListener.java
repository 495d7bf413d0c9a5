package com.android.billingclient.api;

/** Stand-in for the Play Billing Library's ProductDetailsResponseListener. */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, QueryProductDetailsResult details);
}
