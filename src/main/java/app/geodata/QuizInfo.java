/*
 * Immutable quiz configuration built from a QuizInfoBuilder: it resolves the database, copies and
 * null-checks the question rules, and derives goal, lives, scoring and hint settings. With exactly
 * one rule, that rule's type (through EnumOrdinals.ordinal) picks the progress style, bonus limit,
 * penalty, score step and added hint options; several rules share one fixed setting. recentCount
 * is capped so that the recent set plus the largest slot count of any rule fits in the database.
 * QuizSession reads these fields while a quiz runs.
 */
package app.geodata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;

import app.countries.CountryList;
import app.modes.ModeInfo;
import core.Registry;
import enums.EnumOrdinals;
import util.App;

public final class QuizInfo extends ModeInfo {
    /**
     * The database named by the builder, resolved through DatabaseFactory.
     */
    public final CountryList deck;
    public final List<QuestionRule> questions;
    public final EnumSet<GameOption> options;

    /**
     * goal is the progress needed to finish, or -1 for none, which QuizSession.hasGoal treats as
     * no goal; recentCount sizes the session's RecentSet of entries to avoid.
     */
    public final int goal, recentCount;
    /**
     * timeLimit of 0 or less means untimed; maxLives lies in 0..10.
     */
    public final int timeLimit, maxLives;
    /** Milliseconds a wrong answer takes off the clock of a timed quiz. */
    public final int timePenalty;

    public final boolean timed;
    public final boolean customOrder;
    /**
     * True unless SHOW_TITLE was set as an option.
     */
    public final boolean hideTitle;

    // hints and scoring
    /** How the menu row shows progress (QuizModeItem): 1 nothing, 2 best, 3 progress and best, 4 progress/goal. */
    public final int progressStyle;
    /**
     * Together with penalty and scoreStep, set only through the rule-type switch in the
     * constructor.
     */
    public final int bonusLimit;
    public final int penalty;
    public final int scoreStep;

    public QuizInfo(QuizInfoBuilder builder) {
        super(builder);
        deck = DatabaseFactory.getDatabase(builder.databaseName);
        ArrayList<QuestionRule> list = new ArrayList<>(builder.questions.size());
        for (QuestionRule rule : builder.questions) {
            // A null rule throws NullPointerException here, at construction, rather than during a
            // quiz.
            list.add(Objects.requireNonNull(rule));
        }
        questions = Collections.unmodifiableList(list);
        // Fixed at 5000 for every quiz, whatever the builder holds.
        timePenalty = 5000;
        timeLimit = builder.timeLimit;
        timed = timeLimit > 0;
        // A copy, so the hint options added below do not change the builder's set; EnumSet.copyOf
        // of an EnumSet works even when the set is empty.
        options = EnumSet.copyOf(builder.options);
        customOrder = builder.customOrder;

        // progress needed to complete the quiz
        if (builder.goal > 0) {
            goal = builder.goal;
        } else if (builder.goal == 0) {
            int n;
            // type 7 is MATCH
            if (questions.size() == 1 && questions.get(0).type == 7) {
                // A quarter of the deck rounded up, so 10 entries give (10+3)/4 = 3.
                n = (deck.countries.size() + 3) / 4;
            } else {
                n = deck.countries.size();
            }
            goal = n;
        } else {
            goal = -1;
        }

        // Values outside 0..10 fall back to 3 with a warning; 0 is allowed.
        if (builder.maxLives < 0 || builder.maxLives > 10) {
            App.warn("%s: bad max-lives: %d", key, builder.maxLives);
            maxLives = 3;
        } else {
            maxLives = builder.maxLives;
        }

        Registry props = App.getRegistry();
        int progressStyle;
        int bonusLimit;
        int penalty;
        int step;
        if (questions.size() == 1) {
            QuestionRule rule = questions.get(0);
            // Case labels are ordinals from EnumOrdinals.ordinal, not raw type values.
            switch (EnumOrdinals.ordinal(rule.type)) {
            case 7:
            case 8:
                progressStyle = 3;
                options.add(GameOption.SHOW_HINTS);
                bonusLimit = 300;
                penalty = 10;
                step = 1;
                // Timed quizzes drop the penalty and raise the bonus limit to 500; untimed ones
                // instead add bonus hints for correct answers.
                if (timed) {
                    penalty = 0;
                    bonusLimit = 500;
                } else {
                    options.add(GameOption.BONUS_HINTS_FOR_CORRECT_ANSWER);
                }
                break;
            case 5:
                options.add(GameOption.SHOW_HINTS);
                if (timed) {
                    progressStyle = 2;
                    penalty = 0;
                    step = 1;
                    bonusLimit = 500;
                } else {
                    progressStyle = 3;
                    options.add(GameOption.BONUS_HINTS_FOR_CORRECT_ANSWER);
                    penalty = 6;
                    step = 0;
                    bonusLimit = 300;
                }
                break;
            case 6:
                options.add(GameOption.SHOW_HINTS);
                if (timed) {
                    progressStyle = 2;
                    penalty = 0;
                    step = 1;
                    bonusLimit = 500;
                } else {
                    progressStyle = 3;
                    options.add(GameOption.BONUS_HINTS_FOR_CORRECT_ANSWER);
                    penalty = 6;
                    step = 1;
                    bonusLimit = 300;
                }
                break;
            case 3:
            case 2:
                progressStyle = 4;
                options.add(GameOption.SHOW_HINTS);
                options.add(GameOption.SHOW_EXTRA_HINTS);
                penalty = 10;
                step = -1;
                bonusLimit = 0;
                break;
            case 4:
                progressStyle = 1;
                bonusLimit = 0;
                penalty = 20;
                step = -1;
                break;
            case 1:
                options.add(GameOption.SHOW_HINTS);
                if (timed) {
                    progressStyle = 2;
                    penalty = 0;
                    step = 1;
                    bonusLimit = 500;
                } else {
                    progressStyle = 3;
                    options.add(GameOption.BONUS_HINTS_FOR_CORRECT_ANSWER);
                    penalty = 18;
                    step = 1;
                    bonusLimit = 300;
                }
                break;
            // Any ordinal without a case is rejected; the inner switch names the raw type value
            // for the error message.
            default: {
                String typeName;
                switch (rule.type) {
                case 1: typeName = "INVALID"; break;
                case 2: typeName = "MULTIPLE_CHOICE"; break;
                case 3: typeName = "LETTER_EASY"; break;
                case 4: typeName = "LETTER_HARD"; break;
                case 5: typeName = "FLASHCARD"; break;
                case 6: typeName = "SEQUENTIAL_CHOICE"; break;
                case 7: typeName = "MATCH"; break;
                case 8: typeName = "COLORING_EASY"; break;
                case 9: typeName = "COLORING_HARD"; break;
                default: typeName = "null"; break;
                }
                throw new IllegalArgumentException("QuizInfo(" + key + "): bad question type = " + typeName);
            }
            }
        } else {
            // Quizzes mixing several rules, or having none, share style 3, SHOW_HINTS, bonus limit
            // 300, penalty 10 and step 1.
            progressStyle = 3;
            options.add(GameOption.SHOW_HINTS);
            bonusLimit = 300;
            penalty = 10;
            step = 1;
        }

        hideTitle = !options.contains(GameOption.SHOW_TITLE);
        // Finds the largest slotCount of any rule, 0 when there are no rules.
        int slotCount = 0;
        for (QuestionRule question : this.questions) {
            if (question.slotCount > slotCount) {
                slotCount = question.slotCount;
            }
        }

        this.progressStyle = progressStyle;
        this.bonusLimit = bonusLimit;
        this.penalty = penalty;
        this.scoreStep = step;

        // With a deck of 50, slotCount 4 and recentCount 48, 52 exceeds 50, so recentCount becomes
        // 46; a deck smaller than slotCount throws instead.
        if (builder.recentCount + slotCount > deck.countries.size()) {
            App.warn("%s: too many recent data entries, database = %s", key, builder.databaseName);
            int maxRecent = deck.countries.size() - slotCount;
            if (maxRecent < 0) throw new IllegalArgumentException("QuizInfo(" + key + "): database '" + builder.databaseName + "' is too small");
            recentCount = maxRecent;
        } else {
            recentCount = builder.recentCount;
        }
        // type 6 is SEQUENTIAL_CHOICE
        if (recentCount > deck.countries.size() / 2 && (questions.size() != 1 || questions.get(0).type != 6)) {
            App.log("%s: too many recent data entries for a good random ordering", key);
        }
    }
}
