package app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlowLayoutParams extends ViewGroup.LayoutParams {
    /** 0 a letter place, 2 a space, 3 a zero-width break, 5 a non-breaking space (see LetterPlacesLayout). */
    public int kind;

    public FlowLayoutParams(int width, int height, int kind) {
        super(width, height);
        this.kind = kind;
    }

    /**
     * Kind 3 or 4 matches any row, and 2 or 5 only the same row index. Any other kind never
     * matches.
     */
    public final boolean matches(int savedRowIdx, int rowIdx) {
        switch (kind) {
        default: return false;
        case 3: case 4: return true;
        case 2: case 5: return savedRowIdx == rowIdx;
        }
    }

    public final boolean matchesOffset(int offset) {
        // True only for kind 0 at offset 0. The context and copy constructors leave kind at
        // 0.
        return offset == 0 && kind == 0;
    }

    public FlowLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
