package com.google.android.ump;

import android.app.Activity;

/**
 * Stand-in for Google's User Messaging Platform ConsentInformation (the consent service is not
 * here): the info update succeeds at once, consent counts as obtained, so ads may be requested,
 * and the privacy options count as required.
 */
public class ConsentInformation {
    public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }

    /** 3 = ConsentStatus.OBTAINED (0 unknown, 1 not required, 2 required). */
    public int getConsentStatus() {
        return 3;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public boolean canRequestAds() {
        return true;
    }

    public boolean isConsentFormAvailable() {
        return true;
    }

    public void reset() {
    }
}
