package util;

/**
 * A pair of ints: a group's (total, completed) question counts, or the quiz toolbar's (padding,
 * gravity).
 */
public final class IntPair {
    public int first, second;

    public IntPair() {
    }

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
