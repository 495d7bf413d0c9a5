/*
 * A Runnable holding a host fragment and an integer kind; run reads both final fields and makes
 * exactly one processEvents call on that host.
 */
package app.quiz;

/**
 * Runs owner.processEvents later: kind 0 passes false, any other kind passes true.
 */
public final class EventsRunnable implements Runnable {
    public final int kind;
    public final QuizHostFragment owner;

    public EventsRunnable(QuizHostFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Only kind 0 is singled out, so negative or unknown kinds fall to the default branch.
        switch (this.kind) {
            case 0:
                owner.processEvents(false);
                break;
            default:
                owner.processEvents(true);
                break;
        }
    }
}
