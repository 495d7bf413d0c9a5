package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import app.main.Language;
import app.main.SoundManager;

import app.holder.q_2;

import com.dralerex.flags.R;
import com.google.android.gms.internal.ads.w4_2;

import util.App;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Language picker; the choice is handled by LanguageSelectListener and the cancel button by
 * ClickSoundListener.
 */
public class LanguageDialogFragment extends q_2
{
    @Override
    public final void W()
    {
        super.W();
    }

    @NonNull
    @Override
    public final Dialog m0()
    {
        final w4_2 b = new w4_2(f0());
        final h.e_2 p = (h.e_2) b.j;
        p.d = p.a.getText(R.string.Language);
        Language selectedLanguage = (Language) App.getSettings().currentLanguage;

        // Arrays.asList writes through to the array it wraps, so without the clone sorting would
        // reorder the languages array held in settings.
        List<Language> list = Arrays.asList(((Language[]) App.getSettings().languages).clone());

        // The current language goes to the top, then the rest in order.
        Collections.sort(list, new LanguageComparator(selectedLanguage));

        final LanguageAdapter adapter = new LanguageAdapter(f0(), list);
        final DialogInterface.OnClickListener listener = new LanguageSelectListener(this, adapter);

        p.m = adapter;
        p.n = listener;

        final ClickSoundListener b1 = new ClickSoundListener(0);
        p.i = p.a.getText(R.string.button_cancel);
        p.j = b1;

        return b.e();

    }

    /**
     * Cancelling plays the same sound as the cancel button.
     */
    @Override
    public void onCancel(DialogInterface dialog)
    {
        SoundManager.playSound(R.raw.button);
    }
}
