/*
 * Turns each click that passes the debouncing of DebouncingOnClickListener into a call to
 * onViewClicked on the activity given to the constructor, held as a Runnable.
 */
package com.elnenia.dream.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClickListener extends DebouncingOnClickListener {
    private final Runnable handler;

    public ClickListener(CompanyFortuneActivity activity) {
        this.handler = activity::onViewClicked;
    }

    public ClickListener(FontSizeSetActivity activity) {
        this.handler = activity::onViewClicked;
    }

    @Override
    public final void doClick(View view) {
        handler.run();
    }
}
