/*
 * Passes each debounced click to the held HuangLiActivity's onViewClicked, handing over the
 * clicked view unchanged.
 */
package com.elnenia.dream.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NextDayClickListener extends DebouncingOnClickListener {
  public final HuangLiActivity activity;

  public NextDayClickListener(HuangLiActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
