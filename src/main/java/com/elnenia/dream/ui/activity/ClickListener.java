package com.elnenia.dream.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to onViewClicked. The debouncing base class drops rapid repeat clicks.
 */
public final class ClickListener extends DebouncingOnClickListener {
    public final CompanyFortuneActivity activity;

    public ClickListener(CompanyFortuneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View p0) {
        activity.onViewClicked();
    }
}
