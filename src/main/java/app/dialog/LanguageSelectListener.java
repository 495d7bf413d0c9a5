/*
 * Handles a tap on a language row: it looks up the tapped Language in the adapter, dismisses the
 * dialog and asks MainActivity to switch to that language's id.
 */
package app.dialog;

import android.content.DialogInterface;

import app.main.Language;
import app.main.MainActivity;

public final class LanguageSelectListener implements DialogInterface.OnClickListener
{
    public final LanguageDialogFragment fragment;
    public final LanguageAdapter adapter;

    public LanguageSelectListener(LanguageDialogFragment fragment, final LanguageAdapter adapter)
    {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which)
    {
        // which is the tapped row's position in the adapter's sorted list, not the index in the
        // app's original language array.
        Language language = adapter.getItem(which);
        if(language == null)
            return;
        if(fragment.getActivity() instanceof MainActivity)
        {
            // Allowing state loss keeps the dismiss from throwing after state is saved; when the
            // host is not a MainActivity the tap does nothing.
            fragment.dismissAllowingStateLoss();
            ((MainActivity) fragment.getActivity()).changeLanguage(language.id);
        }
    }
}
