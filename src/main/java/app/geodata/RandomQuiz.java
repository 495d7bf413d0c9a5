/*
 * Quiz session that builds each question from a randomly picked rule, with no fixed answer and no
 * extras, leaving generateQuestion to choose every entry.
 */
package app.geodata;

import ui.widget.RandomUtils;

public final class RandomQuiz extends QuizSession {
    public RandomQuiz(QuizInfo info) {
        super(info);
    }

    @Override
    public final Question createQuestion(boolean next) {
        QuestionRule rule = (QuestionRule) RandomUtils.randomItem(((QuizInfo) this.info).questions);
        return generateQuestion(rule, null, null);
    }
}
