/*
 * Holds one tab's text view and handles its clicks. A click moves the hosting TabsView's pager to
 * that tab's position with smooth scrolling.
 */
package app.widgets;

import android.view.View;

import com.dralerex.quiz.views.TabsView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class TabViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TabViewHolder(TabsAdapter adapter, AppCompatTextView tabView) {
        super(tabView);
        this.adapter = adapter;
        this.tabView = tabView;
        tabView.setOnClickListener(this);
    }

    public final TabsAdapter adapter;
    public final AppCompatTextView tabView;

    @Override
    public void onClick(View view) {
        TabsView host = adapter.tabs;
        if (host.pager != null) {
            int position = getBindingAdapterPosition();
            // NO_POSITION is reported while the holder has no adapter position, so such clicks are
            // ignored.
            if (position != RecyclerView.NO_POSITION) {
                host.pager.setCurrentItem(position, true);
            }
        }
    }
}
