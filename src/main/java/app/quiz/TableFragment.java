/*
 * Shows a sortable table for the mode named by the "mode-name" argument. ModeFactory supplies a
 * TableMode whose TableInfo gives the layout, the columns and the row database. Each column gets a
 * header button, and clicking a sortable one changes the config's sortColumn and sortOrder. It
 * then reloads columnOrder from that column's integer-array resource and makes TableRowAdapter
 * rebind its rows. The first visible row is stored in config.position on pause and restored when a
 * fresh view is created.
 */
package app.quiz;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerex.flags.R;

import app.countries.CountryList;

import androidx.appcompat.content.res.AppCompatResources;

import app.main.SoundManager;

import app.modes.ModeFactory;
import app.modes.TableColumn;
import app.modes.TableInfo;
import app.modes.TableMode;

import androidx.recyclerview.widget.DividerItemDecoration;

import enums.EnumOrdinals;

public class TableFragment extends BaseFragment implements Titled, View.OnClickListener {
	/**
	 * Holds sortColumn, sortOrder and position, and is shared with TableRowAdapter.
	 */
	public TableMode config;
	/**
	 * Row ids from the sort column's array resource, which the adapter uses to order rows. It is
	 * null when there is no sort column or that column has no array.
	 */
	public int[] columnOrder;
	public Drawable sortNeutralIcon;
	public Drawable sortDownIcon;
	public Drawable sortUpIcon;
	/**
	 * Indexed by column index, with null slots where columnAt returns null. The array is null
	 * while no view exists.
	 */
	public Button[] buttons;
	public RecyclerView tableList;
	public CountryList rows;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The "mode-name" argument is required. Missing arguments throw here.
		config = (TableMode)ModeFactory.createMode(getArguments().getString("mode-name"));
		rows = ((TableInfo)config.info).database;
		// Cached orders are cleared so that each new fragment reads the arrays again from
		// resources.
		for (final TableColumn column : ((TableInfo)config.info).columns) {
			column.order = null;
		}
		updateColumnOrder();
		sortNeutralIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_sort_up_down);
		sortUpIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_sort_up);
		sortDownIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_sort_down);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(((TableInfo)config.info).layoutId, container, false);
		tableList = view.findViewById(R.id.table_list);
		if (tableList == null) {
			throw new NullPointerException("TableFragment: onCreateView(): R.id.table_list is missing");
		}
		final int n = ((TableInfo)config.info).columns.length;
		// The array is sized to all columns, so button indexes line up with the column indexes
		// used by onClick and updateSortIcons.
		buttons = new Button[((TableInfo)config.info).columns.length];
		for (int i = 0; i < n; ++i) {
			final TableColumn column = config.columnAt(i);
			if (column != null) {
				buttons[i] = setupButton(view, i, column);
			}
		}
		updateSortIcons();
		final TableRowAdapter rowAdapter = new TableRowAdapter(this, requireContext(), config);
		final LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
		final DividerItemDecoration decorator = new DividerItemDecoration(tableList.getContext(), DividerItemDecoration.VERTICAL);
		tableList.setLayoutManager(layoutManager);
		tableList.addItemDecoration(decorator);
		tableList.setAdapter(rowAdapter);
		// The position is only restored on first creation, and only when it lies in 1 to count−1.
		// Position 0 is already the top.
		if (savedInstanceState == null &&
				((TableInfo)config.info).savesPosition &&
				config.position > 0 &&
				config.position < rowAdapter.getItemCount()) {
			tableList.scrollToPosition(config.position);
		}
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		sortUpIcon = sortDownIcon = null;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dropping these view references makes onClick and updateSortIcons do nothing until a new
		// view exists.
		buttons = null;
		tableList = null;
	}

	@Override
	public void onPause() {
		super.onPause();
		if (((TableInfo)config.info).savesPosition && tableList != null && tableList.getLayoutManager() instanceof LinearLayoutManager) {
			LinearLayoutManager layoutManager = (LinearLayoutManager)tableList.getLayoutManager();
			// Stores the first visible row, which onCreateView scrolls back to next time.
			config.position = layoutManager.findFirstVisibleItemPosition();
		}
	}

	@Override
	public boolean usesCustomView() {
		return false;
	}

	@Override
	public boolean usesProgress() {
		return false;
	}

	@Override
	public int getTitleId() {
		// Before onCreate config is null. In that case, or when titleRes is 0, the title falls
		// back to R.string.Table.
		final int titleId = config != null ? ((TableInfo)config.info).titleRes : 0;
		return titleId != 0 ? titleId : R.string.Table;
	}

	public final void updateColumnOrder() {
		final TableColumn sortItem = config.findSortItem();
		if (sortItem != null) {
			final Context context = requireContext();
			final int arrayRes = sortItem.orderArrayRes;
			int[] array;
			if (arrayRes != 0) {
				// The array read from resources is cached on the column, so later clicks reuse it
				// until onCreate clears it.
				if (sortItem.order == null) {
					sortItem.order = context.getResources().getIntArray(arrayRes);
				}
				array = sortItem.order;
			}
			else {
				array = null;
			}
			columnOrder = array;
		}
		else {
			columnOrder = null;
		}
	}

	public final void updateSortIcons() {
		if (buttons != null) {
			final int sortColumn = config.sortColumn;
			final int sortOrder = config.sortOrder;
			// Only sortable columns, those with an orderArrayRes, get an icon. The active column
			// gets the up icon when sortOrder is 2 and the down icon otherwise, for example 3
			// gives down. Every other sortable column gets the neutral icon.
			for (int i = buttons.length - 1; i >= 0; --i) {
				final TableColumn column = config.columnAt(i);
				if (column != null) {
					if (column.orderArrayRes != 0) {
						Drawable drawable;
						if (column.id != sortColumn) {
							drawable = sortNeutralIcon;
						}
						else {
							drawable = ((sortOrder == 2) ? sortUpIcon : sortDownIcon);
						}
						buttons[i].setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
					}
				}
			}
		}
	}

	@Override
	public void onClick(final View view) {
		if (buttons == null) {
			return;
		}
		// Scans the buttons from last to first to find the index of the clicked one.
		int i = buttons.length - 1;
		while (true) {
			if (i < 0) {
				break;
			}
			if (buttons[i] == view) {
				final TableColumn column = config.columnAt(i);
				if (column != null && column.orderArrayRes != 0) {
					final int columnId = column.id;
					// Clicking the active column switches its order to 3 when EnumOrdinals.ordinal
					// gives 1, and to 2 otherwise. Clicking another column selects it with order
					// 2.
					if (columnId == config.sortColumn) {
						config.sortOrder = ((EnumOrdinals.ordinal(config.sortOrder) == 1) ? 3 : 2);
					}
					else {
						config.sortOrder = 2;
						config.sortColumn = columnId;
					}
					// columnOrder must be refreshed before notifyDataSetChanged, because rebinding
					// reads it.
					if (tableList != null && tableList.getAdapter() != null) {
						updateColumnOrder();
						tableList.getAdapter().notifyDataSetChanged();
						updateSortIcons();
					}
				}
				break;
			}
			else {
				--i;
			}
		}
		// The sound plays on every click, even one that matched no button.
		SoundManager.playSound(R.raw.button);
	}

	@Override
	public String getTitle() {
		Bundle args = getArguments();
		// The raw mode name serves as the title. "Table" is used only when there are no arguments.
		return args != null ? args.getString("mode-name") : "Table";
	}

	private Button setupButton(final View view, final int index, final TableColumn tableColumn) {
		final Button button = view.findViewById(tableColumn.buttonId);
		final Context context = requireContext();
		final String title = context.getString(tableColumn.titleRes);
		// A multi-line button whose title is a single word, such as "Population", is limited to
		// one line.
		if (button.getMaxLines() > 1 && !title.contains(" ")) {
			button.setMaxLines(1);
		}
		button.setText(title);
		// Only sortable columns get the click listener, so onClick only acts on them.
		if (tableColumn.orderArrayRes != 0) {
			button.setOnClickListener(this);
		}
		return button;
	}
}
