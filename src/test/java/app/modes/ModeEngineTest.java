/*
 * Tests the quiz mode engine without the UI. Every mode key reachable from MainMenu is built and
 * its first question checked. Answering and resetting are checked for their effect on progress,
 * lives and goals. Saved questions, ratings, hints and table state must come back after a reload.
 * setUp gives each test a new AppSettings over the Robolectric Application and empties
 * ModeFactory.modes, so modes are built again from stored settings. The save test repeats those
 * two steps midway to force that reload.
 */
package app.modes;

import static org.junit.Assert.*;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import util.IntPair;

import app.countries.Country;
import app.geodata.*;
import enums.EnumOrdinals;
import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModeEngineTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppSettings.instance = new AppSettings(app);
        ModeFactory.modes.clear();
    }

    /**
     * Collects mode keys depth-first: a group's subgroups are walked before its own modes are
     * added, so nested keys come first.
     */
    static void keys(ModeGroup group, List<String> out) {
        for (String g : group.subgroups) keys(ModeFactory.getGroup(g), out);
        out.addAll(group.modes);
    }

    /**
     * Maps a key's suffix to its expected question type, checking the table in order. For example,
     * "Flags1_Easy" gives 3, a "_Mixed" key gives 0 and any other suffix gives 2. "_ColoringHard"
     * does not end in "_Coloring" or "_Hard", so each suffix matches only its own keys.
     */
    static int expectedType(String key) {
        String[][] ends = {{"_Easy", "3"}, {"_Hard", "4"}, {"_Flashcards", "5"}, {"_Sequential", "6"},
                {"_Match", "7"}, {"_Coloring", "8"}, {"_ColoringHard", "9"}};
        for (String[] e : ends) if (key.endsWith(e[0])) return Integer.parseInt(e[1]);
        return key.endsWith("_Mixed") ? 0 : 2;
    }

    @Test
    public void everyMenuKeyGivesItsModeAndAQuestionOfItsType() {
        List<String> all = new ArrayList<>();
        keys(ModeFactory.getGroup("MainMenu"), all);
        // The menu tree holds 189 keys. Failures are gathered rather than thrown, so one run
        // reports every bad key at once.
        assertEquals(189, all.size());
        List<String> bad = new ArrayList<>();
        for (String key : all) {
            try {
                Mode mode = ModeFactory.createMode(key);
                // createMode caches its result, so a second call for the same key returns the same
                // object.
                assertSame(mode, ModeFactory.createMode(key));
                // Table keys build a TableMode instead of a quiz session, so only their database's
                // country list is checked.
                if (key.endsWith("_Table")) {
                    assertFalse(key, ((TableInfo) ((TableMode) mode).info).database.countries.isEmpty());
                    continue;
                }
                QuizSession session = (QuizSession) mode;
                QuizInfo info = (QuizInfo) session.info;
                Question q = session.currentOrNext();
                int type = expectedType(key);
                // A Mixed mode has no single type, so it must instead hold more than one question.
                assertTrue(key, type == 0 ? info.questions.size() > 1 : q.type == type);
                assertTrue(key, q.isCorrect(info));
                for (Object c : q.entries) assertTrue(key, info.deck.countries.contains(c));
                int group = EnumOrdinals.ordinal(q.type);
                // The class follows the ordinal group of the type: groups 2 and 3 give
                // LetterQuestion, 5 and 6 give SequenceQuestion, and the rest give the base
                // Question.
                Class<?> cls = group == 2 || group == 3 ? LetterQuestion.class
                        : group == 5 || group == 6 ? SequenceQuestion.class : Question.class;
                assertEquals(key, cls, q.getClass());
            } catch (Throwable t) {
                bad.add(key + ": " + t);
            }
        }
        assertEquals(String.join("\n", bad), 0, bad.size());
        QuizSession s = ModeFactory.getQuizMode("Capitals_Time");
        s.progress = s.bestProgress = 4;
        // resetAll clears the best progress as well.
        ModeFactory.resetAll();
        assertEquals(0, s.bestProgress);
    }

    @Test
    public void answersGoalAndReset() {
        QuizSession s = ModeFactory.getQuizMode("NorthAmerica_Multiple");
        assertEquals(3, s.lives);
        // Advancing past an unanswered question leaves progress at 0. Only an answered one counts:
        // it raises progress and best progress to 1 and becomes previousQuestion.
        s.currentOrNext();
        s.advance();
        assertEquals(0, s.progress);
        Question answered = s.currentOrNext();
        answered.answered = true;
        Question next = s.advance();
        assertEquals(1, s.progress);
        assertEquals(1, s.bestProgress);
        assertSame(answered, s.previousQuestion);
        // The next question shares no country with the one just answered.
        for (Country c : answered.entries) assertFalse(next.entries.contains(c));

        ModeGroup group = ModeFactory.getGroup("Flags_NorthAmerica");
        int completed = ModeFactory.countQuestions(group).second;
        // At one below the goal, the session is complete only once its current question is
        // answered. The group's completed count, the second value of countQuestions, then rises by
        // one, and the first value is 11 for this group.
        s.progress = s.bestProgress = ((QuizInfo) s.info).goal - 1;
        assertFalse(s.isComplete());
        next.answered = true;
        assertTrue(s.isComplete());
        IntPair counts = ModeFactory.countQuestions(group);
        assertEquals(completed + 1, counts.second);
        assertEquals(11, counts.first);

        s.lives = 1;
        // resetGroup puts progress and best progress back to 0 and lives back to 3, and drops the
        // current question.
        ModeFactory.resetGroup(group);
        assertEquals(0, s.progress);
        assertEquals(0, s.bestProgress);
        assertEquals(3, s.lives);
        assertNull(s.currentQuestion);

        QuizSession timed = ModeFactory.getQuizMode("NorthAmerica_Time");
        // A timed mode asks to be reset, and flashcards have neither a goal nor lives.
        assertTrue(timed.shouldReset());
        QuizSession cards = ModeFactory.getQuizMode("NorthAmerica_Flashcards");
        assertFalse(cards.hasGoal());
        assertEquals(0, cards.getMaxLives());
    }

    @Test
    public void saveAndReloadRestoreProgressLivesAndQuestion() throws Exception {
        // One key of each kind of session. Each one answers, advances, sets lives to at most 1 and
        // rates its current question 5 before everything is saved.
        String[] keys = {"NorthAmerica_Multiple", "NorthAmerica_Easy", "NorthAmerica_Match",
                "NorthAmerica_Flashcards", "Capitals_NorthAmerica_Sequential"};
        QuizSession[] saved = new QuizSession[keys.length];
        for (int i = 0; i < keys.length; i++) {
            QuizSession s = saved[i] = ModeFactory.getQuizMode(keys[i]);
            s.currentOrNext().answered = true;
            s.advance();
            s.lives = Math.min(1, s.getMaxLives());
            s.applyRating(s.currentQuestion, 5);
        }
        ((SequenceQuestion) saved[2].currentQuestion).current = 2;
        TableMode table = (TableMode) ModeFactory.createMode("NorthAmerica_Table");
        table.position = 5;
        table.sortOrder = 3;
        HintTracker.instance.addHints(7);
        int hints = HintTracker.instance.hintCount.getValue();
        // save(true) writes the hint count out before the reload. A new HintTracker must then read
        // the same number back.
        HintTracker.instance.save(true);

        // A new AppSettings and an empty cache force the modes below to load from what was saved.
        AppSettings.instance = new AppSettings(app);
        ModeFactory.modes.clear();
        assertEquals(hints, (int) new HintTracker().hintCount.getValue());
        for (int i = 0; i < keys.length; i++) {
            QuizSession s = saved[i], r = ModeFactory.getQuizMode(keys[i]);
            assertNotSame(s, r);
            assertEquals(keys[i], 1, r.progress);
            assertEquals(keys[i], 1, r.bestProgress);
            assertEquals(keys[i], s.lives, r.lives);
            assertEquals(keys[i], s.currentQuestion.getClass(), r.currentQuestion.getClass());
            assertEquals(keys[i], s.currentQuestion.id, r.currentQuestion.id);
            assertEquals(keys[i], s.currentQuestion.entries, r.currentQuestion.entries);
            assertEquals(keys[i], s.previousQuestion.entries, r.previousQuestion.entries);
        }
        assertEquals(2, ((SequenceQuestion) ModeFactory.getQuizMode(keys[2]).currentQuestion).current);
        ItemSequence seq = (ItemSequence) saved[0];
        // After the reload, the sequence begins with the item that stood at the saved position, at
        // index 0 of the restored m_sequence.
        assertEquals(seq.m_sequence.get(seq.m_position), ((ItemSequence) ModeFactory.getQuizMode(keys[0])).m_sequence.get(0));
        int id = saved[3].currentQuestion.getEntry(0).id;
        // The card rated 5 reads back with rating 15.
        assertEquals(15, ((FlashcardQuiz) ModeFactory.getQuizMode(keys[3])).ratings.get(id));
        TableMode restored = (TableMode) ModeFactory.createMode("NorthAmerica_Table");
        assertEquals(5, restored.position);
        assertEquals(3, restored.sortOrder);
    }
}
