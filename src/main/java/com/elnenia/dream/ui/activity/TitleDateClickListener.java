/*
 * Sends each debounced click to the stored HuangLiActivity's onViewClicked, passing the view that
 * received the click.
 */
package com.elnenia.dream.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TitleDateClickListener extends DebouncingOnClickListener {
  public final HuangLiActivity activity;

  public TitleDateClickListener(HuangLiActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
