/*
 * Base state of a quiz run: progress, best progress, lives, elapsed time, current and previous
 * question, and a RecentSet of entries to avoid. Subclasses supply createQuestion, which in both
 * subclasses here calls generateQuestion; that method builds a question from a QuestionRule,
 * records its entries in the recent set and moves currentQuestion into previousQuestion. advance
 * counts an answered current question toward progress before asking for the next one. load and
 * save keep this state in JSON, with load clamping values against the QuizInfo limits; resetState
 * runs the subclass hook onReset first, including from the constructor.
 */
package app.geodata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.countries.Country;
import app.countries.CountryList;
import app.modes.Mode;
import enums.EnumOrdinals;
import ui.widget.RandomUtils;
import util.App;

public abstract class QuizSession extends Mode {
    // question generator
    public static final ArrayList<String> questionFields = new ArrayList<>();
    /**
     * Together with questionFields, static scratch lists cleared and refilled by every
     * generateQuestion call, so all sessions share them.
     */
    public static final ArrayList<String> answerFields = new ArrayList<>();

    // full game state
    public int progress, bestProgress;
    public int lives, time;
    /**
     * Id for the next generated question; not saved, but rebuilt in load from the saved question
     * ids.
     */
    public transient int nextId;
    public Question currentQuestion, previousQuestion;

    // flags
    public boolean resetOnStart;

    // data entries to avoid in new questions
    public final RecentSet history;

    public QuizSession(QuizInfo info) {
        super(info);
        // The recent set's capacity comes from the quiz's capped recentCount.
        history = new RecentSet(info.recentCount);
        // Runs onReset before any subclass constructor body, so overrides must cope with unset
        // subclass fields.
        resetState();
    }

    /**
     * Resets the quiz progress.
     */
    @Override
    public final void reset() {
        resetState();
        // Unlike resetState alone, this also drops the best progress.
        bestProgress = 0;
    }

    /**
     * Loads the game state.
     */
    @Override
    public void load(JSONObject json) {
        String key = info.key;
        resetOnStart = json.optBoolean("reset-on-start", false);
        bestProgress = json.optInt("best-progress", 0);
        progress     = json.optInt("progress", 0);
        // A missing "lives" value means a full set of lives.
        lives        = json.optInt("lives", getMaxLives());
        time         = json.optInt("time", 0);
        // Cleared up front so an absent "avoid-set" leaves an empty history.
        history.order.clear();
        history.members.clear();
        JSONArray ids = json.optJSONArray("avoid-set");
        if (ids != null) {
            try {
                CountryList database = getDatabase();
                history.order.clear();
                history.members.clear();
                ArrayList<Country> items = database.parseIds(ids);
                // Removing before appending keeps each entry once, at its latest saved position;
                // with capacity 0 nothing is kept.
                if (history.capacity != 0) {
                    history.order.removeAll(items);
                    history.members.removeAll(items);
                    history.order.addAll(items);
                    history.members.addAll(items);
                }
                history.trim();
            } catch (JSONException e) {
                e.printStackTrace();
                history.order.clear();
                history.members.clear();
            }
        }
        currentQuestion = parseQuestion(json.optJSONObject("question"));
        previousQuestion = parseQuestion(json.optJSONObject("prev-question"));
        // nextId ends one past the larger saved id, so saved ids 7 and 5 give 8 and new questions
        // never repeat a saved id.
        nextId = currentQuestion == null ? 0 : currentQuestion.id + 1;
        if (previousQuestion != null) {
            nextId = Math.max(nextId, previousQuestion.id + 1);
        }
        // Two saved questions with the same id leave only the current one.
        if (currentQuestion != null && previousQuestion != null && currentQuestion.id == previousQuestion.id) {
            previousQuestion = null;
        }

        // clamp values
        lives = Math.max(0, Math.min(lives, getMaxLives()));
        if (bestProgress < 0) {
            bestProgress = 0;
        } else if (bestProgress > 9997997) {
            App.warn("'%s': The best progress is too large: best = %d", key, bestProgress);
            bestProgress = 9997997;
        }
        if (progress < 0) progress = 0;
        // Progress may not exceed the best progress, so it is lowered to match.
        if (progress > bestProgress) {
            App.warn("'%s': Inconsistent progress: best = %d, progress = %d", key, bestProgress, progress);
            progress = bestProgress;
        }
        // The limit is twice the time limit, so in an untimed quiz any positive time is reset to 0.
        if (time > ((QuizInfo) info).timeLimit * 2) {
            App.warn("Total time is too large: %d", time);
            time = 0;
        }
    }

    /**
     * Saves the game state.
     */
    @Override
    public void save(JSONObject json) throws JSONException {
        json.put("reset-on-start", resetOnStart);
        json.put("best-progress", bestProgress);
        json.put("progress", progress);
        json.put("lives", lives);
        // A zero time is left out; load defaults the missing key to 0.
        if (time > 0) json.put("time", time);
        // Ids are written in recent order, which load re-adds in the same order.
        if (!history.order.isEmpty()) {
            try {
                JSONArray ids = new JSONArray();
                for (Country item : history.order) {
                    ids.put(item.id);
                }
                json.put("avoid-set", ids);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (currentQuestion != null) {
            try {
                json.put("question", currentQuestion.toJson(new JSONObject()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (previousQuestion != null) {
            try {
                json.put("prev-question", previousQuestion.toJson(new JSONObject()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

/*
 * Question Generator
 * -----------------------------------------------------------------------------------------------
 */

    /**
     * Generates a question from the given rule. The answer entry, if any, comes first, followed by
     * the extra entries and random database entries that do not match an already selected entry on
     * the question or the answer field. Recently used entries are skipped when possible.
     */
    public final Question generateQuestion(QuestionRule questionRule, Country answer, ArrayList<Country> extras) {
        if (questionRule == null) return null;
        List<String> answerFields = questionRule.answers;
        List<String> questionFields = questionRule.questions;

        // number of data entries in the question
        int slotCount = questionRule.slotCount;
        if (slotCount <= 0) return null;

        // assign question and answer fields
        ArrayList<String> questionPool = QuizSession.questionFields; questionPool.clear();
        ArrayList<String> answerPool = QuizSession.answerFields;   answerPool.clear();
        // With an answer given, fields for which the answer has neither a resource id nor a value
        // are dropped from both pools.
        if (answer != null) {
            // keep only the fields the answer entry has a value for
            for (String field : questionFields) {
                if (answer.getResourceId(field) != 0 || answer.getValue(field) != null) {
                    questionPool.add(field);
                }
            }
            for (String field : answerFields) {
                if (answer.getResourceId(field) != 0 || answer.getValue(field) != null) {
                    answerPool.add(field);
                }
            }
        } else {
            questionPool.addAll(questionFields);
            answerPool.addAll(answerFields);
        }
        String questionField, answerField;
        // The smaller pool picks first and its choice is removed from the other pool, so question
        // and answer fields differ when possible; with question pool [name, capital, flag] and
        // answer pool [name], the answer is name and the question is capital or flag.
        if (questionPool.size() >= answerPool.size()) {
            answerField = (String) RandomUtils.randomItem(answerPool);
            // A null pick from an empty pool becomes an empty string, which the checks below treat
            // as no field.
            if (answerField == null) answerField = "";
            questionPool.remove(answerField);
            questionField = (String) RandomUtils.randomItem(questionPool);
            if (questionField == null) questionField = "";
        } else {
            questionField = (String) RandomUtils.randomItem(questionPool);
            if (questionField == null) questionField = "";
            answerPool.remove(questionField);
            answerField = (String) RandomUtils.randomItem(answerPool);
            if (answerField == null) answerField = "";
        }
        // Falls back to the rule's first field even if the answer lacks a value for it; returns
        // null only when the rule lists no fields at all.
        if (answerField.isEmpty()) {
            App.warn("cannot select answer field");
            if (answerFields.isEmpty()) {
                return null;
            }
            answerField = answerFields.get(0);
        }
        if (questionField.isEmpty()) {
            App.warn("cannot select question field");
            if (questionFields.isEmpty()) {
                return null;
            }
            questionField = questionFields.get(0);
        }

        // select data entries for this question
        ArrayList<Country> entries = new ArrayList<>();
        // The answer comes first, then each extra that does not match an already chosen entry on
        // the answer or question field.
        if (answer != null) entries.add(answer);
        if (extras != null) {
            for (Country item : extras) {
                if (!CountryList.containsMatch(item, entries, answerField) &&
                    !CountryList.containsMatch(item, entries, questionField)) {
                    entries.add(item);
                }
            }
        }

        // choose other random entries in the database
        CountryList database = getDatabase();
        Country[] items = database.entries;
        int i = items.length - 1;
        RecentSet recent = history;
        // A partial Fisher-Yates shuffle from the end: each step swaps a random index in [0, i]
        // into slot i, so each entry is examined at most once in random order, and the database
        // array stays shuffled afterward. Recent or matching entries are skipped, and the loop
        // stops once slotCount entries are held.
        for (; i >= 0 && entries.size() < slotCount; --i) {
            int index = RandomUtils.nextIntInRange(0, i);
            Country item = items[index];
            items[index] = items[i];
            items[i] = item;
            if (!recent.members.contains(item) &&
                !CountryList.containsMatch(item, entries, answerField) &&
                !CountryList.containsMatch(item, entries, questionField)) {
                entries.add(item);
            }
        }

        // if more data entries are needed
        if (entries.size() < slotCount) {
            App.warn("not enough data entries");
            for (Country item : items) {
                entries.add(item);
                if (entries.size() >= slotCount) break;
            }
        }

        // if still not enough data entries (should never happen)
        if (entries.size() != slotCount) {
            App.warn("Cannot select data entries for a new question");
            return null;
        }

        // move the main data entry to a random place
        int answerPosition = RandomUtils.nextIntInRange(0, slotCount - 1);
        if (answer != null && answerPosition > 0) {
            Collections.swap(entries, 0, answerPosition);
        }

        Question question;
        int id = nextId;
        // Ids rise by one with each generated question.
        nextId += 1;
        int questionType = questionRule.type;
        // Ordinals 2-3 and 5-6 select specialised question classes; every other ordinal builds a
        // plain Question.
        switch (EnumOrdinals.ordinal(questionType)) {
            case 2:
            case 3:
                question = new LetterQuestion(id, questionType, entries, answerField, questionField, answerPosition);
                break;
            case 5:
            case 6:
                question = new SequenceQuestion(id, questionType, entries, answerField, questionField, answerPosition);
                break;
            case 0:
            case 1:
            default:
                question = new Question(id, questionType, entries, answerField, questionField, answerPosition);
                break;
        }
        question.extraHints = questionRule.maxHints;
        EnumSet<GameOption> gameOptions = EnumSet.copyOf(((QuizInfo) info).options);
        question.options.addAll(gameOptions);
        // The old current question becomes the previous one, so only the last two questions are
        // held.
        previousQuestion = currentQuestion;
        currentQuestion = question;
        // All entries of the new question join the recent set at its newest end, so
        // generateQuestion and FlashcardQuiz avoid them next time.
        if (recent.capacity != 0) {
            recent.order.removeAll(entries);
            recent.members.removeAll(entries);
            recent.order.addAll(entries);
            recent.members.addAll(entries);
        }
        recent.trim();
        return question;
    }

    /**
     * Returns true if the best progress reached or exceeded the goal.
     */
    public final boolean isComplete() {
        // Counts an answered current question that advance has not yet added; progress 9 with an
        // answered question reaches a goal of 10.
        if (hasGoal()) {
            int n = progress;
            Question q = currentQuestion;
            if (q != null && q.answered) ++n;
            return Math.max(n, bestProgress) >= ((QuizInfo) info).goal;
        }
        return false;
    }

    public final Question currentOrNext() {
        Question question = currentQuestion;
        // Creates a first question lazily when none exists.
        return question == null ? advance() : question;
    }

    public final CountryList getDatabase() {
        return ((QuizInfo) info).deck;
    }

    public final int getMaxLives() {
        return ((QuizInfo) info).maxLives;
    }

    public final boolean shouldReset() {
        // Timed quizzes always restart.
        return resetOnStart || isTimed();
    }

    public final boolean isTimed() {
        return ((QuizInfo) info).timed;
    }

    public final boolean hasGoal() {
        return ((QuizInfo) info).goal > 0;
    }

    /**
     * Creates a new question of a selected type.
     */
    public abstract Question createQuestion(boolean next);

    public void applyRating(Question question, int value) {}

    /**
     * Recovers a question from JSON and tests if it makes a valid question.
     *
     * @return the recovered question if it is valid or null otherwise.
     */
    public final Question parseQuestion(JSONObject json) {
        if (json == null) return null;
        CountryList database = getDatabase();
        Question question = null;
        // saved question class
        int savedClass = json.optInt("class", -1);
        // Saved class values 0, 1 and 2 map to 1, 2 and 3; any other value leaves 0, so the class
        // is worked out from the saved type.
        int questionClass = savedClass == 0 ? 1 :
            savedClass == 1 ? 2 :
            savedClass == 2 ? 3 : 0;
        if (questionClass == 0) {
            // derive the class from the saved question type
            int type = json.optInt("type", 0);
            // Saved types 1-8 shift up by one to 2-9; any other value becomes 1.
            int questionType = type == 1 ? 2 :
                type == 2 ? 3 :
                type == 3 ? 4 :
                type == 4 ? 5 :
                type == 5 ? 6 :
                type == 6 ? 7 :
                type == 7 ? 8 :
                type == 8 ? 9 :
                1;
            switch (EnumOrdinals.ordinal(questionType)) {
            case 0:
            case 1:
            case 4:
            case 7:
            case 8:
                questionClass = 1;
                break;
            case 2:
            case 3:
                questionClass = 2;
                break;
            case 5:
            case 6:
                questionClass = 3;
                break;
            // Ordinals with no case return null, and no question is built.
            default:
                return null;
            }
        }
        // A JSON error is logged and leaves question null, so the method returns null.
        try {
            switch (EnumOrdinals.ordinal(questionClass)) {
            case 1: question = new LetterQuestion(database, json); break;
            case 2: question = new SequenceQuestion(database, json); break;
            case 0: question = new Question(database, json); break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            App.warn("Bad saved question: %s", json.toString());
        }

        // check question
        if (question == null) return null;
        QuizInfo info = (QuizInfo) this.info;
        EnumSet<GameOption> options = EnumSet.copyOf(info.options);
        question.options.addAll(options);
        // A question failing isCorrect for this quiz is dropped, so load restores no question for
        // that slot.
        if (question.isCorrect(info)) return question;
        App.warn("Bad question: %s", json.toString());
        return null;
    }

    /**
     * Advances to the next question and returns the new question.
     */
    public final Question advance() {
        boolean next = true;
        if (currentQuestion != null) {
            // Progress grows only when the current question was answered, and the best progress
            // follows it upward.
            progress += (currentQuestion == null || !currentQuestion.answered) ? 0 : 1;
            if (progress > bestProgress) bestProgress = progress;
            // next stays true only when there was no current question, as at the start or after a
            // reset.
            next = false;
        }
        return createQuestion(next);
    }

    /**
     * Resets the quiz state to the initial state.
     */
    public final void resetState() {
        // The subclass hook runs first, so subclass state is cleared before the shared fields.
        onReset();
        currentQuestion = null;
        previousQuestion = null;
        progress = 0;
        lives = getMaxLives();
        time = 0;
        resetOnStart = false;
    }

    public void onReset() {}
}
