package util;

import app.geodata.QuizInfo;
import app.geodata.QuizInfoBuilder;

/**
 * Builders of the quiz definitions that ModeInfoFactory repeats for every group.
 */
public abstract class ModeFactories {
    public static QuizInfoBuilder createQuizBuilder(int type, String key, String database) {
        QuizInfoBuilder builder = new QuizInfoBuilder().setKey(key).setDatabase(database);
        builder.spec.type = type;
        return builder;
    }

    public static QuizInfo multipleChoiceMode(QuizInfoBuilder builder, int recentCount, int label, int icon) {
        return builder.setRecentCount(recentCount).setLabel(label).setIcon(icon).build();
    }

    public static QuizInfo gridMode(QuizInfoBuilder builder, int recentCount, int goal, int label, int icon) {
        return builder.setRecentCount(recentCount).setGoal(goal).setLabel(label).setIcon(icon).build();
    }

    /**
     * The letters rule gets two hints of its own, as the Mixed modes' letters rule does (its setMaxHints(2)).
     */
    public static QuizInfo easyHardMode(QuizInfoBuilder builder, int recentCount, int goal, int label, int icon) {
        builder.spec.maxHints = 2;
        return gridMode(builder, recentCount, goal, label, icon);
    }

    /**
     * One minute on the clock: timeLimit is the timer's start in milliseconds.
     */
    public static QuizInfo timedMode(QuizInfoBuilder builder, int recentCount, int goal, int label, int icon) {
        builder.timeLimit = 60000;
        return gridMode(builder, recentCount, goal, label, icon);
    }
}
