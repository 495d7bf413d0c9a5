package q6;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.dralerex.quiz.views.TabsView;

/**
 * The views of fragment_table_pager (the app's own view binding; the package is the shrinker's):
 * i the root, j the pager, k the tab strip.
 */
public final class e_2 {
    public final LinearLayout i;
    public final ViewPager2 j;
    public final TabsView k;

    public e_2(LinearLayout i, ViewPager2 j, TabsView k, int kind) {
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
