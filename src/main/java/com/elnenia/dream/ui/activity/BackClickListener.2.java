package com.elnenia.dream.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by the base class. Forwards the back button click to onViewClicked.
 */
public final class BackClickListener extends DebouncingOnClickListener {
  private final ShengXiaoActivity activity;

  public BackClickListener(ShengXiaoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
