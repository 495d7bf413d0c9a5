package app.menu;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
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
 * Card that observes DeliveryState updates; its button takes clicks but does nothing with them.
 */
public final class LifecycleCardHolder extends ClickableHolder implements Observer, View.OnClickListener {

    static {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        new ColorMatrixColorFilter(colorMatrix);
    }

    public final ModuleGroupBinding binding;

    public LifecycleCardHolder(ModuleGroupBinding binding) {
        super((CardView) binding.cardView, (CardView) binding.cardView);
        this.binding = binding;

        ((ImageButton) binding.button).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // No action.
    }

    @Override
    public void onChanged(Object o) {
        // Every update ends with the panel, message and progress bar hidden and the icon filter
        // cleared.
        ModuleGroupBinding b = binding;

        ((LinearLayout) b.panel).setVisibility(View.GONE);
        ((TextView) b.message).setVisibility(View.GONE);

        // Updates arriving before AppServices.instance is set throw IllegalStateException.
        if (AppServices.instance == null) {
            throw new IllegalStateException("DynamicDelivery.instance == null");
        }

        ((LinearLayout) b.panel).setVisibility(View.GONE);
        ((TextView) b.message).setVisibility(View.GONE);
        ((ImageView) b.icon).setColorFilter(null);
        ((ProgressBar) b.progressBar).setVisibility(View.GONE);
    }
}
