package app.quiz;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.countries.Country;

import app.modes.Mode;
import app.modes.TableInfo;

import app.widgets.TabsProvider;

import util.App;

/**
 * Adapter of the table's pages:
 * - The data source is taken from {@link TablePagerFragment#tableData} and {@link TablePagerFragment#mode}.
 * - The list is built from the Country array + sortedIds + sortOrder.
 * - The child fragments are created as {@link TableItemFragment}.
 */
public final class TablePagerAdapter extends FragmentStateAdapter implements TabsProvider {

    //region Dependencies
    // --- Injected dependencies ---------------------------------------------

    @androidx.annotation.NonNull
    public final TablePagerFragment host; // for tableData, mode

    // --- Constructor -------------------------------------------------
    public TablePagerAdapter(@androidx.annotation.NonNull TablePagerFragment host,
                      @androidx.annotation.NonNull TablePagerFragment fragment){
        super(fragment.getChildFragmentManager(), fragment.getViewLifecycleOwner().getLifecycle());
        this.host = host;
    }

    //endregion


    //region ItemCount ---
    // --- Data count ----------------------------------------------------

    @Override
    public final int getItemCount(){
        // A null tableData gives an empty pager, not an error.
        return (this.host.tableData != null) ?
                this.host.tableData.countries.size() : 0;
    }

    //endregion

    @androidx.annotation.NonNull @Override
    public final Fragment createFragment(final int position){
            Fragment fragment;
            Country country = this.host.getCountryAt(position);
            // A position with no country gets a plain Fragment with no arguments.
            if(country != null){
                Mode mode = this.host.mode;
                App.instance.getClass();
                TableItemFragment page = new TableItemFragment();
                fragment = page;
                Bundle args = new Bundle();
                args.putString("mode-name", mode.info.key);
                args.putInt("id", country.id);
                fragment.setArguments(args);
                page.item = country;
                page.wikiHidden = ((TableInfo)mode.info).sortEnabled;
            }else{
                fragment = new Fragment();
            }
            return fragment;
    }
}
