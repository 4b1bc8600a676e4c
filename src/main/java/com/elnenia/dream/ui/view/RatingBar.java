/*
 * Measures as five square cells of 16 dp by default and draws one circle per cell. The first star
 * circles are lit and the rest grey; setStar stores the count and redraws. Values above five light
 * all five circles, and zero or below lights none.
 */
package com.elnenia.dream.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of five stars, the first {@code star} of them lit.
 */
public class RatingBar extends View {
    public int star;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(int star) {
        this.star = star;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * 5, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each cell is as wide as the view is tall, so the five circles fit only when the width is
        // about five times the height.
        float size = getHeight();
        for (int i = 0; i < 5; i++) {
            paint.setColor(i < star ? 0xFFFFB300 : 0xFFDDDDDD);
            canvas.drawCircle(size * i + size / 2, size / 2, size * 0.4f, paint);
        }
    }
}
