/*
 * Layout parameters carrying gravity, index, weight and a flexible flag. Only the size-and-gravity
 * constructor sets index to -1; the other two leave index and gravity at 0.
 */
package app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GridLayoutParams extends ViewGroup.LayoutParams {

    public GridLayoutParams(int width, int height, int gravity) {
        super(width, height);
        this.index = -1;
        this.gravity = gravity;
    }

    public int gravity;

    public GridLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public boolean flexible;
    public int index;
    public float weight;
}
