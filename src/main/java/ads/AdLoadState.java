package ads;

/** Where a full-screen ad stands: being loaded, ready, not available, or shown. */
public enum AdLoadState {
    LOADING, LOADED, FAILED, SHOWN
}
