/*
 * Flashcard quiz session that keeps a rating from 0 to 20 for each entry and uses it as a
 * selection weight, so higher-rated entries come up more often. load and save store the ratings
 * under "rating" next to the base session state. createQuestion moves recently shown entries to
 * the front of the database array, makes a weighted random pick among the rest, and passes that
 * entry as the answer to generateQuestion. applyRating shifts the rating of a question's first
 * entry, and onReset clears every rating.
 */
package app.geodata;

import android.util.SparseIntArray;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.countries.Country;
import app.countries.CountryList;
import serial.SparseIntArrayJson;
import ui.widget.RandomUtils;
import util.App;

public final class FlashcardQuiz extends QuizSession {
    /**
     * Maps entry id to rating; an id absent from the map counts as 10 wherever it is read.
     */
    public final SparseIntArray ratings;

    public FlashcardQuiz(QuizInfo info) {
        super(info);
        ratings = new SparseIntArray(info.deck.countries.size());
    }

    @Override
    public final void load(JSONObject json) {
        super.load(json);
        // Expects parallel "keys" and "vals" arrays inside this object.
        JSONObject data = json.optJSONObject("rating");
        SparseIntArray ratings = this.ratings;
        // Clearing first means a missing or malformed "rating" leaves no ratings from before this
        // load.
        ratings.clear();
        if (data != null) {
            try {
                JSONArray keys = data.getJSONArray("keys");
                JSONArray vals = data.getJSONArray("vals");
                ratings.clear();
                // Walks only the shorter of the two arrays, so 5 keys with 3 vals load 3 pairs and
                // the unmatched keys are ignored.
                for (int i = Math.min(keys.length(), vals.length()) - 1; i >= 0; --i) {
                    int value = vals.getInt(i);
                    // Clamps to 0..20; a stored 27 becomes 20 and -4 becomes 0.
                    value = value < 0 ? 0 : (value > 20 ? 20 : value);
                    ratings.put(keys.getInt(i), value);
                }
            } catch (JSONException ex) {
                // Pairs put before the JSON error stay loaded.
                App.warn(ex.toString());
            }
        }
    }

    @Override
    public final void save(JSONObject json) throws JSONException {
        super.save(json);
        json.put("rating", SparseIntArrayJson.toJson(ratings));
    }

    @Override
    public final Question createQuestion(boolean next) {
        QuestionRule rule = (QuestionRule) RandomUtils.randomItem(((QuizInfo) this.info).questions);
        CountryList items = getDatabase();
        // This is the database's own array, so the reordering below persists and is also seen by
        // generateQuestion.
        Country[] entries = items.entries;

        // move recent countries to the beginning of the array
        Country country;
        // i counts recent entries placed at the front; indexes below i are excluded from the
        // weighted pick.
        int i = 0, ix;
        for (Iterator<Country> it = history.order.iterator(); it.hasNext();) {
            country = it.next();
            for (ix = 0; ix < entries.length; ++ix) {
                if (entries[ix] == country) break;
            }
            if (ix >= entries.length) ix = -1;
            // A recent entry not in the array (-1), or one already inside the front block, fails
            // this test, so each entry is placed at most once.
            if (ix >= i) {
                Country item = entries[i]; entries[i] = entries[ix]; entries[ix] = item;
                ++i;
            }
        }

        // calculate the total weight
        int weight, total = 0;
        // Sums the weights of non-recent entries, with a rating of 0 still weighing 1; ratings 10,
        // 0 and 20 give a total of 31.
        for (ix = i, weight = 1; ix < entries.length; ++ix) {
            weight = ratings.get(entries[ix].id, 10);
            if (weight <= 0) weight = 1;
            total += weight;
        }
        // The total stays 0 only when no entry lies past the recent block.
        if (total <= 0) {
            App.warn("not enough data entries: total <= 0");
            country = entries[0];
        } else {
            // Walking the running sum picks each entry with chance weight/total; with weights 10,
            // 1, 20, targets 0-9 pick the first, 10 the second, and 11-30 the third.
            int target = RandomUtils.nextIntInRange(0, total - 1);
            for (ix = i, total = 0; ; ++ix) {
                if (ix >= entries.length) {
                    // Cannot be reached, since target is below the final sum.
                    App.warn("should never happen");
                    country = null;
                    break;
                }
                country = entries[ix];
                weight = ratings.get(country.id, 10);
                if (weight <= 0) weight = 1;
                total += weight;
                if (target < total) break;
            }
        }
        if (rule != null && country != null) {
            return generateQuestion(rule, country, null);
        }
        App.warn("QuizFlashcards.generateQuestion(): questionInfo is null or answer is null");
        return null;
    }

    @Override
    public final void applyRating(Question question, int value) {
        // A zero change or a question with no entries leaves the ratings untouched.
        if (value == 0 || question.entries.size() == 0) return;
        Country data = question.getEntry(0);
        int key = data != null ? data.id : -1;
        if (key < 0) return;
        // Starts from 10 when unrated, so +3 gives 13, while -15 clamps to 0.
        value = ratings.get(key, 10) + value;
        value = Math.min(Math.max(value, 0), 20);
        ratings.put(key, value);
    }

    @Override
    public final void onReset() {
        // QuizSession's constructor runs onReset through resetState before this class assigns
        // ratings, so the field can still be null here.
        if (ratings != null) ratings.clear();
    }
}
