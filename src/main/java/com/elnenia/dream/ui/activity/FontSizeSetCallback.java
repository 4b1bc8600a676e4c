package com.elnenia.dream.ui.activity;

/**
 * Only stores the activity and declares no methods of its own.
 */
public final class FontSizeSetCallback implements FontSizeSetActivity.Marker {
    public final FontSizeSetActivity activity;

    public FontSizeSetCallback(FontSizeSetActivity activity) {
        this.activity = activity;
    }
}
