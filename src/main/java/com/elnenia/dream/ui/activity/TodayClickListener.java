/*
 * Adapts debounced clicks to onViewClicked on either a HuangLiActivity or an XingzuoActivity. The
 * constructor captures the method reference, so doClick need not know which activity it serves.
 */
package com.elnenia.dream.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TodayClickListener extends DebouncingOnClickListener {
  private final View.OnClickListener handler;

  public TodayClickListener(HuangLiActivity activity) {
    this.handler = activity::onViewClicked;
  }

  public TodayClickListener(XingzuoActivity activity) {
    this.handler = activity::onViewClicked;
  }

  @Override
  public void doClick(View view) {
    handler.onClick(view);
  }
}
