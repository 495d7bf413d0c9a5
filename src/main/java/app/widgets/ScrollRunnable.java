/*
 * Holds a TabsView, a tab index and a fractional offset, so scrollToTab can be posted and run
 * later as a Runnable.
 */
package app.widgets;

import com.dralerex.quiz.views.TabsView;

public final class ScrollRunnable implements Runnable {

    public final TabsView tabsView;
    public final float offset;
    public final int index;

    public ScrollRunnable(TabsView tabsView, int index, float offset) {
        this.tabsView = tabsView;
        this.index = index;
        this.offset = offset;
    }

    @Override
    public void run() {
        tabsView.scrollToTab(index, offset);
    }
}
