package databinding;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.dralerex.quiz.views.TabsView;

/**
 * The views of fragment_table_pager (the app's own view binding):
 * root, the pager and the tab strip.
 */
public final class TablePagerBinding {
    public final LinearLayout root;
    public final ViewPager2 pager;
    public final TabsView tabs;

    public TablePagerBinding(LinearLayout root, ViewPager2 pager, TabsView tabs) {
        this.root = root;
        this.pager = pager;
        this.tabs = tabs;
    }
}
