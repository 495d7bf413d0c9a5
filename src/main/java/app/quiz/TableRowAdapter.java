/*
 * Binds each row of TableFragment's country list into a row layout with one view per column. The
 * row count is the size of the country list. When the fragment has a columnOrder, each position is
 * mapped through it, walked forward or backward by sortOrder, to a country id. Each column's view
 * is then filled with text or an image looked up by the column key.
 */
package app.quiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralerex.quiz.views.ScalableTextView;

import app.countries.Country;

import java.util.List;

import app.modes.TableColumn;
import app.modes.TableInfo;
import app.modes.TableMode;

import androidx.recyclerview.widget.RecyclerView;

import util.App;

public final class TableRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final Context context;
    public final LayoutInflater inflater;
    public final int rowLayoutRes;
    public final TableMode tableConfig;
    /**
     * The fragment's columnOrder and rows are read live at bind time, so a notifyDataSetChanged
     * after updateColumnOrder shows the new order.
     */
    public final TableFragment fragment;

    public TableRowAdapter(final TableFragment fragment, final Context context, final TableMode tableConfig) {
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.tableConfig = tableConfig;
        this.rowLayoutRes = ((TableInfo)tableConfig.info).itemLayoutId;
    }

    @Override
    public int getItemCount() {
        // The count is the whole country list, not the length of columnOrder.
        return TableRowAdapter.this.fragment.rows.countries.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder itemViewHolder, final int position) {
        final TableRowHolder rowHolder = (TableRowHolder)itemViewHolder;
        final TableFragment fragment = TableRowAdapter.this.fragment;
        Country country;
        // With no order array, or a position outside it, the row shows the list entry at position.
        // An empty list gives null, and the row only logs a warning.
        if (fragment.columnOrder == null || position < 0 || position >= fragment.columnOrder.length) {
            final List<Country> countries = this.fragment.rows.countries;
            country = ((countries.size() > 0) ? countries.get(position) : null);
        }
        else {
            // For a columnOrder of length 5 at position 0, sortOrder 2 gives columnOrder[0] and
            // any other order gives columnOrder[4]. An id that findById cannot match leaves
            // country null, and the row is only logged.
            country = this.fragment.rows.findById(fragment.columnOrder[(fragment.config.sortOrder == 2) ? position : (fragment.columnOrder.length - position - 1)]);
        }
        if (country != null) {
            // Views are indexed by column index, the same as in onCreateViewHolder. Views of other
            // types are left unchanged.
            for (int length = ((TableInfo)this.tableConfig.info).columns.length, i = 0; i < length; ++i) {
                final TableColumn column = this.tableConfig.columnAt(i);
                if (column != null) {
                    final String key = column.key;
                    final View view = rowHolder.views[i];
                    if (view instanceof TextView) {
                        ((TextView)view).setText(country.getText(this.context, key));
                    }
                    else if (view instanceof ScalableTextView) {
                        ((ScalableTextView)view).setText(country.getText(this.context, key));
                    }
                    else if (view instanceof ImageView) {
                        ((ImageView)view).setImageResource(country.getResourceId(key));
                    }
                }
            }
            return;
        }
        // Reached only when no country was found for this position.
        App.warn("entry == null at position = %d", position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Each column's view is looked up once per holder here, so binding only indexes the array.
        // Columns that are null leave null slots.
        final View row = this.inflater.inflate(this.rowLayoutRes, viewGroup, false);
        final int length = ((TableInfo)this.tableConfig.info).columns.length;
        final View[] views = new View[length];
        for (int i = 0; i < length; ++i) {
            final TableColumn column = this.tableConfig.columnAt(i);
            if (column != null) {
                views[i] = row.findViewById(column.viewId);
            }
        }
        return new TableRowHolder(this, row, views);
    }
}
