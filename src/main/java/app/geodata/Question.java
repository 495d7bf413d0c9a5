package app.geodata;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.EnumSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.countries.Country;
import app.countries.CountryList;
import enums.EnumOrdinals;

/**
 * A quiz question: its candidate entries, the fields used for the question
 * and the answer, and the index of the correct entry.
 */
public class Question {

    /**
     * options of this question; not serialized.
     */
    public final transient EnumSet<GameOption> options = EnumSet.noneOf(GameOption.class);

    public final int id;

    /**
     * question type
     */
    public final int type;

    /**
     * candidate entries of the question.
     */
    public final ArrayList<Country> entries;

    /**
     * field to take the answer from
     */
    public final String answerField;

    /**
     * field to take the question from
     */
    public final String questionField;

    /**
     * index of correct answer at entries
     */
    public final int selectedIndex;

    /**
     * whether answered
     */
    public boolean answered;

    public int extraHints;

    public Question(int id, int type, ArrayList<Country> entries, String answerField, String questionField, int selectedIndex) {
        this.id = id;
        this.type = type;
        // The list is copied, so later changes to the caller's list do not reach this question.
        this.entries = new ArrayList<>(entries);
        this.answerField = answerField;
        this.questionField = questionField;
        this.selectedIndex = selectedIndex;
        this.answered = false;
        this.extraHints = 0;
    }

    /**
     * get the target entry, or null when the index is out of bounds.
     */
    @Nullable
    public final Country getSelectedEntry() {
        final int index = selectedIndex;
        return index >= 0 && index < entries.size() ? entries.get(index) : null;
    }

    /**
     * get the selected index. by default, this equals {@link #selectedIndex}
     */
    public int getSelectedIndex() {
        // SequenceQuestion overrides this to return the entry it is currently asking, or -1 when
        // done.
        return selectedIndex;
    }

    @Nullable
    public final Country getEntry(int position) {
        return position >= entries.size() || position < 0
                ? null
                : entries.get(position);
    }

    @CallSuper
    @NonNull
    public JSONObject toJson(@NonNull JSONObject json) throws JSONException {
        // "class" determines what Question object it is
        json.put("class", 0);
        json.put("id", id);
        json.put("answer-field", answerField);
        json.put("question-field", questionField);

        json.put("selected-index", selectedIndex);
        // The JSON constructor reads this back by mapping 1..8 to types 2..9 and any other value
        // to 1.
        json.put("type", EnumOrdinals.ordinal(type));

        final JSONArray entriesJSON = new JSONArray();
        for (Country entry : entries) {
            // Only ids are written; the JSON constructor turns them back into entries through
            // CountryList.parseIds.
            entriesJSON.put(entry.id);
        }
        json.put("entries", entriesJSON);

        json.put("answered", answered);
        // Written only when positive; a missing key reads back as 0.
        if (extraHints > 0) {
            json.put("extra-hints", extraHints);
        }
        return json;
    }

    /**
     * True when the index is in range, hints are not negative, and some rule in quizInfo matches
     * the slot count, type, both fields and hint limit. With no rules it is always false.
     */
    public boolean isCorrect(@NonNull QuizInfo quizInfo) {
        final int total = entries.size();
        // Question check
        if (selectedIndex < 0 || selectedIndex >= total) {
            return false;
        }

        if (extraHints < 0) {
            return false;
        }

        for (QuestionRule question : quizInfo.questions) {
            if (total != question.slotCount) {
                continue;
            }
            if (type != question.type) {
                continue;
            }
            if (!question.answers.contains(answerField)) {
                continue;
            }
            if (!question.questions.contains(questionField)) {
                continue;
            }
            if (extraHints > question.maxHints) {
                continue;
            }

            return true;
        }

        return false;
    }

    /**
     * Missing keys fall back to defaults: id 0, empty fields, index -1, not answered, no extra
     * hints. Only "entries" is required; getJSONArray throws JSONException without it.
     */
    public Question(@NonNull CountryList countries, @NonNull JSONObject json) throws JSONException {
        id = json.optInt("id", 0);
        answerField = json.optString("answer-field", "");
        questionField = json.optString("question-field", "");

        // -1 makes getSelectedEntry return null and isCorrect return false.
        selectedIndex = json.optInt("selected-index", -1);

        // the stored type is one above the serialized ordinal; unknown values fall back to 1
        final int storedType;
        switch (json.optInt("type", -1)) {
            case 1:
                storedType = 2;
                break;
            case 2:
                storedType = 3;
                break;
            case 3:
                storedType = 4;
                break;
            case 4:
                storedType = 5;
                break;
            case 5:
                storedType = 6;
                break;
            case 6:
                storedType = 7;
                break;
            case 7:
                storedType = 8;
                break;
            case 8:
                storedType = 9;
                break;
            default:
                storedType = 1;
                break;
        }
        type = storedType;

        entries = new ArrayList<>(countries.parseIds(json.getJSONArray("entries")));

        answered = json.optBoolean("answered", false);
        extraHints = json.optInt("extra-hints", 0);
    }

}
