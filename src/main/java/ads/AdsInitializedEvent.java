package ads;

/** Posted on the EventBus when the ads SDK is started (initialized) or ads may not be requested. */
public final class AdsInitializedEvent {
    public final boolean initialized;

    public AdsInitializedEvent(boolean initialized) {
        this.initialized = initialized;
    }
}
