package com.elnenia.dream.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced back button click, forwarded to XingzuoActivity.onViewClicked with the view.
 */
public final class BackClickListener extends DebouncingOnClickListener {
    public final XingzuoActivity activity;

    public BackClickListener(XingzuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
