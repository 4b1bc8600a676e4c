/*
 * Forwards a debounced click on the tomorrow button to XingzuoActivity.onViewClicked, passing the
 * clicked view; the other period-button listeners call that same method.
 */
package com.elnenia.dream.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TomorrowClickListener extends DebouncingOnClickListener {
    public final XingzuoActivity activity;

    public TomorrowClickListener(XingzuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
