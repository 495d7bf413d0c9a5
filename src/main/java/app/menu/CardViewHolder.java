/*
 * Holder for a group card, where the whole card view is both item and click target.
 */
package app.menu;

import app.main.GroupCardBinding;

public final class CardViewHolder extends ClickableHolder {

    public final GroupCardBinding binding;

    public CardViewHolder(GroupCardBinding binding) {
        super(binding.cardView, binding.cardView);
        this.binding = binding;
    }
}
