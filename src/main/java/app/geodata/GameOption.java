package app.geodata;

/**
 * Options attached to a question.
 */
public enum GameOption {
    /**
     * Kept only in the transient Question.options set; toJson never writes them.
     */
    SHOW_INFO,
    NO_QUESTION_ANIMATION,
    WIKI_LINKS,
    BONUS_HINTS_FOR_CORRECT_ANSWER,
    SHOW_HINTS,
    SHOW_EXTRA_HINTS,
    SHOW_TITLE;
}
