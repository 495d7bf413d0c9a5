package com.google.android.ump;

/** Stand-in for Google's User Messaging Platform ConsentRequestParameters (no options). */
public final class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
