/*
 * Measures and lays out children in wrapped rows, using the same walk in both passes. GONE
 * children are skipped. A child starts a new row when it would cross the available width and is
 * not first in its row, and an 8 dp gap separates children and rows. onMeasure sizes the view from
 * the widest row and the summed row heights, and onLayout repeats the walk to place each child.
 */
package com.elnenia.dream.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import util.Checks;

/**
 * Lays its children out left to right and starts a new row when the next child does not fit,
 * with a small gap between children and rows.
 */
public class WarpLinearLayout extends ViewGroup {
    private final int gap;

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = Checks.dpToPx(context, 8);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, rowTop = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 test puts a child wider than the whole row on a row of its own, without
            // leaving an empty row first. Example: with maxWidth 300, a 24 px gap and widths 120,
            // 120, 120, the third child sees x = 288; since 288 + 120 > 300, it wraps.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                rowTop += rowHeight + gap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            // x includes a trailing gap, so the gap is taken off before comparing; widest ends as
            // the content width of the longest row.
            widest = Math.max(widest, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(rowTop + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows are recomputed from the final width, so they match the measured rows while this
        // width equals the spec size used in onMeasure.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, rowTop = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                rowTop += rowHeight + gap;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x, top = getPaddingTop() + rowTop;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
