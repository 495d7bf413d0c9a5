/*
 * Binds one RecyclerView row and serves as that row's click listener, acting only when the click
 * maps to an adapter position.
 */
package app.quiz;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ItemClickHolder(View view) {
        super(view);
    }


    @Override
    public final void onClick(View v) {
        int pos = getBindingAdapterPosition();
        if (pos >= 0) {
            throw null;
        }
    }
}
