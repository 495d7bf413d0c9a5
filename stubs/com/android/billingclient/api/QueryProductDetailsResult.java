package com.android.billingclient.api;

import java.util.List;

/** Stand-in for the Play Billing Library's QueryProductDetailsResult. */
public final class QueryProductDetailsResult {
    private final List<ProductDetails> list;

    QueryProductDetailsResult(List<ProductDetails> list) {
        this.list = list;
    }

    /**
     * This stub keeps only the product details list; the library's result also reports the
     * products it could not fetch.
     */
    public List<ProductDetails> getProductDetailsList() {
        return list;
    }
}
