/*
 * Copies a SpanRange, keeping only its first style (null when styles is null), its bounds and its
 * flag. Only start can change afterwards.
 */
package app.widgets;

import android.text.style.CharacterStyle;

public final class StyleSpanHolder {
    public StyleSpanHolder(SpanRange range) {
        CharacterStyle[] styles = range.styles;
        this.style = styles != null ? styles[0] : null;
        this.start = range.start;
        this.end = range.end;
        this.flagged = range.flagged;
    }

    public final CharacterStyle style;
    public final int end;
    public int start;
    public final boolean flagged;
}
