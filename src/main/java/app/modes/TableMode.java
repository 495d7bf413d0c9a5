/*
 * Holds a table's view state: scroll position, sort column and sort order. The sort column stores
 * a column id, not an array index. load restores it and checks it against the table's columns, and
 * save writes it back with the position when the table keeps one.
 */
package app.modes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import enums.EnumOrdinals;

public final class TableMode extends Mode
{
    public int position;
    public int sortColumn;
    public int sortOrder;

    public TableMode(ModeInfo info)
    {
        super(info);
    }

    @Override
    public final void load(@NonNull JSONObject data)
    {
        // A missing or negative saved column leaves sortColumn and sortOrder untouched, keeping
        // the values ModeFactory set.
        final int savedColumn = data.optInt("sort-column", -1);
        if (savedColumn >= 0) {
            sortColumn = savedColumn;
            // Saved values 0, 1 and 2 map to orders 1, 2 and 3, and anything else, including a
            // missing key, becomes 1.
            switch (data.optInt("sort-order", -1)) {
                case 0:
                    sortOrder = 1;
                    break;
                case 1:
                    sortOrder = 2;
                    break;
                case 2:
                    sortOrder = 3;
                    break;
                default:
                    sortOrder = 1;
            }
            // If the saved column id no longer exists, falls back to the first sortable column, or
            // -1 if there is none. The loaded sort order is kept.
            TableColumn col = findSortItem();
            if (col == null)
                resetSortColumn();
        }

        position = data.optInt("pos", 0);
    }

    @Override
    public final void save(@NonNull JSONObject data) throws JSONException
    {
        if (sortColumn >= 0) {
            data.put("sort-column", sortColumn);
            data.put("sort-order", EnumOrdinals.ordinal(sortOrder));
        }
        // Position is written only for tables that save it. It is read back on every load, defaulting
        // to 0.
        if (((TableInfo)info).savesPosition)
            data.put("pos", position);
    }

    @Nullable
    public final TableColumn columnAt(int index)
    {
        // Out-of-range indexes such as -1 or columns.length return null instead of throwing.
        if (index >= 0 && index < ((TableInfo)info).columns.length) {
            return ((TableInfo)info).columns[index];
        }
        return null;
    }

    @Nullable
    public final TableColumn findSortItem()
    {
        if (sortColumn >= 0) {
            int key = sortColumn;
            for (TableColumn item : ((TableInfo)info).columns) {
                if (item.id == key) {
                    return item;
                }
            }
        }
        return null;
    }

    public final void resetSortColumn()
    {
        for (TableColumn item : ((TableInfo)info).columns) {
            // The first column with a nonzero order array counts as sortable. With none, the
            // column is -1 and save skips the sort keys.
            if (item.orderArrayRes != 0) {
                sortColumn = item.id;
                return;
            }
        }
        sortColumn = -1;
    }
}
