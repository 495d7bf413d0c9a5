package app.dialog;

import app.main.Language;

import java.util.Comparator;

/**
 * Puts selectedLanguage first, matched by identity; the rest compare equal and keep their order.
 */
public final class LanguageComparator implements Comparator<Language>
{
    public final Language selectedLanguage;

    public LanguageComparator(Language selectedLanguage)
    {
        this.selectedLanguage = selectedLanguage;
    }

    @Override
    public int compare(Language o1, Language o2)
    {
        if(o1 == selectedLanguage)
            return -1;
        if(o2 == selectedLanguage)
            return 1;
        return 0;
    }
}
