package app.quiz;

import android.view.View;

import q1.a1_2;

/**
 * An item view holder that is also its own click listener.
 */
public final class ItemClickHolder extends a1_2 implements View.OnClickListener {

    public ItemClickHolder(View view) {
        super(view);
    }


    @Override
    public final void onClick(View v) {
        int pos = b();
        if (pos >= 0) {
            throw null;
        }
    }
}
