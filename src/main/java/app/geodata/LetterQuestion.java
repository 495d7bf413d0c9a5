/*
 * Turns the answer text of the selected entry into tokens (letter places, labels, breaks and
 * spaces) and keeps a pool of 14 letters that the player fills the letter places from. prepare
 * tokenizes the answer once, then keeps the current pool if it still holds every letter the places
 * need, or else builds and shuffles a new one. getLetterPlaces reads the tokens, so it returns
 * nothing until prepare has run. Only the pool goes to JSON; the JSON constructor keeps it only
 * when it has exactly 14 entries, and prepare rebuilds the tokens after loading.
 */
package app.geodata;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerex.flags.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.countries.Country;
import app.countries.CountryList;
import ui.widget.RandomUtils;
import ui.widget.TextCaseMapper;

/**
 * A question answered by filling the letter places of the answer from a pool of 14 letters.
 */
public final class LetterQuestion extends Question {

    /**
     * A fragment found here becomes LABEL_OR_BREAK; this check comes before breakChars, so a plain
     * space never becomes a LABEL.
     */
    public static final HashSet<String> spaceChars =
            new HashSet<>(Collections.singletonList(" "));

    /**
     * Fragments found here are shown as labels at any nesting depth and never become letter
     * places.
     */
    public static final HashSet<String> breakChars = new HashSet<>(Arrays.asList(
            " "/*space*/,
            "|"/*vertical bar*/,
            "["/*bracket*/, "]"/*bracket*/,
            "-"/*hyphen*/,
            "—"/*dash*/,
            ","/*comma*/, "."/*full stop*/,
            "/"/*slash*/,
            "'"/*quote*/,
            "’"/*right single quote*/,
            "\""/*double-quote*/,
            "("/*parenthesis*/, ")"/*parenthesis*/,
            "・"/*katakana middle dot*/, "·"/*middle dot*/,
            "、"/*ideographic comma*/
    ));

    /**
     * After a token with one of these texts, prepare adds an empty BREAK token, unless the token
     * is LABEL_OR_BREAK.
     */
    public static final HashSet<String> wordBreakChars = new HashSet<>(Arrays.asList(
            " "/*space*/,
            "-"/*hyphen*/,
            "—"/*dash*/,
            ","/*comma*/,
            "・"/*katakana middle dot*/, "·"/*middle dot*/,
            "、"/*ideographic comma*/
    ));

    /**
     * Filled by prepare and kept across calls; not written by toJson, so a question loaded from
     * JSON starts with no tokens.
     */
    public final transient ArrayList<Pair<TokenType, String>> tokens =
            new ArrayList<>(28);

    // letter pool offered for the letter places
    public final ArrayList<String> letters;

    /**
     * The pool starts empty, so the first prepare call always builds a new one.
     */
    public LetterQuestion(int id, int type, ArrayList<Country> entries, String answerField, String questionField, int selectedIndex) {
        super(id, type, entries, answerField, questionField, selectedIndex);

        letters = new ArrayList<>(14);
    }

    @Override
    @NonNull
    public final JSONObject toJson(@NonNull JSONObject json) throws JSONException {
        // The parent writes the class first; the put below then sets it to 1 to mark a letter
        // question.
        super.toJson(json);

        // "class" determines what Question object it is
        json.put("class", 1);

        final JSONArray lettersFiltered = new JSONArray();
        for (String letter : letters) {
            lettersFiltered.put(letter);
        }
        json.put("letters:letters", lettersFiltered);

        return json;
    }

    public final void prepare(@NonNull Context context) {
        // Tokenizing only while the list is empty lets repeated prepare calls keep the tokens and
        // only recheck the pool.
        if (tokens.isEmpty()) {
            //noinspection ConstantConditions
            String wordToOpen = getSelectedEntry().getFieldType(answerField) == 0
                    ? context.getString(getSelectedEntry().getResourceId(answerField))
                    : getSelectedEntry().getText(context, answerField).toString();
            fragments:
            {
                tokens.clear();
                // nesting depth of {}; text at odd depths is shown as labels
                int depth = 0;
                int letterCount = 0;
                @NonNull ArrayList<String> fragments = TextCaseMapper.splitGraphemes(wordToOpen);
                for (String frag : fragments) {
                    if (frag == null || frag.isEmpty()) {
                        continue;
                    }
                    // Braces only change the depth and produce no token.
                    if (frag.equals("{")) {
                        depth++;
                        continue;
                    } else if (frag.equals("}")) {
                        depth--;
                        continue;
                    }
                    // Single-char fragments at depth 0 or 1 are upper-cased; multi-char graphemes
                    // and deeper text keep their case.
                    if (depth < 2 && frag.length() <= 1) {
                        frag = String.valueOf(TextCaseMapper.toUpperCase(frag.charAt(0)));
                    }
                    // Odd positive depths are displayed. For "AB{CD}" C and D are at depth 1 and
                    // become labels; in "{{X}}" X is at depth 2 and is a letter place again.
                    boolean isDisplayed = depth > 0 && (depth & 1) == 1;
                    TokenType label = frag.equals("\u00A0") ? TokenType.SPACE :
                            spaceChars.contains(frag) ? TokenType.LABEL_OR_BREAK :
                                    isDisplayed || breakChars.contains(frag) ? TokenType.LABEL :
                                            TokenType.LETTER_PLACE;

                    // only the first 14 letters become places; the rest are shown as labels
                    if (label == TokenType.LETTER_PLACE) {
                        // letterCount keeps rising past 14, so in a 16-letter answer the 15th and
                        // 16th letters both become labels.
                        if (letterCount >= 14) {
                            label = TokenType.LABEL;
                        }
                        letterCount++;
                    }

                    tokens.add(new Pair<>(label, frag));
                    if (label != TokenType.LABEL_OR_BREAK && wordBreakChars.contains(frag)) {
                        tokens.add(new Pair<>(TokenType.BREAK, ""));
                    }
                }

            }
        }

        // keep the current pool if it still covers every letter place
        check:
        {
            // A pool of any size other than 14 is always rebuilt.
            if (letters.size() != 14) {
                break check;
            }

            // Each letter place uses one copy from the pool's counts. For places A, A, B and a
            // pool with one A, the second A brings the count to -1 and forces a rebuild.
            final HashMap<String, Integer> counts = new HashMap<>();
            for (String letter : letters) {
                @Nullable Integer count = counts.get(letter);
                counts.put(letter, (count == null ? 0 : count) + 1);
            }
            for (String letterPlace : getLetterPlaces()) {
                @Nullable Integer count = counts.get(letterPlace);
                if (count == null) {
                    break check;
                }
                final int next = count - 1;
                if (next < 0) {
                    break check;
                }
                counts.put(letterPlace, next);
            }
            // The pool covers every place, so it is kept with its current order.
            return;
        }

        // build a new pool: the needed letters, random extra letters, shuffled.
        final String desiredLetters = context.getString(R.string.letters);
        // There are at most 14 letter places, so the needed letters always fit and the loop below
        // fills the rest.
        letters.clear();
        letters.addAll(getLetterPlaces());

        while (letters.size() < 14) {
            // Extra letters are upper-cased characters from the letters resource and may repeat
            // needed ones.
            letters.add(String.valueOf(TextCaseMapper.toUpperCase(desiredLetters.charAt(RandomUtils.nextIntInRange(0, desiredLetters.length() - 1)))));
        }

        // Backward swap shuffle so the needed letters do not sit at the front; set returns the old
        // value, so the one line swaps positions i and swapIndex.
        for (int i = letters.size() - 1; i >= 1; i--) {
            final int swapIndex = RandomUtils.nextIntInRange(0, i);
            if (i != swapIndex) {
                letters.set(i, letters.set(swapIndex, letters.get(i)));
            }
        }
    }

    @NonNull
    public final ArrayList<String> getLetterPlaces() {
        ArrayList<String> letterPlaces = new ArrayList<>(14);
        for (Pair<TokenType, String> token: tokens) {
            if (token.first == TokenType.LETTER_PLACE) {
                letterPlaces.add(token.second);
            }
        }
        return letterPlaces;
    }

    /**
     * A missing pool leaves it empty, and prepare then builds a new one.
     */
    public LetterQuestion(@NonNull CountryList countries, @NonNull JSONObject json) throws JSONException {
        super(countries, json);

        final JSONArray lettersFiltered = json.optJSONArray("letters:letters");
        if (lettersFiltered == null) {
            letters = new ArrayList<>(14);
            return;
        }

        final int size = lettersFiltered.length();
        final String[] rawLetters = new String[size];
        for (int i = 0; i < size; i++) {
            rawLetters[i] = lettersFiltered.getString(i);
        }

        // Every element is read before the size check, so a bad element throws even when the pool
        // is then dropped.
        if (size != 14) {
            letters = new ArrayList<>(14);
            return;
        }

        letters = new ArrayList<>(Arrays.asList(rawLetters));
    }

}
