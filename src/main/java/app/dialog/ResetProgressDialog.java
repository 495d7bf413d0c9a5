/*
 * Builds the reset-progress confirmation. An optional "group-name" argument is looked up as a
 * ModeGroup whose title is appended to the dialog title, and OK passes that group to
 * DialogClickListener; cancelling plays the button sound.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;

import com.dralerex.flags.R;

import app.holder.DialogFragmentBase;
import app.main.SoundManager;
import app.modes.ModeFactory;
import app.modes.ModeGroup;

public class ResetProgressDialog extends DialogFragmentBase {
	@Override
	public final Dialog createDialog() {
		ModeGroup group;
		// A missing key leaves group null, so the title is just the reset string.
		String groupName = arguments.getString("group-name");
		if (groupName != null) {
			group = ModeFactory.getGroup(groupName);
		} else {
			group = null;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		Resources resources = getResources();
		if (group != null) {
			// The title is the reset string, a space, then the group title in parentheses.
			builder.setTitle(resources.getString(R.string.Reset_Progress) + " (" + resources.getString(group.titleRes) + ")");
		} else {
			builder.setTitle(R.string.Reset_Progress);
		}
		builder.setMessage(R.string.Reset_all_progress);
		// The group handed to the OK listener may be null.
		builder.setPositiveButton(R.string.button_ok, new DialogClickListener(1, group)).setNegativeButton(R.string.button_cancel, new ClickSoundListener(2));
		return builder.create();
	}

	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		SoundManager.playSound(R.raw.button);
	}
}
