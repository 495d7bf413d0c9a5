package common;

/**
 * The app's pair of objects (the shrinker merged several under one kind number); kind 11 is the
 * view binding of fragment_flashcards: first the root, second the list.
 */
public final class ObjectPair {
    public final Object first;
    public final int kind;
    public final Object second;

    public ObjectPair(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }
}
