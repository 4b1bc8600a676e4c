/*
 * Forwards debounced clicks on the calculate button to NameFortuneActivity.onViewClicked, with the
 * base class deciding when doClick runs.
 */
package com.elnenia.dream.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CalculateClickListener extends DebouncingOnClickListener {
    private final NameFortuneActivity target;

    public CalculateClickListener(NameFortuneActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked();
    }
}
