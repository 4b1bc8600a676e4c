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

/**
 * Generated binding. The listed views must exist in the layout with these types, or construction
 * throws.
 */
public class QQNumFortuneActivity_ViewBinding implements Unbinder {
    public QQNumFortuneActivity target;

    @UiThread
    public QQNumFortuneActivity_ViewBinding(QQNumFortuneActivity target, View source) {
        this.target = target;
        target.backBtn = Utils.findRequiredViewAsType(source, 2131230816, "field 'backBtn'", ImageButton.class);
        target.inputEditText = Utils.findRequiredViewAsType(source, 2131231030, "field 'inputEditText'", EditText.class);
        target.btnCalculate = Utils.findRequiredViewAsType(source, 2131230843, "field 'btnCalculate'", Button.class);
        target.baseConditionResult = Utils.findRequiredViewAsType(source, 2131230824, "field 'baseConditionResult'", TextView.class);
        target.detailMeanResult = Utils.findRequiredViewAsType(source, 2131230931, "field 'detailMeanResult'", TextView.class);
        target.layoutLoading = Utils.findRequiredViewAsType(source, 2131231048, "field 'layoutLoading'", FrameLayout.class);
        target.resultShowPart = Utils.findRequiredViewAsType(source, 2131231213, "field 'resultShowPart'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public final void unbind() {
        // Nulling target before clearing the fields means calling unbind twice throws "Bindings
        // already cleared."
        QQNumFortuneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Releasing the view references lets the activity drop them once the bindings are cleared.
        target.backBtn = null;
        target.inputEditText = null;
        target.btnCalculate = null;
        target.baseConditionResult = null;
        target.detailMeanResult = null;
        target.layoutLoading = null;
        target.resultShowPart = null;
    }
}
