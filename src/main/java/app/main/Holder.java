package app.main;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Locale;

/**
 * Two roles in one class. As the activity binding it holds the root, the ad container, the line
 * under the toolbar, the progress bar and the toolbar of activity_main. As the language store
 * (App.getLanguages()) it holds the languages by code, the default language, the current one, the
 * list and the languages by menu id.
 */
public final class Holder {
    public Object rootOrLanguagesByCode;
    public Object adContainerOrDefaultLanguage;
    public Object lineViewOrCurrentLanguage;
    public Object progressBarOrLanguages;
    public Object toolbarOrLanguagesById;

    public Holder(LinearLayout root, View adContainer, View container, View lineView, View progressBar, LinearLayout rootLayout, View toolbar) {
        rootOrLanguagesByCode = root;
        adContainerOrDefaultLanguage = adContainer;
        lineViewOrCurrentLanguage = lineView;
        progressBarOrLanguages = progressBar;
        toolbarOrLanguagesById = toolbar;
    }

    /** The first language is the default. */
    public Holder(Language[] languages) {
        HashMap<String, Language> byCode = new HashMap<>();
        SparseArray<Language> byId = new SparseArray<>();
        for(Language language : languages) {
            byCode.put(language.code, language);
            byId.put(language.id, language);
        }
        rootOrLanguagesByCode = byCode;
        adContainerOrDefaultLanguage = languages[0];
        progressBarOrLanguages = languages;
        toolbarOrLanguagesById = byId;
    }

    /** Picks the language of the system locale: same language and country first, then same language, else the default. */
    public void selectLanguage(Context context) {
        Locale system = context.getResources().getConfiguration().locale;
        Language exact = null, same = null;
        for(Language language : (Language[]) progressBarOrLanguages) {
            if(!language.locale.getLanguage().equals(system.getLanguage()))
                continue;
            if(language.locale.getCountry().equals(system.getCountry()))
                exact = language;
            else if(same == null)
                same = language;
        }
        lineViewOrCurrentLanguage = exact != null ? exact : same != null ? same : adContainerOrDefaultLanguage;
    }
}
