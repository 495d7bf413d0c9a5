package app.dialog;

import android.view.View;

import app.modes.ConfigEntry;
import app.main.SoundManager;

import com.dralerex.flags.R;

import drawable.StoreLauncher;

import databinding.IconLabelBinding;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Promo row holder that opens the tapped app's store page through StoreLauncher.
 */
public final class PromoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public final MenuAdapter adapter;
    public final IconLabelBinding binding;

    public PromoViewHolder(MenuAdapter adapter, IconLabelBinding binding)
    {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.root.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        // The casts assume the adapter's owner is a PromoDialog and its items are ConfigEntry
        // values.
        PromoDialog owner = (PromoDialog) adapter.host;
        ConfigEntry[] items = (ConfigEntry[]) adapter.items;

        int index = getBindingAdapterPosition();
        // Indexes outside items, negative ones included, are ignored.
        if(index < 0 || index >= items.length)
            return;
        final FragmentActivity activity = owner.getActivity();
        if(activity != null)
        {
            // Without an activity the launch is skipped, but the dialog is still dismissed and the
            // sound still plays.
            StoreLauncher.open(activity, items[index].namespace);
        }
        owner.dismissAllowingStateLoss();
        SoundManager.playSound(R.raw.button);
    }
}
