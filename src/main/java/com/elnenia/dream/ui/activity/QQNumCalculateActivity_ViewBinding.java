/*
 * Fills QQNumCalculateActivity's seven widget fields from a source view tree and nulls them in
 * unbind. Click handling is attached by the activity itself, so no listeners are set or removed
 * here. unbind works once: it clears target first, so a second call throws.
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
import butterknife.internal.Utils;

import com.elnenia.dream.R;

public class QQNumCalculateActivity_ViewBinding implements Unbinder {
  public QQNumCalculateActivity target;

  public QQNumCalculateActivity_ViewBinding(QQNumCalculateActivity target, View source) {
    this.target = target;

    // Each call throws if the id is missing or the view has another type; unlike the phone
    // screen's binding, this one has no score or wuxing fields.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'backBtn'", ImageButton.class);
    target.inputEditText = Utils.findRequiredViewAsType(source, R.id.edit_value, "field 'inputEditText'", EditText.class);
    target.btnCalculate = Utils.findRequiredViewAsType(source, R.id.btn_cacul, "field 'btnCalculate'", Button.class);
    target.baseConditionResult = Utils.findRequiredViewAsType(source, R.id.txt_base_condition, "field 'baseConditionResult'", TextView.class);
    target.detailMeanResult = Utils.findRequiredViewAsType(source, R.id.txt_detail_mean, "field 'detailMeanResult'", TextView.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", FrameLayout.class);
    target.resultShowPart = Utils.findRequiredViewAsType(source, R.id.result_show_part, "field 'resultShowPart'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the fields be cleared after the binding's own reference is
    // dropped.
    QQNumCalculateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.inputEditText = null;
    target.btnCalculate = null;
    target.baseConditionResult = null;
    target.detailMeanResult = null;
    target.layoutLoading = null;
    target.resultShowPart = null;
  }
}
