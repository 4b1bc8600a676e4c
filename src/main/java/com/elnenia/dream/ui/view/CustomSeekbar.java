/*
 * Draws a horizontal track with one dot per label, spaced evenly between 24 dp margins. Each label
 * sits above its dot in text that grows 4 dp per step, and a larger coloured thumb marks progress.
 * Callers set labels with initData and the starting step with setProgress. When a touch is
 * released, the view snaps to the nearest dot, redraws and reports that step to the
 * FontSizeListener; dragging alone does not move the thumb.
 */
package com.elnenia.dream.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.elnenia.dream.ui.activity.FontSizeSetActivity;

import java.util.ArrayList;

import util.Checks;

/**
 * A seekbar with one step per label (the labels grow from step to step) and a thumb on the
 * current step. Lifting a touch moves the thumb to the nearest step and reports that step.
 */
public class CustomSeekbar extends View {
    private ArrayList<String> labels = new ArrayList<>();
    private int progress;
    private FontSizeSetActivity.FontSizeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initData(ArrayList<String> labels) {
        this.labels = labels;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setResponseOnTouch(FontSizeSetActivity.FontSizeListener listener) {
        this.listener = listener;
    }

    private float stepX(int step) {
        int margin = Checks.dpToPx(getContext(), 24);
        // Example: with a width of 1000 px, a 72 px margin and five labels, step 2 sits at 72 + 2
        // × 856 / 4 = 500. With fewer than two labels the single point is centred, which also
        // avoids dividing by zero.
        return labels.size() < 2 ? getWidth() / 2f : margin + step * (getWidth() - 2f * margin) / (labels.size() - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width follows the parent's spec; the height is fixed at 72 dp whatever the height
        // spec says.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), Checks.dpToPx(getContext(), 72));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track sits two thirds of the way down, leaving the upper part for labels, which are
        // drawn 16 dp above it.
        float lineY = getHeight() * 2 / 3f;
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(Checks.dpToPx(getContext(), 2));
        canvas.drawLine(stepX(0), lineY, stepX(labels.size() - 1), lineY, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < labels.size(); i++) {
            paint.setColor(Color.DKGRAY);
            canvas.drawCircle(stepX(i), lineY, Checks.dpToPx(getContext(), 4), paint);
            // Step 0 uses 12 dp text, step 1 uses 16 dp, step 2 uses 20 dp, and so on.
            paint.setTextSize(Checks.dpToPx(getContext(), 12 + 4 * i));
            canvas.drawText(labels.get(i), stepX(i), lineY - Checks.dpToPx(getContext(), 16), paint);
        }
        paint.setColor(Color.rgb(0x7A, 0x4F, 0xC9));
        canvas.drawCircle(stepX(progress), lineY, Checks.dpToPx(getContext(), 10), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release of a touch counts, and it is ignored when there are no labels.
        if (event.getAction() == MotionEvent.ACTION_UP && !labels.isEmpty()) {
            int nearest = 0;
            for (int i = 1; i < labels.size(); i++) {
                // The strict less-than keeps the lower step when a touch falls exactly halfway
                // between two steps.
                if (Math.abs(event.getX() - stepX(i)) < Math.abs(event.getX() - stepX(nearest))) {
                    nearest = i;
                }
            }
            setProgress(nearest);
            if (listener != null) {
                listener.onTouchResponse(nearest);
            }
        }
        // Returns true for every event, including ACTION_DOWN, so the view keeps receiving the
        // touch through to ACTION_UP.
        return true;
    }
}
