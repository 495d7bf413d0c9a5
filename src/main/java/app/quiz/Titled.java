package app.quiz;

/**
 * Read-only state of an item: answered, correct, score and label.
 */
public interface Titled {
  boolean isAnswered();
  boolean isCorrect();
  int getScore();
  String getLabel();
}
