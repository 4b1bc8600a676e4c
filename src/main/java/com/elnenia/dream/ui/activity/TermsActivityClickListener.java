/*
 * Forwards a click on the terms screen's back button to TermsActivity.onViewClicked through
 * ButterKnife's debouncing click base class.
 */
package com.elnenia.dream.ui.activity;

final public class TermsActivityClickListener extends butterknife.internal.DebouncingOnClickListener {
	public final TermsActivity activity;
	
	public TermsActivityClickListener(TermsActivity activity) {
		this.activity = activity;
	}
	
	@Override public final void doClick(android.view.View view) {
		activity.onViewClicked();
	}
}
