/*
 * Connects FeedBackActivity's two text inputs and its title to views in a source view tree, and
 * sends clicks on the back and commit buttons to the activity's onViewClicked, which tells them
 * apart by view id. The constructor sets the fields and listeners, and unbind clears them. unbind
 * may be called only once, and throws on a second call because target is already null.
 */
package com.elnenia.dream.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenia.dream.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  public FeedBackActivity target;

  public View backButtonView;

  public View commitButtonView;

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'backBtn' and method 'onViewClicked'");
    // The button views are checked with castView but not stored on the activity; they are kept
    // here in backButtonView and commitButtonView so unbind can detach their listeners.
    Utils.castView(view, R.id.img_back, "field 'backBtn'", Button.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.content_edit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'content_edit'", EditText.class);
    target.email_edit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'email_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'feedBackCommit' and method 'onViewClicked'");
    Utils.castView(view, R.id.btn_commit, "field 'feedBackCommit'", Button.class);
    commitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.txt_titlebar, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_edit = null;
    target.email_edit = null;
    target.titleTextView = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // listeners that capture target.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;
  }
}
