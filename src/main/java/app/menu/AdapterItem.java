/*
 * One menu list row: its view type, how it fills a holder, and what a click does.
 */
package app.menu;

import android.content.Context;

public abstract class AdapterItem {

    public abstract int getViewType();
    public abstract void bind(ClickableHolder holder, Context context);

    /**
     * @param fragment Host fragment.
     */
    public abstract boolean onClick(MenuFragment fragment);
}
