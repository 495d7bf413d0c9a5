package app.geodata;

/**
 * Token kinds of the answer text in a letter question.
 */
public enum TokenType {

    LETTER_PLACE,
    LABEL,
    BREAK,

    /**
     * a plain space, which can act as a {@link #LABEL} or a {@link #BREAK}
     */
    LABEL_OR_BREAK,

    /**
     * Given to a non-breaking space (U+00A0) in the answer text.
     */
    SPACE
}
