/*
 * Passes each debounced click on its view straight to the bound ShengXiaoActivity's onViewClicked,
 * with no other work of its own.
 */
package com.elnenia.dream.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShareClickListener extends DebouncingOnClickListener {
  private final ShengXiaoActivity activity;

  public ShareClickListener(ShengXiaoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
