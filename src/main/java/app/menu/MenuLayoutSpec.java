package app.menu;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

/** How a menu lays out: the number of grid columns (1 = a plain list), the rows, and their spans. */
public final class MenuLayoutSpec {
    public final int spanCount;
    public final List items;
    public final GridLayoutManager.SpanSizeLookup spanSizeLookup;

    public MenuLayoutSpec(int spanCount, List items, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.spanCount = spanCount;
        this.items = items;
        this.spanSizeLookup = spanSizeLookup;
    }
}
