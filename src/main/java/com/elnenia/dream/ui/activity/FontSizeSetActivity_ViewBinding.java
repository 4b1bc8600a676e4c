/*
 * Butter Knife binding for FontSizeSetActivity. The constructor finds the four views in source,
 * casts them into the activity's fields and puts a click listener built around the target on the
 * back button. unbind reverses all of this.
 */
package com.elnenia.dream.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenia.dream.R;
import com.elnenia.dream.ui.view.CustomSeekbar;

public class FontSizeSetActivity_ViewBinding implements Unbinder {
  public FontSizeSetActivity target;

  public View backBtnView;

  @UiThread
  public FontSizeSetActivity_ViewBinding(final FontSizeSetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    // Kept so that unbind can detach the listener after the activity's field has been nulled.
    backBtnView = view;
    view.setOnClickListener(new ClickListener(target));
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.tvExample = Utils.findRequiredViewAsType(source, R.id.tv_example, "field 'tvExample'", TextView.class);
    target.mCustomSeekBar = Utils.findRequiredViewAsType(source, R.id.mCustomSeekBar, "field 'mCustomSeekBar'", CustomSeekbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontSizeSetActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.tvExample = null;
    target.mCustomSeekBar = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
