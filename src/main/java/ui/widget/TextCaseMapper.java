/*
 * Upper-cases single characters through a static table that the static initializer builds from
 * strings of lowercase and uppercase characters paired by position. A Turkish special case for 'i'
 * runs before the table is checked. Also splits text into user-perceived characters with a
 * US-locale character BreakIterator that is created lazily and reused, and its text is reset on
 * each call.
 */
package ui.widget;

import com.dralerex.flags.R;

import app.main.Language;

import util.App;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public abstract class TextCaseMapper {
	/**
	 * Keys and values are boxed Characters. If a later mapping adds the same lowercase key again,
	 * its uppercase value replaces the earlier one.
	 */
	public static final HashMap upperCaseMap = new HashMap();
	/**
	 * Created on the first splitGraphemes call and kept for later calls.
	 */
	public static BreakIterator characterIterator;

	static {
		// Each row must line up character for character. Several lowercase entries in one row may
		// share the same uppercase value, because only the keys must be distinct.
		addCaseMapping("abcdefghijklmnopqrstuvwxyz", "ABCDEFGHIJKLMNOPQRSTUVWXYZ");
		addCaseMapping("\u0430\u0431\u0432\u0433\u0434\u0435\u0436\u0437\u0438\u0439\u043a\u043b\u043c\u043d\u043e\u043f\u0440\u0441\u0442\u0443\u0444\u0445\u0446\u0447\u0448\u0449\u044a\u044b\u044c\u044d\u044e\u044f\u0491\u0454\u0457\u0456",
				"\u0410\u0411\u0412\u0413\u0414\u0415\u0416\u0417\u0418\u0419\u041a\u041b\u041c\u041d\u041e\u041f\u0420\u0421\u0422\u0423\u0424\u0425\u0426\u0427\u0428\u0429\u042a\u042b\u042c\u042d\u042e\u042f\u0490\u0404\u0407\u0406");
		addCaseMapping("\u00e1\u00e9\u00ed\u00f3\u00fa\u00e0\u00e8\u00ec\u00f2\u00f9\u00e4\u00eb\u00ef\u00f6\u00fc\u016f\u00ff\u00e2\u00ea\u00ee\u00f4\u00fb\u00e3\u00f5\u0153\u00e6\u00f8\u00e5\u00f1\u00e7\u0451\u010d\u011b\u0148\u0159\u0161\u017e\u010f\u013a\u013e\u0155\u0165\u00fd\u0103\u0219\u0101\u014d\u011f\u015f\u0131\u0105\u0107\u0119\u0142\u0144\u015b\u017a\u017c\u021b\u0151\u0171\u0117\u012f\u0173\u016b",
				"\u00c1\u00c9\u00cd\u00d3\u00da\u00c0\u00c8\u00cc\u00d2\u00d9\u00c4\u00cb\u00cf\u00d6\u00dc\u016e\u0178\u00c2\u00ca\u00ce\u00d4\u00db\u00c3\u00d5\u0152\u00c6\u00d8\u00c5\u00d1\u00c7\u0401\u010c\u011a\u0147\u0158\u0160\u017d\u010e\u0139\u013d\u0154\u0164\u00dd\u0102\u0218\u0100\u014c\u011e\u015eI\u0104\u0106\u0118\u0141\u0143\u015a\u0179\u017b\u021a\u0150\u0170\u0116\u012e\u0172\u016a");
		addCaseMapping("\u03b1\u03b2\u03b3\u03b4\u03b5\u03b6\u03b7\u03b8\u03b9\u03ba\u03bb\u03bc\u03bd\u03be\u03bf\u03c0\u03c1\u03c3\u03c2\u03c4\u03c5\u03c6\u03c7\u03c8\u03c9\u03ac\u03ad\u03ae\u03af\u03cc\u03cd\u03ce\u03ca\u03cb\u0386\u0388\u0389\u038a\u038c\u038e\u038f",
				"\u0391\u0392\u0393\u0394\u0395\u0396\u0397\u0398\u0399\u039a\u039b\u039c\u039d\u039e\u039f\u03a0\u03a1\u03a3\u03a3\u03a4\u03a5\u03a6\u03a7\u03a8\u03a9\u0391\u0395\u0397\u0399\u039f\u03a5\u03a9\u03aa\u03ab\u0391\u0395\u0397\u0399\u039f\u03a5\u03a9");
		addCaseMapping("\u0111\u01a1\u01b0\u1eb1\u1ea7\u1ec1\u1ed3\u1edd\u1eeb\u1ef3\u1ea3\u1eb3\u1ea9\u1ebb\u1ec3\u1ec9\u1ecf\u1ed5\u1edf\u1ee7\u1eed\u1ef7\u1eb5\u1eab\u1ebd\u1ec5\u0129\u1ed7\u1ee1\u0169\u1eef\u1ef9\u1eaf\u1ea5\u1ebf\u1ed1\u1edb\u1ee9\u1ea1\u1eb7\u1ead\u1eb9\u1ec7\u1ecb\u1ecd\u1ed9\u1ee3\u1ee5\u1ef1\u1ef5",
				"\u0110\u01a0\u01af\u1eb0\u1ea6\u1ec0\u1ed2\u1edc\u1eea\u1ef2\u1ea2\u1eb2\u1ea8\u1eba\u1ec2\u1ec8\u1ece\u1ed4\u1ede\u1ee6\u1eec\u1ef6\u1eb4\u1eaa\u1ebc\u1ec4\u0128\u1ed6\u1ee0\u0168\u1eee\u1ef8\u1eae\u1ea4\u1ebe\u1ed0\u1eda\u1ee8\u1ea0\u1eb6\u1eac\u1eb8\u1ec6\u1eca\u1ecc\u1ed8\u1ee2\u1ee4\u1ef0\u1ef4");
	}

	/**
	 * Characters are paired by position. A length mismatch is only reported through
	 * App.warn, and mapping then continues over src's length.
	 */
	public static void addCaseMapping(String src, String dst) {
		int length = src.length();
		// If dst is shorter than src, charAt throws once i reaches dst's length. If dst is longer,
		// its extra characters are ignored.
		if (dst.length() != length) {
			App.warn("|l| != |u| (l = %s)", src);
		}

		for(int i = 0; i < length; ++i) {
			// The chars are boxed so that they can serve as HashMap keys and values.
			Character lowerChar = src.charAt(i);
			Character upperChar = dst.charAt(i);
			upperCaseMap.put(lowerChar, upperChar);
		}

	}

	public static ArrayList splitGraphemes(String text) {
		if (characterIterator == null) {
			characterIterator = BreakIterator.getCharacterInstance(Locale.US);
		}

		// The text length is an upper bound on the count, because every grapheme spans at least
		// one char.
		ArrayList graphemes = new ArrayList(text.length());
		characterIterator.setText(text);
		// For new text, first() returns 0, so the first piece starts at the beginning.
		int lastPos = characterIterator.first();

		while(true) {
			int pos = characterIterator.next();
			// -1 is BreakIterator.DONE. Each piece is the text between two consecutive boundaries.
			// Example: "ab" gives boundaries 0, 1 and 2, so the pieces are "a" and "b". An empty
			// string returns an empty list.
			if (pos == -1) {
				return graphemes;
			}

			graphemes.add(text.substring(lastPos, pos));
			lastPos = pos;
		}
	}

	public static char toUpperCase(char c) {
		// In Turkish 'i' upper-cases to 'İ' before the map is consulted.
		// Characters missing from the map are returned unchanged.
		if (c == 'i') {
			// The app language is read on every call with 'i'. A null language skips the special
			// case and falls through to the table.
			Language lang = App.getInstance().language;
			if (lang != null && lang.id == R.id.lang_tr) {
				return '\u0130';
			}
		}

		// c is boxed for the lookup.
		Character upper = (Character)upperCaseMap.get(c);
		return upper != null ? upper.charValue() : c;
	}
}
