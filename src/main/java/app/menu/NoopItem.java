/*
 * Row that binds nothing and ignores clicks, using view type 6.
 */
package app.menu;

import android.content.Context;

public final class NoopItem extends AdapterItem {

    /**
     * Shared instance; the item holds no state, so one instance is enough.
     */
    public static final NoopItem INSTANCE = new NoopItem();

    @Override
    public int getViewType() {
        return 6;
    }

    @Override
    public void bind(ClickableHolder holder, Context context) {}

    @Override
    public boolean onClick(MenuFragment fragment) {return false;}
}
