/*
 * Holder for a menu button row where only the icon, not the whole row, takes clicks.
 */
package app.menu;

import databinding.IconLabelBinding;

public final class MenuButtonHolder extends ClickableHolder {

    public final IconLabelBinding binding;

    public MenuButtonHolder(IconLabelBinding binding) {
        super(binding.root, binding.icon);
        this.binding = binding;
    }
}
