package common;

/**
 * The view binding of fragment_flashcards (kind 11): the root and the list.
 */
public final class FlashcardsBinding {
    public final Object root;
    public final int kind;
    public final Object list;

    public FlashcardsBinding(Object root, int kind, Object list) {
        this.root = root;
        this.kind = kind;
        this.list = list;
    }
}
