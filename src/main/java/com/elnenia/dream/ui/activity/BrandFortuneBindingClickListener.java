/*
 * Forwards clicks on the brand calculate button to BrandFortuneActivity.onViewClicked, with
 * DebouncingOnClickListener dropping rapid repeat clicks before doClick runs.
 */
package com.elnenia.dream.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BrandFortuneBindingClickListener extends DebouncingOnClickListener {
    public final BrandFortuneActivity activity;

    public BrandFortuneBindingClickListener(BrandFortuneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked();
    }
}
