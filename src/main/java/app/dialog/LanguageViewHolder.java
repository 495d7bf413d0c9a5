package app.dialog;

import android.view.View;

import app.modes.ConfigEntry;
import app.main.SoundManager;

import com.dralerex.flags.R;

import drawable.Launcher;

import databinding.LanguageItemBinding;

import q1.a1_2;

/**
 * Row holder that opens the tapped entry's namespace through Launcher.
 */
public final class LanguageViewHolder extends a1_2 implements View.OnClickListener
{
    public final MenuAdapter adapter;
    public final LanguageItemBinding binding;

    public LanguageViewHolder(MenuAdapter adapter, LanguageItemBinding b)
    {
        super(b.getRoot());
        this.adapter = adapter;
        binding = b;
        b.button.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        MenuAdapter adapter = this.adapter;
        // The casts assume the adapter's owner is a PromoDialog and its items are ConfigEntry
        // values.
        PromoDialog owner = (PromoDialog) adapter.owner;
        ConfigEntry[] items = (ConfigEntry[]) adapter.items;

        int index = b();
        // Indexes outside items, negative ones included, are ignored.
        if(index < 0 || index >= items.length)
            return;
        final h.k_2 activity = owner.x();
        if(activity != null)
        {
            // The launch is skipped when x() returns null, but l0 is still called and the sound
            // still plays.
            Launcher.launch(activity, items[index].namespace);
        }
        owner.l0(true, false);
        SoundManager.playSound(R.raw.button);
    }
}
