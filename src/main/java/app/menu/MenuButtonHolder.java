package app.menu;

import databinding.LanguageItemBinding;

public final class MenuButtonHolder extends ClickableHolder {

    public final LanguageItemBinding binding;

    public MenuButtonHolder(LanguageItemBinding binding) {
        // The whole row is the item view, but only the icon takes clicks.
        super(binding.root, binding.icon);
        this.binding = binding;
    }
}
