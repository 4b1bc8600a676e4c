/*
 * Assigns NameFortuneActivity's view fields from a source view and releases them again. The
 * constructor looks up each id in source, casts it to the field's type and attaches a
 * CalculateClickListener to the calculate button. unbind nulls those fields and detaches the
 * listener, and it may run only once.
 */
package com.elnenia.dream.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenia.dream.R;
import com.elnenia.dream.ui.view.MeasuredListView;

public class NameFortuneActivity_ViewBinding implements Unbinder {
  public NameFortuneActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  public View calculateView;

  /**
   * Each required lookup throws with its description text when the id is missing from source, so
   * the layout must contain every one of these views.
   */
  @UiThread
  public NameFortuneActivity_ViewBinding(final NameFortuneActivity target, View source) {
    this.target = target;

    View view;
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backBtn'", ImageButton.class);
    target.inputEditText = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'inputEditText'", EditText.class);
    // The calculate view is fetched once and used for the field, for calculateView and for the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_name_calculate, "field 'btnCalculate' and method 'onViewClicked'");
    target.btnCalculate = Utils.castView(view, R.id.btn_name_calculate, "field 'btnCalculate'", Button.class);
    calculateView = view;
    view.setOnClickListener(new CalculateClickListener(target));
    target.scoreResult = Utils.findRequiredViewAsType(source, R.id.score_result, "field 'scoreResult'", TextView.class);
    target.wuxingResult = Utils.findRequiredViewAsType(source, R.id.wuxing_result, "field 'wuxingResult'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.measuredListview, "field 'mListView'", MeasuredListView.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", FrameLayout.class);
    target.resultShowPart = Utils.findRequiredViewAsType(source, R.id.result_show_part, "field 'resultShowPart'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NameFortuneActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, which is how a repeated call is detected.
    this.target = null;

    target.backBtn = null;
    target.inputEditText = null;
    target.btnCalculate = null;
    target.scoreResult = null;
    target.wuxingResult = null;
    target.mListView = null;
    target.layoutLoading = null;
    target.resultShowPart = null;

    // Detaches the listener so it no longer references the activity.
    calculateView.setOnClickListener(null);
    calculateView = null;
  }
}
