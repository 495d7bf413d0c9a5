package app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlowLayoutParams extends ViewGroup.LayoutParams {
    public int gravity;

    public FlowLayoutParams(int width, int height, int gravity) {
        super(width, height);
        this.gravity = gravity;
    }

    /**
     * Gravity 3 or 4 matches any row, and 2 or 5 only the same row index. Any other gravity never
     * matches.
     */
    public final boolean matches(int savedRowIdx, int rowIdx) {
        switch (gravity) {
        default: return false;
        case 3: case 4: return true;
        case 2: case 5: return savedRowIdx == rowIdx;
        }
    }

    public final boolean matchesOffset(int offset) {
        // True only for gravity 0 at offset 0. The context and copy constructors leave gravity at
        // 0.
        return offset == 0 && gravity == 0;
    }

    public FlowLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
