package app.quiz;

import android.os.Bundle;
import android.view.View;

import com.dralerex.flags.R;

import app.main.SoundManager;
import app.modes.TableMode;

public final class ModeViewHolder extends q1.a1_2 implements View.OnClickListener {
    public final TableRowAdapter owner;
    public final View[] views;

    public ModeViewHolder(final TableRowAdapter owner, final View view, final View[] views) {
        super(view);
        this.owner = owner;
        this.views = views;
        final View container = view;
        container.setOnClickListener(this);
    }

    @Override
    public final void onClick(final View view) {
        // A negative b() is ignored.
        final int position = b();
        if (position >= 0) {
            final TableFragment activity = owner.fragment;
            final b1.r0_2 fragman = activity.I() ? activity.B() : null;
            if (activity.config != null && fragman != null && activity.L != null && !fragman.N()) {

                final b1.a_2 transaction = new b1.a_2(fragman);
                // Each enter animation is paired with its mirror for the reverse direction.
                transaction.b = R.anim.slide_in_right;
                transaction.c = R.anim.slide_out_left;
                transaction.d = R.anim.slide_in_left;
                transaction.e = R.anim.slide_out_right;

                final TableMode mode = activity.config;
                final int[] columnOrder = activity.columnOrder;
                final int titleId = activity.getScore();

                final TablePagerFragment fragment = new TablePagerFragment();
                final Bundle args = new Bundle();
                // The pager receives the order both as arguments and as fields, so keep the two in
                // step.
                args.putInt("init-position", position);
                args.putString("mode-name", mode.definition.name);
                args.putIntArray("sorted-ids", columnOrder);
                args.putInt("title-res", titleId);
                fragment.j0(args);
                fragment.mode = mode;
                fragment.sortedIds = columnOrder;
                transaction.j(R.id.container, fragment, null);
                transaction.p = true;
                transaction.c(null);
                transaction.e(false);
                // The sound plays only when the transaction was actually committed.
                SoundManager.playSound(R.raw.button);
            }
        }
    }
}
