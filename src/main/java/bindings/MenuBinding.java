package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of fragment_menu: the root and the list. */
public final class MenuBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;

    public MenuBinding(ConstraintLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }
}
