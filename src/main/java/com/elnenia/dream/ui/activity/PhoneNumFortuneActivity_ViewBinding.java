/*
 * Binds nine views of a PhoneNumFortuneActivity layout to the activity's fields and clears them
 * again. The constructor looks up each view by resource id under the given source view and casts
 * it to the field's type. ButterKnife's findRequiredViewAsType throws when the id is missing or
 * the view has another type, and the quoted field name appears in that error. No listeners are
 * attached here. unbind nulls the stored target before the fields, so the binding can be cleared
 * only once.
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

public class PhoneNumFortuneActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind; null afterwards marks the bindings as
     * cleared.
     */
    public PhoneNumFortuneActivity target;

    @UiThread
    public PhoneNumFortuneActivity_ViewBinding(PhoneNumFortuneActivity target, View source) {
        this.target = target;
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backBtn'", ImageButton.class);
        target.inputEditText = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'inputEditText'", EditText.class);
        target.btnCalculate = Utils.findRequiredViewAsType(source, R.id.btn_name_calculate, "field 'btnCalculate'", Button.class);
        target.scoreResult = Utils.findRequiredViewAsType(source, R.id.score_result, "field 'scoreResult'", TextView.class);
        target.wuxingResult = Utils.findRequiredViewAsType(source, R.id.wuxing_result, "field 'wuxingResult'", TextView.class);
        target.baseConditionResult = Utils.findRequiredViewAsType(source, R.id.base_condition_result, "field 'baseConditionResult'", TextView.class);
        target.detailMeanResult = Utils.findRequiredViewAsType(source, R.id.detail_mean_result, "field 'detailMeanResult'", TextView.class);
        target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", FrameLayout.class);
        target.resultShowPart = Utils.findRequiredViewAsType(source, R.id.result_show_part, "field 'resultShowPart'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        // Reads the target into a local first, so the fields can still be reached after the stored
        // reference is nulled.
        PhoneNumFortuneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields are cleared, so a second unbind hits the null check above and
        // throws instead of running again.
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
    }
}
