/*
 * Dialog button listener that plays the button sound through SoundManager when its button is
 * pressed, such as the language picker's cancel button.
 */
package app.dialog;

import android.content.DialogInterface;

import app.main.SoundManager;

import com.dralerex.flags.R;

public final class ClickSoundListener implements DialogInterface.OnClickListener
{
    public final int variant;

    public ClickSoundListener(int variant)
    {
        this.variant = variant;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which)
    {
        // every variant plays the button sound
        SoundManager.playSound(R.raw.button);
    }
}
