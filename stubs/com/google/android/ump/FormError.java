package com.google.android.ump;

/** Stand-in for Google's User Messaging Platform FormError; the stand-in forms never fail. */
public final class FormError {
}
