package app.holder;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialogs: a DialogFragment whose dialog comes from createDialog (some dialogs
 * name it onCreateDialog), with its arguments at hand, shown under the tag "dialog".
 */
public abstract class DialogFragmentBase extends DialogFragment {
    public Bundle arguments;
    public Dialog dialog;
    public boolean cancelable = true;

    public Dialog createDialog() {
        return onCreateDialog();
    }

    public Dialog onCreateDialog() {
        return createDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        arguments = getArguments();
        dialog = getDialog();
        Dialog created = createDialog();
        setCancelable(cancelable);
        return created;
    }

    public void show(FragmentManager manager) {
        show(manager, "dialog");
    }

    public Context getContextOrNull() {
        return getContext();
    }
}
