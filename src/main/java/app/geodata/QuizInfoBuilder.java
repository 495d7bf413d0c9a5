package app.geodata;

import java.util.ArrayList;
import java.util.EnumSet;

import app.modes.ModeInfo;

/**
 * Define a quiz game. If there are more than one question type in a quiz game, the type of a
 * question is randomly picked.
 */
public final class QuizInfoBuilder extends ModeInfo {

    public final ArrayList<QuestionRule> questions = new ArrayList<>();
    public final QuestionRuleBuilder spec = new QuestionRuleBuilder();

    /**
     * Goal 0 lets QuizInfo derive it from the deck size; a negative goal means no goal.
     */
    public int goal, maxLives = 3, timeLimit = 0;
    public String databaseName;
    public int recentCount;
    public final EnumSet<GameOption> options = EnumSet.noneOf(GameOption.class);
    public boolean customOrder = false;

    // construction
    public QuizInfoBuilder() {}

    public final void addQuestion(QuestionRule info) {
        questions.add(info);
    }

    public final QuizInfoBuilder enableCustomOrder() {
        customOrder = true;
        return this;
    }

    public final QuizInfoBuilder setRecentCount(int count) {
        recentCount = count;
        return this;
    }

    public final QuizInfoBuilder setDatabase(String name) {
        databaseName = name;
        return this;
    }

    public final QuizInfoBuilder setGoal(int value) {
        goal = value;
        return this;
    }

    public final QuizInfoBuilder setQuestionFields(String... fields) {
        // Field lists are stored on spec, which build turns into one extra rule.
        spec.questionFields = fields;
        return this;
    }

    public final QuizInfoBuilder setAnswerFields(String... fields) {
        spec.answerFields = fields;
        return this;
    }

    public final QuizInfoBuilder disableLives() {
        // Zero lives passes QuizInfo's 0..10 check.
        maxLives = 0;
        return this;
    }

    public final QuizInfoBuilder addOption(GameOption option) {
        options.add(option);
        return this;
    }

    @Override
    public final QuizInfoBuilder setKey(String key) {
        this.key = key;
        return this;
    }

    public final QuizInfoBuilder setLabel(int label) {
        labelRes = label;
        return this;
    }

    public final QuizInfoBuilder setIcon(int icon) {
        iconRes = icon;
        return this;
    }

    public final QuizInfo build() {
        // add the individual question to the list
        QuestionRuleBuilder spec = this.spec;
        // build mutates spec, so each further call increments spec.maxHints again and adds another rule.
        if (spec.type != 0) {
            if (timeLimit > 0) spec.maxHints += 1;
            QuestionRule info = new QuestionRule(spec);
            questions.add(info);
        }

        return new QuizInfo(this);
    }
}
