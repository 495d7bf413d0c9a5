package com.android.billingclient.api;

/** Stand-in for the Play Billing Library's BillingResult: a response code and a debug message. */
public final class BillingResult {
    private final int code;

    private BillingResult(int code) {
        this.code = code;
    }

    static BillingResult of(int code) {
        return new BillingResult(code);
    }

    public int getResponseCode() {
        return code;
    }

    public String getDebugMessage() {
        return "";
    }
}
