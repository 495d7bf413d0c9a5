package app.geodata;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.countries.Country;
import app.countries.CountryList;
import ui.widget.RandomUtils;

/**
 * A question whose entries are asked one after another in a shuffled order.
 */

public final class SequenceQuestion extends Question {

    /**
     * Meant as a permutation of entry indices; order[current] is the entry being asked.
     */
    public final int[] order;
    /**
     * Positions before current are done; equal to order.length when the sequence is finished.
     */
    public int current;

    public SequenceQuestion(int id, int type, ArrayList<Country> entries, String answerField, String questionField, int selectedIndex) {
        super(id, type, entries, answerField, questionField, selectedIndex);

        // Sized from the argument list, so it matches the copy made by the super constructor.
        order = new int[entries.size()];
        current = 0;

        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        // Fisher–Yates shuffle of the identity order 0..n-1.
        for (int i = order.length - 1; i >= 1; i--) {
            final int swapIndex = RandomUtils.nextIntInRange(0, i);
            if (i != swapIndex) {
                final int swapped = order[i];
                order[i] = order[swapIndex];
                order[swapIndex] = swapped;
            }
        }
    }

    /**
     * @return the index of the entry currently asked, or -1 when the sequence is done.
     */
    @Override
    public final int getSelectedIndex() {
        return current >= order.length ? -1 : order[current];
    }

    @Override
    @NonNull
    public final JSONObject toJson(@NonNull JSONObject json) throws JSONException {
        super.toJson(json);

        // "class" determines what Question object it is
        json.put("class", 2);

        json.put("seq:current", current);

        final JSONArray orderJSON = new JSONArray();

        for (int index: order) {
            orderJSON.put(index);
        }

        json.put("seq:seq", orderJSON);

        return json;
    }

    /**
     * @param index an entry index.
     * @return whether the entry has not been asked yet.
     */
    public final boolean isAvailable(int index) {
        // Only positions before current count as asked, so the current entry is still available.
        if (current >= order.length || index < 0 || index >= entries.size()) {
            return false;
        }
        for (int i = 0; i < current; i++) {
            if (order[i] == index) {
                return false;
            }
        }
        return true;
    }

    /**
     * Also checks the current position and that the order holds every entry index.
     */
    @Override
    public final boolean isCorrect(@NonNull QuizInfo quizInfo) {
        // Besides the base rules, current must be in 0..total, where total means finished, and
        // order must hold every entry index.
        final int total = entries.size();
        if (!super.isCorrect(quizInfo)) {
            return false;
        }

        // Sequence check
        if (current < 0 || current > total) {
            return false;
        }

        // Ensuring all items are in place
        final int size = entries.size();
        @Nullable final int[] seq = order;
        if (seq == null) {
            return false;
        }
        if (seq.length != size) {
            return false;
        }
        // With the length equal to size, finding every index means order is a permutation. The
        // nested scan takes O(n²) time.
        for (int i = 0; i < size; i++) {
            boolean match = false;
            for (int j = 0; !match && j < size; j++) {
                if (seq[j] == i) {
                    match = true;
                }
            }
            if (!match) {
                return false;
            } // every index must appear in the order
        }

        return true;
    }

    public SequenceQuestion(@NonNull CountryList countries, @NonNull JSONObject json) throws JSONException {
        super(countries, json);

        // A missing key gives -1, which isCorrect rejects.
        current = json.optInt("seq:current", -1);

        // Required; a missing "seq:seq" throws JSONException. Values are not range-checked here;
        // isCorrect checks them.
        final JSONArray orderJSON = json.getJSONArray("seq:seq");

        final int size = orderJSON.length();
        order = new int[size];

        for (int index = 0; index < size; index++) {
            order[index] = orderJSON.getInt(index);
        }
    }
}
