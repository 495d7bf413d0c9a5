/*
 * Opens the Europe table through its menu item and drives it as a user would: header taps that
 * sort the rows, a row tap that opens a country pager with tabs, the wiki menu item and the back
 * stack. Rows are read from the RecyclerView's attached children, so checks see only the rows laid
 * out on screen, not all sixty.
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dralerex.flags.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

import app.AppRun;
import app.menu.GroupOrModeItem;
import app.modes.ModeFactory;
import settings.AppSettings;

/** The Europe table from the app's start: sorted rows, the country pager, the wiki item. */
public class TableTest extends AppRun {
    /** Starts the app and opens the table as its menu row does. */
    @Before
    public void openTable() {
        // A table's sort and scroll stay in the process and the saved data: each test starts fresh.
        ModeFactory.modes.clear();
        ((JSONObject) AppSettings.getInstance().data).remove("modes");
        // Launches first so the menu exists, then clicks a fresh Europe_Table item as the menu row
        // would, and idles until the table is shown.
        launch();
        new GroupOrModeItem(1, ModeFactory.createMode("Europe_Table")).onClick(menu());
        idle();
    }

    RecyclerView list() {
        return activity.findViewById(R.id.table_list);
    }

    /**
     * Collects one column's text from the row views currently attached, in screen order; rows
     * scrolled off are not included.
     */
    List<String> column(int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++)
            texts.add(((TextView) list().getChildAt(i).findViewById(id)).getText().toString());
        return texts;
    }

    static List<String> sorted(List<String> texts, boolean reversed) {
        List<String> s = new ArrayList<>(texts);
        // A null comparator sorts by natural String order; the reversed case gives the descending
        // order that the second capital tap is checked against.
        s.sort(reversed ? java.util.Comparator.reverseOrder() : null);
        return s;
    }

    void tapCapital() {
        activity.findViewById(R.id.header_capital).performClick();
        idle();
    }

    @Test
    public void headersSortTheRows() {
        List<String> names = column(R.id.column_country);
        assertEquals("Albania", names.get(0));
        assertEquals(sorted(names, false), names);
        assertEquals(60, list().getAdapter().getItemCount());
        // Two rows with the same left edge show that the layout stacks rows instead of placing
        // them side by side.
        assertEquals("a vertical list", list().getChildAt(1).getLeft(), list().getChildAt(0).getLeft());
        assertNotNull(((ImageView) list().getChildAt(0).findViewById(R.id.column_flag)).getDrawable());
        // The first tap sorts by capital ascending and the second reverses it; the checks read
        // this off the first row and the whole visible column.
        tapCapital();
        List<String> capitals = column(R.id.column_capital);
        assertEquals("Amsterdam", capitals.get(0));
        assertEquals(sorted(capitals, false), capitals);
        tapCapital();
        capitals = column(R.id.column_capital);
        assertEquals("Zagreb", capitals.get(0));
        assertEquals(sorted(capitals, true), capitals);
    }

    @Test
    public void rowOpensThePagerAndTheWikiPageAndBackComesToTheSameRows() {
        // Two taps leave the table sorted by capital descending, so the check after going back
        // also shows that the sort was kept.
        tapCapital();
        tapCapital();
        ((LinearLayoutManager) list().getLayoutManager()).scrollToPositionWithOffset(10, 0);
        idle();
        String name = column(R.id.column_country).get(2);
        int position = list().getChildAdapterPosition(list().getChildAt(2));
        list().getChildAt(2).performClick();
        idle();
        ViewPager2 pager = activity.findViewById(R.id.pager);
        assertEquals(position, pager.getCurrentItem());
        // ViewPager2's adapter tags each page fragment "f" plus its item id, which here is the
        // row's adapter position.
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().findFragmentByTag("f" + position);
        assertEquals(name, ((TextView) page.requireView().findViewById(R.id.item_text)).getText().toString());
        RecyclerView tabs = activity.findViewById(R.id.tab_layout);
        TextView tab = (TextView) tabs.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(name, tab.getText().toString());
        // Tapping the previous tab must move the pager back one page; the pager is then put back
        // without animation so the wiki item refers to the chosen country.
        tabs.findViewHolderForAdapterPosition(position - 1).itemView.performClick();
        idle();
        assertEquals(position - 1, pager.getCurrentItem());
        pager.setCurrentItem(position, false);
        idle();
        shadowOf(activity).clickMenuItem(R.id.menu_wiki);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Spaces in the country name become underscores in the article path.
        assertEquals("https://en.wikipedia.org/wiki/" + name.replace(' ', '_'), intent.getDataString());
        activity.getSupportFragmentManager().popBackStackImmediate();
        idle();
        assertEquals(10, list().getChildAdapterPosition(list().getChildAt(0)));
        assertEquals(name, column(R.id.column_country).get(2));
    }
}
