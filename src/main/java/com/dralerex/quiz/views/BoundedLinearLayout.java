/*
 * Measures and places a single row of GridLayoutParams children in two passes that must agree.
 * onMeasure first measures the children that keep their own width, each from a running remainder.
 * It then gives every other child an exact, equal share of what remains. onLayout recomputes that
 * remainder from the measured widths and places the slots one after another from the start edge,
 * mirrored for right-to-left. If the first child lacks GridLayoutParams, the whole layout behaves
 * as a LinearLayout.
 */
package com.dralerex.quiz.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import util.IntPair;

import app.widgets.GridLayoutParams;

/**
 * A LinearLayout. Built in code for the quiz toolbar (padding and gravity from the pair) it takes
 * GridLayoutParams children and lays them out in one row: a flexible child gets its own width, at
 * most an equal share of what is left, as if it were one of the others; the others, and flexible
 * children of zero width, share the rest equally. Each child sits in its slot by its gravity.
 */
public class BoundedLinearLayout extends LinearLayout {
    public BoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The pair's first value becomes both the start and end padding, with no vertical padding, and
     * its second value becomes the gravity.
     */
    public BoundedLinearLayout(Context context, IntPair params) {
        super(context);
        setPaddingRelative(params.first, 0, params.first, 0);
        setGravity(params.second);
    }

    /**
     * Only the first child's params decide the mode, so the row code casts every other child to
     * GridLayoutParams without a check.
     */
    private boolean isRow() {
        return getChildCount() > 0 && getChildAt(0).getLayoutParams() instanceof GridLayoutParams;
    }

    private static boolean ownWidth(GridLayoutParams lp) {
        return lp.flexible && lp.width != 0;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof GridLayoutParams || super.checkLayoutParams(p);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!isRow()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight(), left = width, shared = 0, height = 0;
        int vertical = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++)
            if (!ownWidth((GridLayoutParams) getChildAt(i).getLayoutParams())) shared++;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            GridLayoutParams lp = (GridLayoutParams) child.getLayoutParams();
            if (!ownWidth(lp)) continue;
            // Each own-width child is offered an equal split of the remainder among itself and the
            // shared children. Example, 300 pixels with one shared child and two own-width ones:
            // the first is offered 300 / 2 = 150 and takes 100, leaving 200. The second is offered
            // 200 / 2 = 100 and takes 80, leaving 120 for the shared child. A positive lp.width
            // makes the offer exact; any other width lets the child be smaller. Math.max keeps the
            // offer from going negative when earlier children overrun.
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, left) / (shared + 1), lp.width > 0 ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST),
                    getChildMeasureSpec(heightMeasureSpec, vertical, lp.height));
            left -= child.getMeasuredWidth();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            GridLayoutParams lp = (GridLayoutParams) child.getLayoutParams();
            // The division by shared cannot be by zero here, because this branch runs only for a
            // child that was counted in shared.
            if (!ownWidth(lp))
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, left) / shared, MeasureSpec.EXACTLY),
                        getChildMeasureSpec(heightMeasureSpec, vertical, lp.height));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // With shared children the row claims the whole available width. Without them it claims
        // only what the own-width children used, which is width minus left.
        setMeasuredDimension(resolveSize((shared > 0 ? width : width - left) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + vertical, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!isRow()) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        int x = 0, width = r - l - getPaddingLeft() - getPaddingRight(), left = width, shared = 0;
        for (int i = 0; i < getChildCount(); i++) {
            GridLayoutParams lp = (GridLayoutParams) getChildAt(i).getLayoutParams();
            // The remainder is recomputed from the measured widths so that the slots match the
            // shares onMeasure handed out.
            if (ownWidth(lp)) left -= getChildAt(i).getMeasuredWidth();
            else shared++;
        }
        Rect slot = new Rect(), out = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            GridLayoutParams lp = (GridLayoutParams) child.getLayoutParams();
            int w = ownWidth(lp) ? child.getMeasuredWidth() : Math.max(0, left) / shared;
            // In right-to-left layout x is measured from the end edge, so the first child takes
            // the rightmost slot.
            int start = getPaddingLeft() + (rtl ? width - x - w : x);
            slot.set(start, getPaddingTop(), start + w, b - t - getPaddingBottom());
            // The child keeps its measured size and is placed inside its slot by its own gravity;
            // a child smaller than its slot leaves space around it.
            Gravity.apply(lp.gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), slot, out, getLayoutDirection());
            child.layout(out.left, out.top, out.right, out.bottom);
            x += w;
        }
    }
}
