/*
 * Clickable holder whose item view and click target are given separately.
 */
package app.menu;

import android.view.View;

public final class PairHolder extends ClickableHolder {

    public PairHolder(View item, View button) {
        super(item, button);
    }
}
