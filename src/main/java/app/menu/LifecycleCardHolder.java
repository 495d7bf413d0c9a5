/*
 * Observer that resets a module-group card to a plain state on each change: it hides the panel,
 * message and progress bar and clears the icon tint.
 */
package app.menu;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import complete.ModuleGroupBinding;
import services.AppServices;

/**
 * Card of a module group (item_module_group) that observes its install state; its button takes
 * clicks but does nothing with them.
 */
public final class LifecycleCardHolder extends ClickableHolder implements Observer, View.OnClickListener {

    public final ModuleGroupBinding binding;

    /**
     * The card view is both item and click target, while the inner image button gets this holder
     * as its own listener.
     */
    public LifecycleCardHolder(ModuleGroupBinding binding) {
        super((CardView) binding.cardView, (CardView) binding.cardView);
        this.binding = binding;

        ((ImageButton) binding.button).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // No action.
    }

    /**
     * Requires AppServices.instance; when it is null, the panel and message are already hidden
     * before IllegalStateException is thrown.
     */
    @Override
    public void onChanged(Object value) {
        ((LinearLayout) binding.panel).setVisibility(View.GONE);
        ((TextView) binding.message).setVisibility(View.GONE);

        if (AppServices.instance == null) {
            throw new IllegalStateException("DynamicDelivery.instance == null");
        }

        ((LinearLayout) binding.panel).setVisibility(View.GONE);
        ((TextView) binding.message).setVisibility(View.GONE);
        ((ImageView) binding.icon).setColorFilter(null);
        ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
    }
}
