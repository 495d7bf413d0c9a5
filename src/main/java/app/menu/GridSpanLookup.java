/*
 * Gives each grid position a span size chosen by mode, with spanCount used as a position
 * threshold.
 */
package app.menu;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {

    public final int mode;

    public final int spanCount;

    public GridSpanLookup(int spanCount, int mode) {
        this.mode = mode;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        // Mode 0 gives span 1 to two positions around the threshold, and mode 1 gives 3 before it;
        // e.g. in the default mode with spanCount 4, positions 0–2 and 4 get 6, positions 3 and 5
        // get 3, and 6 onward get 4.
        switch (mode) {
            case 0: {
                return position == spanCount - 2 || position == spanCount + 1
                        ? 1
                        : 2;
            }
            case 1: {
                return position < spanCount
                        ? 3
                        : 2;
            }
            default: {
                return position >= spanCount + 2
                        ? 4
                        : position >= spanCount - 1 && position != spanCount
                        ? 3
                        : 6;
            }
        }
    }
}
