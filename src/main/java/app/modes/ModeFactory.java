/*
 * Builds, caches and resets the mode objects named in the mode registry, and walks mode groups.
 * createMode picks a concrete class from the ModeInfo type and restores saved state from the
 * settings "modes" object. It then stores the mode in the cache that HintTracker.save writes back.
 * Group helpers recurse through subgroup keys via getGroup, so subgroup references must not form a
 * cycle. The static block installs the registry before any of this runs.
 */
package app.modes;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.IntPair;

import settings.AppSettings;

import app.holder.ModeListBase;
import app.geodata.FlashcardQuiz;
import app.geodata.ItemSequence;
import app.geodata.QuestionRule;
import app.geodata.QuizInfo;
import app.geodata.QuizSession;
import app.geodata.RandomQuiz;
import app.geodata.WeightedSequence;
import quiz.modes.ModeInfoFactory;

import util.App;

import enums.EnumOrdinals;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public abstract class ModeFactory
{
    /**
     * Cached Mode objects
     */
    public static final HashMap<String, Mode> modes = new HashMap<>();

    /**
     * getGroup throws for any group key present in this map.
     */
    public static final HashMap<String, Object> blocked = new HashMap<>();

    public static final HashMap<String, Object> loading = new HashMap<>();

    /**
     * Mode info registry
     */
    public static final ModeListBase registry;

    /**
     * Runs on first use of the class. It installs a ModeInfoFactory as App.modeList only when none
     * is set, then keeps that list as the registry.
     */
    static
    {
        if (App.modeList == null) {
            App.current.getClass();
            App.modeList = new ModeInfoFactory(ModeInfoFactory.modes);
        }
        registry = App.modeList;
        App.prepare();
    }

    public static void resetAll()
    {
        App.prepare();
        // Each mode is created, loading its saved state, before it is reset, so this also fills
        // the cache for every registered key.
        for (String modeKey : registry.getModeKeys()) {
            Object lockingParty = loading.get(modeKey);
            if (lockingParty != null)
                throw new ClassCastException();
            createMode(modeKey).reset();
        }
    }

    /**
     * Reset an entire group
     */
    public static void resetGroup(@Nullable ModeGroup group)
    {
        // A null group is ignored, and subgroups are reset depth-first before the group's own
        // modes.
        if (group != null) {
            for (String groupKey : group.subgroups)
                resetGroup(getGroup(groupKey));

            for (String modeKey : group.modes)
                createMode(modeKey).reset();
        }
    }

    @NonNull
    public static ModeGroup getGroup(@NonNull String groupKey)
    {
        Object lockingParty = blocked.get(groupKey);
        if (lockingParty != null)
            throw new ClassCastException();
        ModeGroup group = registry.groups.get(groupKey);
        // Unknown keys throw instead of returning null, so callers may use the result directly.
        if (group == null)
            throw new IllegalArgumentException(
                    "ModeFactory: bad group name: " + groupKey);
        return group;
    }

    /**
     * Get question objectives and number completed for the group
     */
    @NonNull
    public static IntPair countQuestions(@NonNull ModeGroup group)
    {
        // Counts add up recursively. For example, a subgroup giving (2, 1) plus two goal modes,
        // one of them complete, yields (4, 2). Table modes and modes without a goal add nothing.
        int total = 0;
        int completed = 0;
        for (String groupKey : group.subgroups) {
            IntPair counts = countQuestions(getGroup(groupKey));
            total += counts.first;
            completed += counts.second;
        }
        for (String modeKey : group.modes) {
            QuizSession mode = getQuizMode(modeKey);
            if (mode != null && mode.hasGoal()) {
                total++;
                if (mode.isComplete())
                    completed++;
            }
        }
        return new IntPair(total, completed);
    }

    /**
     * Get a mode by key
     */
    @NonNull
    @CheckResult
    public static Mode createMode(@NonNull String modeKey)
    {
        // A cache hit returns the same instance, so changes made to it are what save writes.
        Mode mode = modes.get(modeKey);
        if (mode != null)
            return mode;
        Object lockingParty = loading.get(modeKey);
        if (lockingParty != null)
            throw new ClassCastException();
        ModeInfo info = registry.getModeInfo(modeKey);
        App.current.getClass();
            if (info instanceof QuizInfo) {
                QuizInfo quiz = (QuizInfo) info;
                List questions = quiz.questions;
                // A quiz with one question rule picks its class from that rule's type ordinal, and
                // ordinals outside 1..8 throw.
                if (questions.size() == 1) {
                    switch (EnumOrdinals.ordinal(((QuestionRule) questions.get(0)).type)) {
                        case 1:
                            mode = new ItemSequence(quiz, 3);
                            break;
                        case 2:
                            mode = new ItemSequence(quiz, 2);
                            break;
                        case 3:
                            mode = new ItemSequence(quiz, 3);
                            break;
                        case 4:
                            mode = new FlashcardQuiz(quiz);
                            break;
                        case 5:
                            mode = new RandomQuiz(quiz);
                            break;
                        case 6:
                            mode = new ItemSequence(quiz, 3);
                            break;
                        case 7:
                            mode = new ItemSequence(quiz, 3);
                            break;
                        case 8:
                            mode = new ItemSequence(quiz, 3);
                            break;
                        default:
                            throw new IllegalArgumentException(
                                    "QuizFactory: bad question type for: " + quiz.key);
                    }
                } else {
                    // Multi-question quizzes get one weight slot per question, each starting at 0,
                    // and a last index of -1.
                    WeightedSequence sequence = new WeightedSequence(quiz, 3);
                    sequence.m_weights = new int[questions.size()];
                    sequence.m_lastIndex = -1;
                    mode = sequence;
                }
            } else if (info instanceof TableInfo) {
                TableInfo table = (TableInfo) info;
                TableMode tableMode = new TableMode(table);
                mode = tableMode;
                // New tables start with sort order 2 and the table's default column; a negative
                // default falls back to the first sortable column.
                tableMode.sortOrder = 2;
                if ((tableMode.sortColumn = table.defaultSortColumn) < 0)
                    tableMode.resetSortColumn();
            } else {
                throw new IllegalArgumentException(
                        "createMode(): bad mode info for: " + info.key);
            }
        // Saved state is read from settings.modes[modeKey], and with no entry the mode keeps the
        // defaults set above.
        JSONObject modesState = ((JSONObject) AppSettings.getInstance().data).optJSONObject("modes");
        JSONObject modeState = modesState != null ? modesState.optJSONObject(modeKey)
                : null;
        if (modeState != null) {
            try {
                // A failing load is logged, and the partly loaded mode is still cached and
                // returned.
                mode.load(modeState);
            } catch (Exception ex) {
                ex.printStackTrace();
                App.log("Unexpected error: %s", ex.toString());
            }
        }
        modes.put(modeKey, mode);
        return mode;
    }

    /**
     * Get a quiz mode by key
     */
    @Nullable
    @CheckResult
    public static QuizSession getQuizMode(@NonNull String modeKey)
    {
        Mode mode = createMode(modeKey);
        // Returns null for table modes, so callers must check.
        return mode instanceof  QuizSession ? (QuizSession)mode : null;
    }

    /**
     * Does the mode exist in the group or one of its subgroups?
     */
    public static boolean containsMode(@NonNull ModeGroup group, @NonNull String key)
    {
        // Direct membership is checked before descending into subgroups, and the search stops at
        // the first match.
        if (group.modes.contains(key))
            return true;
        for (String groupKey : group.subgroups) {
            if (containsMode(getGroup(groupKey), key))
                return true;
        }
        return false;
    }
}
