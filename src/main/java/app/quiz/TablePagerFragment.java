/*
 * Shows the countries of a table mode one per page in a ViewPager2 with tabs, in the order given
 * by an array of country ids. onCreate resolves the mode, the id array and the country list from
 * the arguments, and onCreateView wires the pager to a TablePagerAdapter that reads them back
 * through getCountryAt. In modes with sorting enabled an options menu offers a wiki link for the
 * country on the current page. Page changes refresh that menu, so the item's enabled state follows
 * the page.
 */
package app.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.main.SoundManager;

import app.modes.Mode;
import app.modes.ModeFactory;
import app.modes.TableInfo;
import app.modes.TableMode;

import app.countries.Country;
import app.countries.CountryList;

import util.App;
import util.WikiLinks;

import databinding.TablePagerBinding;

import com.dralerex.flags.R;
import com.dralerex.quiz.views.TabsView;

public class TablePagerFragment extends Fragment implements Titled {
    public int[] sortedIds;
    public boolean wikiEnabled = false;
    // ---
    public TablePagerBinding binding;
    public CountryList tableData;
    public TableMode mode;
    public TablePagerFragment() {
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments fill mode and sortedIds only when they are still null, so values set before onCreate
        // are kept.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (this.mode == null) {
                this.mode = (TableMode) ModeFactory.createMode(bundle.getString("mode-name"));
            }
            if (this.sortedIds == null) {
                this.sortedIds = bundle.getIntArray("sorted-ids");
            }
        }
        // The country list comes from the mode's table info, so it stays null when neither the
        // field nor the arguments supply a mode.
        if (this.mode != null) {
            this.tableData = ((TableInfo) this.mode.info).database;
        }
    }
    @Override
    public final View onCreateView(LayoutInflater layoutInflater,
                                   ViewGroup container,
                                   final Bundle savedInstanceState) {
        View root = layoutInflater.inflate(R.layout.fragment_table_pager, container, false);
        // missingId tracks the first required view not found, so the exception below can name it.
        int missingId = R.id.pager;
        ViewPager2 pager = (ViewPager2) root.findViewById(R.id.pager);
        if (pager != null) {
            missingId = R.id.tab_layout;
            TabsView tabLayout = (TabsView) root.findViewById(R.id.tab_layout);
            if (tabLayout != null) {
                this.binding = new TablePagerBinding((LinearLayout) root, pager, tabLayout);
                // Without a mode no adapter is attached and the pager stays empty, but the view is
                // still returned.
                if (this.mode != null) {
                    TablePagerAdapter adapter = new TablePagerAdapter(this, this);
                    this.binding.pager.setAdapter(adapter);
                    TablePagerBinding binding = this.binding;
                    final TabsView tabs = binding.tabs;
                    final ViewPager2 viewPager2 = binding.pager;
                    tabs.setTabsProvider(adapter);
                    tabs.setViewPager(viewPager2);
                    Bundle bundle = getArguments();
                    // The starting page from the arguments is applied only on first creation, so a
                    // restored pager keeps its own position.
                    if (bundle != null && savedInstanceState == null) {
                        this.binding.pager.setCurrentItem(bundle.getInt("init-position"), false);
                    }
                    Mode mode = this.mode;
                    if (mode != null && ((TableInfo) mode.info).sortEnabled) {
                        this.binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                            @Override
                            public void onPageSelected(int position) {
                                // Invalidating makes the framework call onPrepareOptionsMenu
                                // again, which re-checks the wiki link for the new page.
                                requireActivity().invalidateOptionsMenu();
                            }
                        });
                    }
                }
                Mode mode = this.mode;
                if (mode != null && ((TableInfo) mode.info).sortEnabled) {
                    setHasOptionsMenu(true);
                }
                return this.binding.root;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the menu handlers below, which check binding for null, stop touching
        // views once the view is gone.
        this.binding = null;
    }

    @Override
    public final boolean usesProgress() {
        return false;
    }

    @Override
    public final boolean usesCustomView() {
        return false;
    }

    @Override
    public final int getTitleId() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getInt("title-res", R.string.Table);
        }
        return R.string.Table;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_wiki) {
            TablePagerBinding binding = this.binding;
            if (binding != null) {
                // true is returned whenever the binding exists, even when the country has no wiki
                // page and nothing opens; the click sound plays only when a page exists.
                Country country = getCountryAt(binding.pager.getCurrentItem());
                if (WikiLinks.hasWikiPage(country)) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        String url = App.wikiLinks().getUrl(activity, country);
                        if (url != null) {
                            drawable.Browser.open(activity, url);
                        }
                    }
                    SoundManager.playSound(R.raw.button);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onOptionsMenuClosed(Menu menu) {
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.wiki_options, menu);
    }

    public final Country getCountryAt(int position) {
        int[] ids = this.sortedIds;
        // Out-of-range positions and a missing id array yield null, which the adapter turns into
        // an empty page.
        if (ids == null || position < 0 || position >= ids.length) {
            return null;
        }
        // Unless sortOrder is 2, pages read the id array from its end: with 5 ids, position 0
        // reads index 4 and position 4 reads index 0. This relies on mode and tableData being set.
        if (this.mode.sortOrder != 2) {
            position = (ids.length - position) - 1;
        }
        return this.tableData.findById(ids[position]);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {

        MenuItem wikiItem = menu.findItem(R.id.menu_wiki);
        TablePagerBinding binding = this.binding;
        // The result is also stored in wikiEnabled, and a null binding disables the item.
        boolean hasWikiFlag = binding != null && WikiLinks.hasWikiPage(getCountryAt(binding.pager.getCurrentItem()));
        this.wikiEnabled = hasWikiFlag;
        if (wikiItem != null) {
            wikiItem.setEnabled(hasWikiFlag);
        }
    }

    @Override
    public final String getTitle() {
        Bundle bundle = getArguments();
        // The mode-name argument is appended to "Pager"; without arguments the title is the fixed
        // "PagerTable".
        return (bundle != null) ? "Pager" + bundle.getString("mode-name") : "PagerTable";
    }


}
