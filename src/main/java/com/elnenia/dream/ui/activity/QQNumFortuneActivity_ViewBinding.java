/*
 * Assigns the seven view fields of QQNumFortuneActivity from the inflated layout and clears them
 * on unbind. Each lookup fails at once, with an exception naming the field, if the id is absent or
 * the view has another type. So a layout missing any of these ids fails while binding rather than
 * later on first use. No listeners are set here; the activity attaches its own click listeners in
 * onCreate after binding. unbind works once per binding; a second call throws
 * IllegalStateException.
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

public class QQNumFortuneActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    public QQNumFortuneActivity target;

    @UiThread
    public QQNumFortuneActivity_ViewBinding(QQNumFortuneActivity target, View source) {
        this.target = target;
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backBtn'", ImageButton.class);
        target.inputEditText = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'inputEditText'", EditText.class);
        target.btnCalculate = Utils.findRequiredViewAsType(source, R.id.btn_name_calculate, "field 'btnCalculate'", Button.class);
        target.baseConditionResult = Utils.findRequiredViewAsType(source, R.id.base_condition_result, "field 'baseConditionResult'", TextView.class);
        target.detailMeanResult = Utils.findRequiredViewAsType(source, R.id.detail_mean_result, "field 'detailMeanResult'", TextView.class);
        target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", FrameLayout.class);
        target.resultShowPart = Utils.findRequiredViewAsType(source, R.id.result_show_part, "field 'resultShowPart'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        QQNumFortuneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the null check above rejects any later unbind.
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
