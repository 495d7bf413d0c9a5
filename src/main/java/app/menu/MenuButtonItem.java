/*
 * Menu button row of one of three kinds: promo (type 0), rate (type 1) or purchases (any other
 * type). The type picks the label and icon in bind and the action in onClick. create inflates the
 * row layout and builds the holder that bind expects.
 */
package app.menu;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralerex.flags.R;

import androidx.fragment.app.FragmentActivity;

import app.dialog.PromoDialog;
import app.dialog.StoreDialogFragment;
import databinding.IconLabelBinding;
import drawable.StoreLauncher;
import rating.RateTimer;

public final class MenuButtonItem extends AdapterItem {

    public final int type;

    public MenuButtonItem(int type) {
        this.type = type;
    }

    /**
     * Promo uses view type 4, and the other two kinds share 5.
     */
    @Override
    public int getViewType() {
        switch (type) {
            case 0: return 4;
            default: return 5;
        }
    }

    /**
     * Every branch returns false, so no click is reported as consumed.
     */
    @Override
    public boolean onClick(MenuFragment fragment) {
        switch (type) {
            case 0: fragment.showDialog(new PromoDialog());
                break;
            case 1:
                // Rating needs the activity; without one the click does nothing.
                FragmentActivity activity = fragment.getActivity();
                // RateTimer.blockedUntil is set on the elapsed-realtime clock, which keeps
                // counting during sleep and ignores wall-clock changes.
                if (activity != null) {
                    StoreLauncher.open(activity, "com.dralerex.flags");
                    // Two minutes from now.
                    RateTimer.blockedUntil = SystemClock.elapsedRealtime() + 120000L;
                }
                return false;
            default: fragment.showDialog(StoreDialogFragment.newInstance());
        }
        return false;
    }

    @Override
    public void bind(ClickableHolder holder, Context context) {
        // Only holders from create are accepted; any other class throws IllegalArgumentException.
        if (!(holder instanceof MenuButtonHolder)) {
            throw new IllegalArgumentException("Bad holder type: " + holder);
        }

        MenuButtonHolder buttonHolder = (MenuButtonHolder) holder;

        switch (type) {
            case 0:
                buttonHolder.binding.label.setText(R.string.Promo_o);
                buttonHolder.binding.icon.setImageResource(R.drawable.menu_promo);
                break;
            case 1:
                buttonHolder.binding.label.setText(R.string.Rate);
                buttonHolder.binding.icon.setImageResource(R.drawable.menu_rate);
                break;
            default:
                buttonHolder.binding.label.setText(R.string.Purchases);
                buttonHolder.binding.icon.setImageResource(R.drawable.menu_purchases);
        }
    }

    public static MenuButtonHolder create(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_menu_button, parent, false);
        // missingId tracks the first required view not yet found, so the exception names the first
        // one that is absent.
        int missingId = R.id.button_icon;
        ImageView icon = (ImageView) view.findViewById(R.id.button_icon);
        if (icon != null) {
            missingId = R.id.button_name;
            TextView name = (TextView) view.findViewById(R.id.button_name);
            if (name != null) {
                // The inflated root must be a LinearLayout for this cast to succeed.
                LinearLayout root = (LinearLayout) view;
                return new MenuButtonHolder(
                        new IconLabelBinding(root, icon, name)
                );
            }
        }
        // Reached when either lookup returns null; the message carries that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
