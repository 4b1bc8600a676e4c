/*
 * Adapts a debounced click to the onViewClicked method of the activity passed in. Each of the
 * three constructors captures that method as a handler, and doClick forwards the view unchanged.
 */
package com.elnenia.dream.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackClickListener extends DebouncingOnClickListener {
  private final View.OnClickListener handler;

  public BackClickListener(HuangLiActivity activity) {
    this.handler = activity::onViewClicked;
  }

  public BackClickListener(ShengXiaoActivity activity) {
    this.handler = activity::onViewClicked;
  }

  public BackClickListener(XingzuoActivity activity) {
    this.handler = activity::onViewClicked;
  }

  @Override
  public void doClick(View view) {
    handler.onClick(view);
  }
}
