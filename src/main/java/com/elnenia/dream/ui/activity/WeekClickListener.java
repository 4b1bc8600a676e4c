/*
 * Forwards a debounced click on the week button to XingzuoActivity.onViewClicked, passing the
 * clicked view; the other period-button listeners call that same method.
 */
package com.elnenia.dream.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WeekClickListener extends DebouncingOnClickListener {
    public final XingzuoActivity activity;

    public WeekClickListener(XingzuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
