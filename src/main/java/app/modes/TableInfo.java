package app.modes;

import androidx.annotation.NonNull;

import app.countries.CountryList;

import app.geodata.DatabaseFactory;

public final class TableInfo extends ModeInfo
{
    public final CountryList database;

    /**
     * Fragment layout ID
     */
    public final int layoutId;

    /**
     * List item layout
     */
    public final int itemLayoutId;

    /**
     * Table columns
     */
    public final TableColumn[] columns;

    /**
     * Sort key (name, etc)
     */
    public final String sortKey;

    public final int titleRes;

    /**
     * Default column to sort by
     */
    public final int defaultSortColumn;

    /**
     * Whether the list position is saved
     */
    public final boolean savesPosition;

    public final boolean sortEnabled;

    /**
     * Columns are copied into an array, so later addColumn calls on the builder do not affect this
     * table. key, index and labelRes come from the ModeInfo copy constructor.
     */
    public TableInfo(@NonNull TableInfoBuilder builder)
    {
        super(builder);
        database = DatabaseFactory.getDatabase(builder.databaseName);
        columns = builder.columns.toArray(new TableColumn[0]);
        layoutId = builder.layoutId;
        itemLayoutId = builder.itemLayoutId;
        titleRes = builder.titleRes;
        sortKey = builder.sortKey;
        defaultSortColumn = builder.defaultSortColumn;
        savesPosition = builder.savesPosition;
        sortEnabled = builder.sortEnabled;
    }
}
