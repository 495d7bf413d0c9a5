/*
 * Builds the language picker: it copies the app's language array, sorts the current language to
 * the top, and lists the languages through LanguageAdapter, with LanguageSelectListener handling
 * taps. Pressing cancel and cancelling the dialog both play the button sound.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import app.main.Language;
import app.main.SoundManager;

import app.holder.DialogFragmentBase;

import com.dralerex.flags.R;
import androidx.appcompat.app.AlertDialog;

import util.App;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LanguageDialogFragment extends DialogFragmentBase
{
    @Override
    public final void onResume()
    {
        super.onResume();
    }

    @NonNull
    @Override
    public final Dialog createDialog()
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(R.string.Language);
        Language selectedLanguage = (Language) App.getLanguages().lineViewOrCurrentLanguage;

        // Cloning matters because Arrays.asList writes through to the array it wraps, so sorting
        // without the copy would reorder the shared language array.
        List<Language> list = Arrays.asList(((Language[]) App.getLanguages().progressBarOrLanguages).clone());

        // Collections.sort is stable and the comparator returns 0 for every other pair, so the
        // selected language moves to the front while the rest keep their array order.
        Collections.sort(list, new LanguageComparator(selectedLanguage));

        final LanguageAdapter adapter = new LanguageAdapter(requireContext(), list);
        final DialogInterface.OnClickListener listener = new LanguageSelectListener(this, adapter);

        builder.setAdapter(adapter, listener);

        builder.setNegativeButton(R.string.button_cancel, new ClickSoundListener(0));

        return builder.create();

    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        // Back press or an outside tap cancels without going through the negative button listener,
        // so the sound is played here as well.
        SoundManager.playSound(R.raw.button);
    }
}
