/*
 * List adapter for the language picker that inflates its own rows and shows each language's icon
 * and name, with the region in brackets when present. The current language's name is drawn in the
 * accent color and every other name in the title text color; both colors are resolved once in the
 * constructor.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.main.Language;

import com.dralerex.flags.R;

import ui.widget.ResourceUtils;

import util.App;

import java.util.List;

public final class LanguageAdapter extends ArrayAdapter<Language>
{
    public final int accentColor;
    public final int textColor;

    public LanguageAdapter(Context context, List<Language> objects)
    {
        // Resource 0 is passed because getView inflates item_language itself and never uses the
        // superclass's default view.
        super(context, 0, objects);
        accentColor = ResourceUtils.getColorAttr(context, R.attr.colorAccent, R.color.colorDarkAccent);
        textColor = ResourceUtils.getColorAttr(context, R.attr.menuTextColorTitle, R.color.colorLightPrimaryDark);
    }

    @NonNull
    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent)
    {
        final Language language = getItem(position);
        View view = convertView;
        // A recycled row is reused when given; a fresh row is inflated with attachToRoot false, so
        // parent supplies only layout parameters.
        if(view == null)
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_language, parent, false);

        if(language == null)
            return view;
        final String subtitle = language.region;

        TextView name = view.findViewById(R.id.lang_name);
        ImageView icon = view.findViewById(R.id.lang_icon);

        if(name != null)
        {
            String s = language.name;
            // For example, name "English" with region "US" shows as "English (US)"; a null region
            // shows the name alone.
            if(subtitle != null)
                s = s + " (" + subtitle + ')';
            name.setText(s);
            // Matches by identity, so only the exact object held as current language is
            // highlighted. Both branches set a color because a recycled row keeps whatever color
            // it had before.
            if(language == App.getLanguages().lineViewOrCurrentLanguage)
                name.setTextColor(accentColor);
            else
                name.setTextColor(textColor);
        }
        if(icon != null)
            icon.setImageResource(language.iconId);

        return view;
    }
}
