package com.elnenia.dream.ui.activity;

import android.util.TypedValue;

/**
 * Takes the seekbar's chosen step as the activity's current scale and shows the sample text at it.
 */
public final class FontSizeSetCallback implements FontSizeSetActivity.FontSizeListener {
    public final FontSizeSetActivity activity;

    public FontSizeSetCallback(FontSizeSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchResponse(int progress) {
        // 0.85 小, 1.0 标准, 1.3 大
        activity.currentScale = progress == 0 ? 0.85f : progress == 2 ? 1.3f : 1.0f;
        activity.tvExample.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16 * activity.currentScale);
    }
}
