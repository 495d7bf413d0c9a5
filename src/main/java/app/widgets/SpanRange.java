/*
 * Marks a text range with its character styles and a flag. Ranges are ordered by start position
 * only, and a null range sorts before any range.
 */
package app.widgets;

import android.text.style.CharacterStyle;

public final class SpanRange implements Comparable<Object> {
    public final int start, end;
    public CharacterStyle[] styles;
    public boolean flagged;

    public SpanRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int compareTo(Object o) {
        SpanRange other = (SpanRange) o;
        return other == null ?  1 : start - other.start;
    }
}
