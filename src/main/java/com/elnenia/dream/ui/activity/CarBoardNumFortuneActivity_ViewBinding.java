/*
 * Sets and clears CarBoardNumFortuneActivity's view fields. The constructor looks up each id,
 * checks its type and assigns it. It also attaches a CarBoardBindingClickListener to the calculate
 * button, which it keeps in calculateView, and it binds no title view. unbind can run once: it
 * nulls every assigned field, detaches the button's listener and drops the target, and a second
 * call throws IllegalStateException.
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

public class CarBoardNumFortuneActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    public CarBoardNumFortuneActivity target;
    public View calculateView;

    @UiThread
    public CarBoardNumFortuneActivity_ViewBinding(final CarBoardNumFortuneActivity target, View view) {
        this.target = target;
        target.backBtn = Utils.findRequiredViewAsType(view, R.id.ibtnBack, "field 'backBtn'", ImageButton.class);
        target.inputEditText = Utils.findRequiredViewAsType(view, R.id.et_input, "field 'inputEditText'", EditText.class);
        // Looked up as a plain View so it can be cast into btnCalculate and also be given the
        // click listener.
        View calculateButton = Utils.findRequiredView(view, R.id.btn_calculate, "field 'btnCalculate' and method 'onViewClicked'");

        target.btnCalculate = Utils.castView(calculateButton, R.id.btn_calculate, "field 'btnCalculate'", Button.class);
        calculateView = calculateButton;
        calculateButton.setOnClickListener(new CarBoardBindingClickListener(target));

        target.scoreResult = Utils.findRequiredViewAsType(view, R.id.score_result, "field 'scoreResult'", TextView.class);
        target.wuxingResult = Utils.findRequiredViewAsType(view, R.id.wuxing_result, "field 'wuxingResult'", TextView.class);
        target.baseConditionResult = Utils.findRequiredViewAsType(view, R.id.tv_base_condition, "field 'baseConditionResult'", TextView.class);
        target.detailMeanResult = Utils.findRequiredViewAsType(view, R.id.tv_detail_mean, "field 'detailMeanResult'", TextView.class);
        target.layoutLoading = Utils.findRequiredViewAsType(view, R.id.layout_loading, "field 'layoutLoading'", FrameLayout.class);
        target.resultShowPart = Utils.findRequiredViewAsType(view, R.id.ll_show_result, "field 'resultShowPart'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        // This local copy lets the fields below be cleared after this.target has been nulled.
        CarBoardNumFortuneActivity target = this.target;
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

        // Removes the button's current listener, whichever was set last, so the button no longer
        // calls into the activity.
        calculateView.setOnClickListener(null);
        calculateView = null;
    }

}
