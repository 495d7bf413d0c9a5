/*
 * Drives a horizontal RecyclerView from a ViewPager2. setTabsProvider installs the TabsAdapter,
 * and scrollToTab does the centring. setViewPager registers a page callback that posts scrolling
 * work and re-binds the old and new selected tabs. selectedTab is the state that callback updates.
 */
package com.dralerex.quiz.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dralerex.flags.R;

import app.widgets.ScrollRunnable;
import app.widgets.TabsAdapter;
import app.widgets.TabsProvider;
import ui.widget.ResourceUtils;

/**
 * A horizontal strip of tabs, one per page of a ViewPager2. It follows the pager, keeping the
 * current tab centred and selected (drawn in the accent colour); a tap on a tab opens its page.
 */
public class TabsView extends RecyclerView {
    public ViewPager2 pager;
    public int selectedTab, tabTextAppearance, selectedTextColor, tabMaxLines = 1, visibleTabCount, tabBackground;
    public int tabPaddingStart, tabPaddingTop, tabPaddingEnd, tabPaddingBottom;
    public boolean useSelectedTextColor = true;

    public TabsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        // Start and end tab padding default to 16 density-independent pixels, converted to pixels.
        tabPaddingStart = tabPaddingEnd = (int) (16 * getResources().getDisplayMetrics().density);
        selectedTextColor = ResourceUtils.getColorAttr(context, R.attr.colorAccent, android.R.color.holo_blue_dark);
    }

    public static ColorStateList createTextColors(int normal, int selected) {
        // ColorStateList picks the first matching state set, so the selected entry must come
        // before the empty set, which matches any state.
        return new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{selected, normal});
    }

    public void setTabsProvider(TabsProvider provider) {
        setAdapter(new TabsAdapter(this, provider));
    }

    public void setViewPager(ViewPager2 pager) {
        this.pager = pager;
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // Scrolling is posted to run later on the view's message queue, not inside the
                // pager's callback.
                post(new ScrollRunnable(TabsView.this, position, offset));
            }

            @Override
            public void onPageSelected(int position) {
                int old = selectedTab;
                selectedTab = position;
                if (getAdapter() != null) {
                    // Both positions are re-bound so the old tab loses its selected look and the
                    // new one gains it.
                    getAdapter().notifyItemChanged(old);
                    getAdapter().notifyItemChanged(position);
                }
            }
        });
    }

    /** Scrolls so that the tab at index, moved on by offset of a tab width, is centred. */
    public void scrollToTab(int index, float offset) {
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        View tab = manager.findViewByPosition(index);
        if (tab == null) manager.scrollToPosition(index);
        else manager.scrollToPositionWithOffset(index, (getWidth() - tab.getWidth()) / 2 - (int) (offset * tab.getWidth()));
    }
}
