/*
 * Wires TermsActivity's views by hand. The constructor finds each required view in source, stores
 * it on the activity and attaches TermsActivityClickListener to the back button. unbind undoes all
 * of these steps.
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
import com.elnenia.dream.ui.view.ProgressWebView;

public class TermsActivity_ViewBinding implements Unbinder {
    public TermsActivity target;

    public View backBtnView;

    @UiThread
    public TermsActivity_ViewBinding(final TermsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description string when source has no view with the id,
        // so a layout without backBtn stops here.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
        // Kept so that unbind can detach the click listener after the activity's field has been
        // set to null.
        backBtnView = view;
        view.setOnClickListener(new TermsActivityClickListener(target));
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", ProgressWebView.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        TermsActivity target = this.target;
        // Calling unbind a second time throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.titleName = null;
        target.mWebView = null;

        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
