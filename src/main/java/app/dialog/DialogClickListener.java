/*
 * Handles dialog button clicks in one of two ways chosen by kind: kind 0 dismisses a debug dialog,
 * and any other kind resets quiz modes, announces the reset on the EventBus and plays a button
 * sound.
 */
package app.dialog;

import android.content.DialogInterface;

import app.events.ResetEvent;
import app.main.SoundManager;
import app.modes.ModeFactory;
import app.modes.ModeGroup;

import com.dralerex.flags.R;

import org.greenrobot.eventbus.EventBus;

/** Dialog-specific OnClickListener implementation with two possible behaviors. */
public final class DialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Its type depends on kind: a DebugDialogFragment for 0, otherwise a ModeGroup or null.
     */
    public final Object target;

    /** Construct the listener. */
    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Click handler for the dialog buttons. */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0: ((DebugDialogFragment) target).dismiss(); break;
            default: {
                ModeGroup group = (ModeGroup) target;
                // A null group resets every mode, and a non-null group resets only that group. The
                // ResetEvent carries the same value, so subscribers learn the scope of the reset.
                if (group != null) {
                    ModeFactory.resetGroup(group);
                } else {
                    ModeFactory.resetAll();
                }
                EventBus.getDefault().post(new ResetEvent(group));
                SoundManager.playSound(R.raw.button);
                break;
            }
        }
    }
}
