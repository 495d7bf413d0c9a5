/*
 * Checks TextCaseMapper.toUpperCase on a Cyrillic letter, a digit and i, then checks i again with
 * a Turkish Language set on App, restoring null in finally so later tests see no language.
 */
package ui.widget;

import static org.junit.Assert.assertEquals;

import com.dralerex.flags.R;

import org.junit.Test;

import app.main.Language;
import util.App;

public class TextCaseMapperTest {
    @Test
    public void upperCasesFromTheTablesAndDottedIOnlyInTurkish() {
        assertEquals('\u0416', TextCaseMapper.toUpperCase('\u0436'));
        assertEquals('5', TextCaseMapper.toUpperCase('5'));
        assertEquals('I', TextCaseMapper.toUpperCase('i'));
        App.getInstance().language = new Language("tr", "T\u00fcrk\u00e7e", null, new java.util.Locale("tr"), R.id.lang_tr, 0);
        try {
            assertEquals('\u0130', TextCaseMapper.toUpperCase('i'));
        } finally {
            App.getInstance().language = null;
        }
    }
}
