package app.quiz;

/**
 * What a match drag carries: the answer (entry index) dragged, the slot it leaves (-1 from the
 * pool), and whether its view was hidden for the drag.
 */
public final class DragPayload {
    public final int from;
    public final int to;
    public final boolean hide;

    public DragPayload(int from, int to, boolean hide) {
        this.from = from;
        this.to = to;
        this.hide = hide;
    }
}
