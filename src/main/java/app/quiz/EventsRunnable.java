package app.quiz;

/**
 * Runs owner.processEvents later: kind 0 passes false, any other kind passes true.
 */
public final class EventsRunnable implements Runnable {
    public final int kind;
    public final QuizFragment2 owner;

    public EventsRunnable(QuizFragment2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                QuizFragment2 quizFragment2 = owner;
                quizFragment2.processEvents(false);
                break;
            default:
                owner.processEvents(true);
                break;
        }
    }
}
