package app.widgets;

/** Listener of a ColoringView: told the zoom scale whenever it changes. */
public interface ColoringListener {
    void onScaleChanged(float scale);
}
