/*
 * Binds the back button, title and web view of PrivacyPolicyActivity and routes back-button clicks
 * to its onViewClicked. The back button is found once and used both for the field and for the
 * click listener. It is also kept in backButtonView, so unbind can detach that listener later.
 * unbind throws if the bindings were already cleared.
 */
package com.elnenia.dream.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenia.dream.R;
import com.elnenia.dream.ui.view.ProgressWebView;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
    public PrivacyPolicyActivity target;
    public View backButtonView;

    @UiThread
    public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.back_button, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_button, "field 'backBtn'", ImageButton.class);
        this.backButtonView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before doClick forwards one
        // to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", ProgressWebView.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        PrivacyPolicyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.backBtn = null;
        target.titleName = null;
        target.mWebView = null;
        // Detaching the listener drops the anonymous class, which captures the activity, from the
        // button.
        this.backButtonView.setOnClickListener(null);
        this.backButtonView = null;
    }
}
