package app.modes;

/**
 * One column of a country table: the field it shows, its sort order array (0 = not sortable), its
 * header title and the ids of its header button and row view.
 */
public final class TableColumn {
    public final int id;
    public final String key;
    public final int orderArrayRes;
    public final int titleRes;
    public final int buttonId;
    public final int viewId;
    /**
     * Entry ids in sort order, loaded from orderArrayRes on first use.
     */
    public int[] order;

    public TableColumn(int id, String key, int orderArrayRes, int titleRes, int buttonId, int viewId) {
        this.id = id;
        this.key = key;
        this.orderArrayRes = orderArrayRes;
        this.titleRes = titleRes;
        this.buttonId = buttonId;
        this.viewId = viewId;
    }
}
