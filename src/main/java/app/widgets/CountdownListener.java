package app.widgets;

/** Listener of a CountdownTextView; the quiz screen's callback that ends the game when time is up. */
public interface CountdownListener {
}
