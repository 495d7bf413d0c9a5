package app.holder;

import androidx.fragment.app.Fragment;

import app.widgets.ColoringListener;

/**
 * The listener a colouring page sets on its ColoringView while it takes input: taps on the view go
 * to the owner (ColoringGestureListener); the zoom needs nothing from the page.
 */
public final class ColoringListenerAdapter implements ColoringListener {
    public final Fragment owner;

    public ColoringListenerAdapter(Fragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScaleChanged(float scale) {
    }
}
