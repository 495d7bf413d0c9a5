/*
 * Row holder for the table list that opens a pager page when a row is tapped. Each click reads the
 * holder's current adapter position. If the table fragment is added, has a view and a config, and
 * its manager has not saved state, the click replaces the container with a new TablePagerFragment
 * through a back-stack transaction. The pager gets the row position, the mode key, the column
 * order and the title resource.
 */
package app.quiz;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerex.flags.R;

import app.main.SoundManager;
import app.modes.TableMode;

public final class TableRowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TableRowAdapter owner;
    public final View[] views;

    public TableRowHolder(final TableRowAdapter owner, final View view, final View[] views) {
        super(view);
        this.owner = owner;
        this.views = views;
        // The holder is its own click listener, so taps on each row's root view reach onClick.
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(final View view) {
        // A negative getBindingAdapterPosition() is ignored.
        final int position = getBindingAdapterPosition();
        if (position >= 0) {
            final TableFragment tableFragment = owner.fragment;
            // The manager is looked up only while the fragment is added. Otherwise the null value
            // stops the transaction below.
            final FragmentManager fragmentManager = tableFragment.isAdded() ? tableFragment.getParentFragmentManager() : null;
            // Committing after state is saved throws, so the click is dropped in that case. A
            // missing config or view also drops it.
            if (tableFragment.config != null && fragmentManager != null && tableFragment.getView() != null && !fragmentManager.isStateSaved()) {

                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Each enter animation is paired with its mirror for the reverse direction.
                transaction.setCustomAnimations(R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right);

                final TableMode mode = tableFragment.config;
                final int[] columnOrder = tableFragment.columnOrder;
                final int titleId = tableFragment.getTitleId();

                final TablePagerFragment fragment = new TablePagerFragment();
                final Bundle args = new Bundle();
                // The pager receives the order both as arguments and as fields, so keep the two in
                // step.
                args.putInt("init-position", position);
                args.putString("mode-name", mode.info.key);
                args.putIntArray("sorted-ids", columnOrder);
                args.putInt("title-res", titleId);
                fragment.setArguments(args);
                fragment.mode = mode;
                fragment.sortedIds = columnOrder;
                // With the back stack entry, back navigation returns to the table and plays the
                // reverse animations.
                transaction.replace(R.id.container, fragment, null);
                transaction.setReorderingAllowed(true);
                transaction.addToBackStack(null);
                transaction.commit();
                // The sound plays only when the transaction was actually committed.
                SoundManager.playSound(R.raw.button);
            }
        }
    }
}
