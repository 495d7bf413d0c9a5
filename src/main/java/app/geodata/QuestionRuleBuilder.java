/*
 * Collects the settings of one question rule through chained setters, each returning this, and
 * hands itself to QuestionRule in build.
 */
package app.geodata;

/**
 * The definition of a question rule, read by QuestionRule: max hints, question type, answer
 * fields, question fields.
 */
public final class QuestionRuleBuilder {
    public int maxHints;
    public int type;
    public String[] answerFields;
    public String[] questionFields;

    public QuestionRuleBuilder() {
    }

    /**
     * Both arguments are ignored, so the result matches the no-argument constructor: zero type and
     * hints, null field arrays.
     */
    public QuestionRuleBuilder(int kind, boolean unused) {
    }

    public QuestionRuleBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public QuestionRuleBuilder setAnswerFields(String[] fields) {
        answerFields = fields;
        return this;
    }

    public QuestionRuleBuilder setQuestionFields(String[] fields) {
        questionFields = fields;
        return this;
    }

    public QuestionRuleBuilder setMaxHints(int maxHints) {
        this.maxHints = maxHints;
        return this;
    }

    /**
     * Fields left unset reach QuestionRule as 0 or null.
     */
    public QuestionRule build() {
        return new QuestionRule(this);
    }
}
