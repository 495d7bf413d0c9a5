/*
 * Collects table settings through chained setters and produces a TableInfo. Because it is itself a
 * ModeInfo, build passes it to TableInfo, whose super call copies the key, index, label and icon.
 */
package app.modes;

import androidx.annotation.NonNull;

import com.dralerex.flags.R;

import java.util.ArrayList;

public final class TableInfoBuilder extends ModeInfo
{
    public String databaseName;
    public final int layoutId;
    public final int itemLayoutId;
    /**
     * Columns keep insertion order, and that position is the index TableMode.columnAt uses.
     */
    public final ArrayList<TableColumn> columns = new ArrayList<>(4);
    public String sortKey;
    public int titleRes = 0;
    /**
     * Fixed at -1, so a TableMode that ModeFactory creates for these tables always falls back to
     * resetSortColumn.
     */
    public final int defaultSortColumn = -1;
    public final boolean savesPosition = true;
    public boolean sortEnabled = false;

    public TableInfoBuilder()
    {
        layoutId = R.layout.fragment_table;
        itemLayoutId = R.layout.item_table;
    }

    public final TableInfoBuilder setDatabase(String name)
    {
        databaseName = name;
        return this;
    }

    public final TableInfoBuilder addColumn(int id, String key, int orderArrayRes, int titleRes, int buttonId, int viewId)
    {
        columns.add(new TableColumn(id, key, orderArrayRes, titleRes, buttonId, viewId));
        return this;
    }

    public final TableInfoBuilder sortByName()
    {
        sortKey = "name";
        return this;
    }

    public final TableInfoBuilder setTitleRes(int res)
    {
        titleRes = res;
        return this;
    }

    public final TableInfoBuilder enableSort()
    {
        sortEnabled = true;
        return this;
    }

    @Override
    public final TableInfoBuilder setKey(String key)
    {
        this.key = key;
        return this;
    }

    public final TableInfoBuilder setLabel(int label)
    {
        labelRes = label;
        return this;
    }

    public final TableInfoBuilder setIcon(int icon)
    {
        iconRes = icon;
        return this;
    }

    @NonNull
    public final TableInfo build()
    {
        return new TableInfo(this);
    }
}
