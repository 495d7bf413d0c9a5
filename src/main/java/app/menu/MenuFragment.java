/*
 * Shows one mode group as a tappable list. onCreate turns the group's subgroups and modes, plus
 * three buttons on the main menu, into row items once. Each onCreateView lays out a copy of those
 * rows, either as a one-column list or as a grid padded with blank rows so that short last rows
 * sit centred. Taps reach handleAction, which asks the row at that adapter position to act, and
 * rows can call back into navigateTo and showDialog. The reset-progress option opens a dialog for
 * this group, and while a view exists the fragment listens on the EventBus for ResetEvent so it
 * can redraw its rows.
 */
package app.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.MenuAdapter;
import app.dialog.ResetProgressDialog;
import app.events.ResetEvent;
import app.geodata.QuizSession;
import app.main.DebugFlags;
import app.main.SoundManager;
import app.modes.Mode;
import app.modes.ModeFactory;
import app.modes.ModeGroup;
import app.quiz.BaseFragment;
import app.quiz.Titled;

import bindings.MenuBinding;

import com.dralerex.flags.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import services.AppServices;

import ui.widget.ViewUtils;

import util.App;

import java.util.ArrayList;
import java.util.List;

public class MenuFragment extends BaseFragment implements Titled
{
	/**
	 * Unpadded rows built in onCreate. onCreateView copies this list before inserting blanks, so
	 * it is never changed, and a view rebuilt later starts again from the clean list.
	 */
	public ArrayList items;
	public ModeGroup group;
	/**
	 * Padded rows and span settings for the current view. It is null between onDestroyView and the
	 * next onCreateView, and adapter positions index into its items.
	 */
	public MenuLayoutSpec layoutSpec;
	public boolean needsReload;
	public MenuBinding binding;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		final Bundle arguments = getArguments();
		// The group-name argument is read without a fallback, so callers must always supply it;
		// ResetProgressDialog gets the same key from onOptionsItemSelected.
		final String groupName = arguments.getString("group-name");
		group = ModeFactory.getGroup(groupName);

		if (App.services == null)
		{
			App app = App.instance;
			app.getClass();
			App.services = new AppServices(22);
		}

		final AppServices services = App.services;
		final ModeGroup group = this.group;
		services.getClass();
		
		// Order matters: submenu entries first, then modes, then on the main menu three buttons
		// last. onCreateView relies on that order.
		final ArrayList items = new ArrayList(16);
		{
			final List<ModeGroup> keysMapped = new ArrayList<>();
			// Subgroups are stored as names and resolved here in list order, so rows appear in the
			// group's declared order.
			for (final String key : group.subgroups)
			{
				keysMapped.add(ModeFactory.getGroup(key));
			}

			for (ModeGroup entry : keysMapped)
			{
				entry.getClass();
				items.add(new GroupOrModeItem(0, entry)); // 0 = submenu
			}

			final List modesMapped = new ArrayList<>();
			for (final String key : group.modes)
			{
				modesMapped.add(ModeFactory.createMode(key));
			}

			for (int index = 0; index < modesMapped.size(); index++)
			{
				final Mode mode = (Mode) modesMapped.get(index);
				// Quiz sessions become QuizModeItem rows; any other mode is a GroupOrModeItem of type
				// 1, against 0 for submenus.
				if (mode instanceof QuizSession)
				{
					items.add(new QuizModeItem((QuizSession) mode));
				} else
				{
					items.add(new GroupOrModeItem(1, mode));
				}
			}

		}

		// The buttons must stay the last three items: onCreateView subtracts 3 from the size and
		// inserts blanks in front of them.
		if ("MainMenu".equals(group.name))
		{
			items.add(new MenuButtonItem(0));
			items.add(new MenuButtonItem(1));
			items.add(new MenuButtonItem(2));
		}

		this.items = items;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		final View root = inflater.inflate(R.layout.fragment_menu, container, false);
		final RecyclerView modeList = (RecyclerView) root.findViewById(R.id.list_modes);
		if (modeList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.list_modes)));
        }

		binding = new MenuBinding((ConstraintLayout) root, modeList);

		if(App.services == null) {
			final App app = App.instance;
			app.getClass();
			App.services = new AppServices(22);
		}

		final MenuLayoutSpec result;
		final AppServices instanceManager = App.services;
		final ModeGroup modeGroup = group;
		ArrayList gridItems = items;
		final boolean isLandscape = ViewUtils.isLandscape(requireActivity());
		instanceManager.getClass();

		// Three columns is the landscape default. The mod-3 branch below may raise it to 6, and
		// portrait ignores it.
		int columns = 3;
		int size;
		// size counts only the entries laid out in the grid, leaving out the main menu's trailing
		// buttons.
		if (modeGroup != null && !"MainMenu".equals(modeGroup.name))
			size = gridItems.size();
		else
			size = gridItems.size() - 3;

		GridSpanLookup spanLookup = null;
		// A grid is used only when there is at least one grid entry and the group has submenus or
		// is the main menu. A group holding only modes gets the single-column list below.
		if (size > 0 && modeGroup != null && (!modeGroup.subgroups.isEmpty() || "MainMenu".equals(modeGroup.name))) {
			int spanCount = 6;
			final NoopItem blank = NoopItem.INSTANCE;
			if (isLandscape) {
				// In landscape, size 6 (rem 0) fills whole rows and is left unchanged. Size 4 (rem
				// 1) becomes a,b,c,blank,d,blank, which puts d in the middle column of a 3-wide
				// row. Size 5 (rem 2) is handled with six spans.
				int rem = size % 3;
				if (rem != 1) {
					if (rem == 2) {
						// Two blanks around the last two items, each item spanning half a row
						gridItems = new ArrayList<>(gridItems);
						// The higher index is inserted first so that the lower index still points
						// at the intended slot. For size 5 this gives a,b,c,blank,d,e,blank, and
						// since the blank at size is inserted before them, the buttons stay last.
						gridItems.add(size, blank);
						gridItems.add(size - 2, blank);
						spanLookup = new GridSpanLookup(size, 0);
						columns = 6;
					}
				} else {
					// Center the single item of the last row
					gridItems = new ArrayList<>(gridItems);
					gridItems.add(size, blank);
					gridItems.add(size - 1, blank);
				}
				spanCount = columns;
			} else if (size % 2 == 0) {
				// Portrait with an even count keeps six spans and needs no blanks.
				spanLookup = new GridSpanLookup(size, 1);
			} else {
				// For an odd portrait count such as 3, this gives a,b,blank,c,blank over 12 spans.
				gridItems = new ArrayList<>(gridItems);
				gridItems.add(size, blank);
				gridItems.add(size - 1, blank);
				spanLookup = new GridSpanLookup(size, 2);
				spanCount = 12;
			}
			result = new MenuLayoutSpec(spanCount, gridItems, spanLookup);
		} else {
			// With no grid, only one column is used and the list is left unpadded.
			result = new MenuLayoutSpec(1, gridItems, null);
		}

		layoutSpec = result;

		final LinearLayoutManager layoutManager;
		// A span count of 1 selects a plain list. GridLayoutManager extends LinearLayoutManager,
		// so one variable can hold either.
		if (result.spanCount <= 1) {
			layoutManager = new LinearLayoutManager(requireContext());
		} else {
			final int columnCount = layoutSpec.spanCount;
			final GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), columnCount);
			layoutManager = gridLayoutManager;
			final GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutSpec.spanSizeLookup;
			if (spanSizeLookup != null) {
				gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
			}
		}

		final Context context = requireContext();
		// The adapter gets the padded list, so its positions match those used by handleAction.
		final MenuAdapter adapter = new MenuAdapter(this, context, layoutSpec.items);

		binding.list.setLayoutManager(layoutManager);

		binding.list.setAdapter(adapter);

		// Registered here and unregistered in onDestroyView, so events only reach a fragment that
		// has a view. The options menu is this fragment's from here on.
		EventBus.getDefault().register(this);
		setHasOptionsMenu(true);
		return binding.root;
	}

	@Override
	public final void onDestroyView()
	{
		super.onDestroyView();
		// Unregistering here and clearing binding and layoutSpec mean that an event arriving later
		// fails the guard in onResetProgress.
		EventBus.getDefault().unregister(this);
		binding = null;
		layoutSpec = null;
	}

	@Override
	public final void onPause()
	{
		super.onPause();
		needsReload = false;
	}

	@Override
	public final boolean usesProgress()
	{
		return false;
	}

	@Override
	public final boolean usesCustomView()
	{
		return false;
	}

	@Override
	public final int getTitleId()
	{
		return group != null ? group.titleRes : R.string.game_name;
	}

	@Override
	public final String getTitle()
	{
		return group != null ? group.name : "MainMenu";
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem menuItem)
	{
		if(menuItem.getItemId() == R.id.menu_reset_progress) {
			// With no group there is no dialog, but the sound still plays and the item is still
			// reported as handled.
			if (group != null) {
				final DialogFragment dialog = new ResetProgressDialog();
				final Bundle args = new Bundle();

				args.putString("group-name", group.name);
				dialog.setArguments(args);

				showDialog(dialog);
			}
			SoundManager.playSound(R.raw.button);
			return true;
		}
		return false;
	}

	@Override
	public final void onOptionsMenuClosed(Menu menu)
	{
        //Unimplemented
	}

	@Override
	public final void onPrepareOptionsMenu(Menu menu)
	{
		//Unimplemented
	}

	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		// A fragment without a group is treated as the main menu, which matches the fallbacks in
		// getTitle and getTitleId.
		if ((group == null || "MainMenu".equals(group.name))) {
			inflater.inflate(R.menu.main_menu_options, menu);
		} else {
			inflater.inflate(R.menu.submenu_options, menu);
		}
	}

	public final boolean navigateTo(BaseFragment fragment)
	{
		//Navigate to new fragment
		FragmentManager fragmentManager = isAdded() ? getParentFragmentManager() : null;
		// FragmentManager throws if a transaction is committed after state is saved, so in that
		// case, or when the fragment is detached, nothing happens and false is returned. The
		// back-stack label tells main-menu entries apart from submenu entries.
		if(fragmentManager != null && !fragmentManager.isStateSaved()) {
			String label = (group == null || "MainMenu".equals(group.name)) ? "main-menu-transaction" : "submenu-transaction";
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			if (DebugFlags.animationsEnabled) {
				transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
			}
			transaction.replace(R.id.container, fragment, null);
			transaction.setReorderingAllowed(true);
			transaction.addToBackStack(label);
			transaction.commit();
			return true;
		}
		return false;
	}

	/** A tap on the row at this position of the laid-out list (blanks included); true when it was handled. */
	public final boolean handleAction(int position)
	{
		// This must only run while a view exists, because onDestroyView clears layoutSpec.
		return ((AdapterItem) layoutSpec.items.get(position)).onClick(this);
	}

	public final void showDialog(DialogFragment dialog)
	{
		FragmentManager manager = isAdded() ? getParentFragmentManager() : null;
		// The shared "dialog" tag keeps a second dialog from stacking on one that is already
		// showing. Requests that fail any of these checks are dropped silently.
		if(manager != null && !manager.isStateSaved() && manager.findFragmentByTag("dialog") == null) {
			dialog.show(manager, "dialog");
		}
	}

	@Subscribe
	public void onResetProgress(ResetEvent event)
	{
		App.log("MenuFragment: Reset progress: " + event.group);
		//Refresh in case we are currently visible
		RecyclerView.Adapter adapter;
		// Any ResetEvent redraws every row, whichever group it names, but only while a view and
		// adapter exist.
		if(layoutSpec != null && binding != null && (adapter = binding.list.getAdapter()) != null) {
			adapter.notifyDataSetChanged();
		}
	}

}
