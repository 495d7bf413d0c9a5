/*
 * Supplies tab views for a TabsView's RecyclerView. onCreateViewHolder builds a text view styled
 * from the host's tab settings, and onBindViewHolder labels it from the country at that position.
 * The provider must be a TablePagerAdapter, whose item count and host fragment give both the tab
 * count and the labels, so the tabs track the pager's pages.
 */
package app.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerex.quiz.views.TabsView;

import app.countries.Country;
import app.quiz.TablePagerAdapter;
import app.quiz.TablePagerFragment;
import app.modes.TableInfo;

public final class TabsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TabsProvider data;
    public final TabsView tabs;

    public TabsAdapter(TabsView tabsView, TabsProvider provider) {
        this.tabs = tabsView;
        this.data = provider;
    }

    @Override
    public int getItemCount() {
        return ((TablePagerAdapter) data).getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView textView = ((TabViewHolder) holder).tabView;
        TablePagerFragment host = ((TablePagerAdapter) data).host;
        Country country = host.getCountryAt(position);
        CharSequence label;
        // A missing country, or one whose text is empty, falls back to the position number, such
        // as "3".
        if (country == null)
            label = String.valueOf(position);
        else {
            // The mode's sortKey picks which country text becomes the label, defaulting to "name";
            // mode.info must be a TableInfo.
            String sortKey = ((TableInfo) host.mode.info).sortKey;
            if (sortKey == null) sortKey = "name";
            label = country.getText(host.requireContext(), sortKey);
            if (label.length() == 0)
                label = Integer.toString(position);
        }
        textView.setText(label);
        // The selected state lets a colour state list from createTextColors show the selected text
        // colour.
        textView.setSelected(position == tabs.selectedTab);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        AppCompatTextView tabView = new AppCompatTextView(context, null);
        tabView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT));
        TabsView host = tabs;
        int textAppearance = host.tabTextAppearance;
        // A value of 0 means no text appearance is applied; the same holds for tabBackground
        // below.
        if (textAppearance != 0)
            tabView.setTextAppearance(parent.getContext(), textAppearance);
        if (host.useSelectedTextColor)
            tabView.setTextColor(TabsView.createTextColors(tabView.getCurrentTextColor(), host.selectedTextColor));
        tabView.setGravity(Gravity.CENTER);
        tabView.setPaddingRelative(host.tabPaddingStart,
                host.tabPaddingTop, host.tabPaddingEnd, host.tabPaddingBottom);
        tabView.setMaxLines(host.tabMaxLines);
        tabView.setEllipsize(TextUtils.TruncateAt.END);
        if (host.visibleTabCount > 0) {
            // split the available width evenly between the visible tabs
            int width = parent.getMeasuredWidth() / host.visibleTabCount;
            tabView.setMaxWidth(width);
            tabView.setMinWidth(width);
        }
        int background = host.tabBackground;
        if (background != 0) tabView.setBackgroundResource(background);
        return new TabViewHolder(this, tabView);
    }
}
