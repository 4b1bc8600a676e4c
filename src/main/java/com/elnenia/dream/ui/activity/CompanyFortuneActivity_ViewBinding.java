/*
 * Binds CompanyFortuneActivity's view fields from a source view. Each view is looked up by id and
 * cast to the field's type. The quoted field descriptions are passed to ButterKnife's lookup
 * helpers, which use them in the error they raise when a required view is missing or has the wrong
 * type. The calculate button also gets a debounced click listener. unbind reverses this once: it
 * clears the fields and detaches that listener.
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

public class CompanyFortuneActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value marks the bindings as already
   * cleared.
   */
  public CompanyFortuneActivity target;

  /**
   * The calculate button is kept here as well, so unbind can detach its listener after the
   * target's field has been nulled.
   */
  public View viewBtnCalculate;

  @UiThread
  public CompanyFortuneActivity_ViewBinding(final CompanyFortuneActivity target, View source) {
    this.target = target;

    View view;
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.inputEditText = Utils.findRequiredViewAsType(source, R.id.inputEditText, "field 'inputEditText'", EditText.class);
    // The button is fetched as a plain View first, so the same object can both be cast into the
    // field and keep its listener.
    view = Utils.findRequiredView(source, R.id.btnCalculate, "field 'btnCalculate' and method 'onViewClicked'");
    target.btnCalculate = Utils.castView(view, R.id.btnCalculate, "field 'btnCalculate'", Button.class);
    viewBtnCalculate = view;
    // Clicks on the button reach target.onViewClicked through the debounced ClickListener.
    view.setOnClickListener(new ClickListener(target));
    target.scoreResult = Utils.findRequiredViewAsType(source, R.id.scoreResult, "field 'scoreResult'", TextView.class);
    target.wuxingResult = Utils.findRequiredViewAsType(source, R.id.wuxingResult, "field 'wuxingResult'", TextView.class);
    target.baseConditionResult = Utils.findRequiredViewAsType(source, R.id.base_condition_result, "field 'baseConditionResult'", TextView.class);
    target.detailMeanResult = Utils.findRequiredViewAsType(source, R.id.detail_mean_result, "field 'detailMeanResult'", TextView.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", FrameLayout.class);
    target.resultShowPart = Utils.findRequiredViewAsType(source, R.id.resultShowPart, "field 'resultShowPart'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    CompanyFortuneActivity target = this.target;
    // unbind works only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.tvTitle = null;
    target.inputEditText = null;
    target.btnCalculate = null;
    target.scoreResult = null;
    target.wuxingResult = null;
    target.baseConditionResult = null;
    target.detailMeanResult = null;
    target.layoutLoading = null;
    target.resultShowPart = null;

    // Uses the saved view because target.btnCalculate was set to null above.
    viewBtnCalculate.setOnClickListener(null);
    viewBtnCalculate = null;
  }
}
