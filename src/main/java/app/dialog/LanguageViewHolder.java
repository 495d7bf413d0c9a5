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
 * Row holder that opens the tapped entry's namespace through Launcher.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public final MenuAdapter adapter;
    public final IconLabelBinding binding;

    public LanguageViewHolder(MenuAdapter adapter, IconLabelBinding b)
    {
        super(b.root);
        this.adapter = adapter;
        binding = b;
        b.root.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        MenuAdapter adapter = this.adapter;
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
            // The launch is skipped when x() returns null, but l0 is still called and the sound
            // still plays.
            StoreLauncher.open(activity, items[index].namespace);
        }
        owner.dismissAllowingStateLoss();
        SoundManager.playSound(R.raw.button);
    }
}
