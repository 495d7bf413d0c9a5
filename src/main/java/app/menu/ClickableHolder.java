/*
 * Base row holder whose optional button forwards debounced clicks, by adapter position, to the
 * host fragment, and plays the button sound only when the fragment reports the click consumed.
 */
package app.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.main.SoundManager;
import com.dralerex.flags.R;
import ui.widget.DebouncedClickListener;

public class ClickableHolder extends RecyclerView.ViewHolder {

    /**
     * Must be set before any click arrives, because the listener reads it at click time.
     */
    public MenuFragment fragment;

    public ClickableHolder(View item, View button) {
        super(item);

        if (button != null) {
            button.setOnClickListener(new DebouncedClickListener(view -> {
                boolean consumed = fragment.handleAction(getBindingAdapterPosition());
                if (consumed) {
                    SoundManager.playSound(R.raw.button);
                }
            }));
        }
    }

    public ClickableHolder(View item) {
        super(item);
    }
}
