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
    public int compare(Language first, Language second)
    {
        if(first == selectedLanguage)
            return -1;
        if(second == selectedLanguage)
            return 1;
        return 0;
    }
}
