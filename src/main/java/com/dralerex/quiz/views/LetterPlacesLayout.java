/*
 * Measures rows in one pass and keeps the result for onLayout. rowOf maps each child to its row,
 * or to -1 when the child is hidden, and rows holds each row's width and height. onMeasure walks
 * the children one word at a time, a word being the run of non-break children before the next
 * break point. For each word it decides whether the break before it is shown. onLayout places the
 * children using only that stored result, so it needs onMeasure to have run for the same children.
 */
package com.dralerex.quiz.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.widgets.FlowLayoutParams;

/**
 * Lays letter places, labels and spacers out in centred rows. Rows wrap only at break points, the
 * children whose FlowLayoutParams kind is 2 (a space) or 3 (a zero-width break); a break point at
 * the start or end of a row is left out. A word wider than a row is split between its items.
 */
public class LetterPlacesLayout extends ViewGroup {
    private int[] rowOf = new int[0];
    private final ArrayList<int[]> rows = new ArrayList<>();

    public LetterPlacesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isBreak(int i) {
        LayoutParams lp = getChildAt(i).getLayoutParams();
        return lp instanceof FlowLayoutParams && (((FlowLayoutParams) lp).kind == 2 || ((FlowLayoutParams) lp).kind == 3);
    }

    /**
     * This always appends to the last row in rows, so callers must pass that same array as row.
     */
    private void add(int i, int[] row) {
        View child = getChildAt(i);
        rowOf[i] = rows.size() - 1;
        row[0] += child.getMeasuredWidth();
        row[1] = Math.max(row[1], child.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = getChildCount(), maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        rowOf = new int[n];
        rows.clear();
        int[] row = new int[2];
        rows.add(row);
        int pending = -1;
        // The loop runs one step past the last child. With i equal to n the word is empty, which
        // drops a trailing break point.
        for (int i = 0; i <= n; ) {
            int j = i, wordWidth = 0;
            while (j < n && !isBreak(j)) wordWidth += getChildAt(j++).getMeasuredWidth();
            if (pending >= 0) {
                // A pending break is hidden when it would start a row or when no word follows it,
                // as with two breaks in a row. Example at 100 pixels: a word of 60, a space of 10
                // and a word of 50 give 60 + 10 + 50 = 120 > 100, so the space is hidden and the
                // second word starts a new row.
                if (row[0] == 0 || j == i) rowOf[pending] = -1;
                else if (row[0] + getChildAt(pending).getMeasuredWidth() + wordWidth > maxWidth) {
                    rowOf[pending] = -1;
                    rows.add(row = new int[2]);
                } else add(pending, row);
            }
            for (int k = i; k < j; k++) {
                // Inside a word, a new row starts only when an item would overflow a row that
                // already holds something. An item wider than the row therefore still gets a row
                // of its own.
                if (row[0] > 0 && row[0] + getChildAt(k).getMeasuredWidth() > maxWidth) rows.add(row = new int[2]);
                add(k, row);
            }
            pending = j < n ? j : -1;
            i = j + 1;
        }
        int width = 0, height = 0;
        for (int[] r : rows) {
            width = Math.max(width, r[0]);
            height += r[1];
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight(), y = getPaddingTop(), x = 0, rowHeight = 0, current = -1;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Hidden break points get an empty frame at the origin.
            if (rowOf[i] < 0) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            if (rowOf[i] != current) {
                y += rowHeight;
                int[] row = rows.get(current = rowOf[i]);
                rowHeight = row[1];
                // A new row moves y down by the previous row's height and centres the row: a
                // 60-pixel row in 100 pixels starts at x = 20.
                x = (width - row[0]) / 2;
            }
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            // Each child is centred vertically within its row's height.
            int left = getPaddingLeft() + (rtl ? width - x - cw : x), top = y + (rowHeight - ch) / 2;
            child.layout(left, top, left + cw, top + ch);
            x += cw;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // The default params use kind 0, which is not a break point.
        return new FlowLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FlowLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new FlowLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof FlowLayoutParams;
    }
}
