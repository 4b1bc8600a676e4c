package com.elnenia.dream.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the today view, forwarded to the activity's shared handler.
 */
public final class TodayClickListener extends DebouncingOnClickListener {
  public final HuangLiActivity activity;

  public TodayClickListener(HuangLiActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
