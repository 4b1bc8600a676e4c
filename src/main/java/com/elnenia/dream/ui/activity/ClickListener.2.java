package com.elnenia.dream.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler: rapid repeated taps are dropped, and the rest are forwarded to
 * onViewClicked.
 */
public final class ClickListener extends DebouncingOnClickListener {
  public final FontSizeSetActivity activity;

  public ClickListener(FontSizeSetActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
