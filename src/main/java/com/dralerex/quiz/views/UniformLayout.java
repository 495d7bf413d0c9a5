/*
 * Sizes every child as the same square cell and places the block of cells with Gravity.apply.
 */
package com.dralerex.quiz.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in one row (orientation 0) or one column, each in an equal square cell as
 * large as the layout's thickness allows; the whole row sits in the layout by gravity.
 */
public class UniformLayout extends ViewGroup {
    public int gravity = Gravity.CENTER, orientation;
    private int cell;

    public UniformLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean row = orientation == 0;
        int n = getChildCount(), along = row ? widthMeasureSpec : heightMeasureSpec;
        int length = MeasureSpec.getMode(along) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(along);
        // The cell is the smaller of the cross size and an equal split along the axis. A row 500
        // wide and 80 high with four children gets min(80, 125) = 80. Math.max avoids a division
        // by zero when there are no children.
        cell = Math.min(MeasureSpec.getSize(row ? heightMeasureSpec : widthMeasureSpec), length / Math.max(1, n));
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < n; i++) getChildAt(i).measure(spec, spec);
        setMeasuredDimension(resolveSize(row ? n * cell : cell, widthMeasureSpec), resolveSize(row ? cell : n * cell, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean row = orientation == 0, rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        int n = getChildCount();
        Rect out = new Rect();
        // Places the block of n cells inside the whole layout, so gravity decides where any
        // leftover length goes.
        Gravity.apply(gravity, row ? n * cell : cell, row ? cell : n * cell, new Rect(0, 0, r - l, b - t), out, getLayoutDirection());
        for (int i = 0; i < n; i++) {
            // In right-to-left rows the index is reversed, which puts the first child in the
            // rightmost cell.
            int k = row && rtl ? n - 1 - i : i;
            int x = out.left + (row ? k * cell : 0), y = out.top + (row ? 0 : k * cell);
            getChildAt(i).layout(x, y, x + cell, y + cell);
        }
    }
}
