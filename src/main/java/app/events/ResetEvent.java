package app.events;

import app.modes.ModeGroup;

/** Posted on the EventBus after progress was reset: of one group, or of every mode when group is null. */
public final class ResetEvent {
    public final ModeGroup group;

    public ResetEvent(ModeGroup group) {
        this.group = group;
    }
}
