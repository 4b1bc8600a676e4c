/*
 * Wires CarBoardNumCalculateActivity's widget fields to views found in a source view tree, and
 * routes clicks on the calculate button to the activity's onViewClicked. The constructor fills
 * every field before the activity can use them, and unbind reverses it by nulling each field it
 * set and detaching the click listener it installed. The binding keeps the activity and the button
 * view as state. unbind can run only once: a second call finds target already null and throws.
 */
package com.elnenia.dream.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenia.dream.R;

public class CarBoardNumCalculateActivity_ViewBinding implements Unbinder {
  public CarBoardNumCalculateActivity target;

  /**
   * Kept so unbind can remove the click listener, since the activity's btnCalculate field is
   * nulled separately.
   */
  public View calculateButtonView;

  public CarBoardNumCalculateActivity_ViewBinding(final CarBoardNumCalculateActivity target,
      View source) {
    this.target = target;

    View view;
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'backBtn'", ImageButton.class);
    target.inputEditText = Utils.findRequiredViewAsType(source, R.id.edit_value, "field 'inputEditText'", EditText.class);
    // findRequiredView throws if the id is missing, and its description names both the field and
    // the click method for the error message; the same view is then cast for the field and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.btn_cacul, "field 'btnCalculate' and method 'onViewClicked'");
    target.btnCalculate = Utils.castView(view, R.id.btn_cacul, "field 'btnCalculate'", Button.class);
    calculateButtonView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before handing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scoreResult = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'scoreResult'", TextView.class);
    target.wuxingResult = Utils.findRequiredViewAsType(source, R.id.txt_wuxing_mean, "field 'wuxingResult'", TextView.class);
    target.baseConditionResult = Utils.findRequiredViewAsType(source, R.id.txt_base_condition, "field 'baseConditionResult'", TextView.class);
    target.detailMeanResult = Utils.findRequiredViewAsType(source, R.id.txt_detail_mean, "field 'detailMeanResult'", TextView.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", FrameLayout.class);
    target.resultShowPart = Utils.findRequiredViewAsType(source, R.id.result_show_part, "field 'resultShowPart'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local before clearing it lets the field nulling below proceed, while
    // any later unbind call throws.
    CarBoardNumCalculateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.inputEditText = null;
    target.btnCalculate = null;
    target.scoreResult = null;
    target.wuxingResult = null;
    target.baseConditionResult = null;
    target.detailMeanResult = null;
    target.layoutLoading = null;
    target.resultShowPart = null;

    calculateButtonView.setOnClickListener(null);
    calculateButtonView = null;
  }
}
