/*
 * Click handler that finishes the given SearchActivity, closing the search screen; it holds no
 * other state.
 */
package app.fortune.ui;

import android.view.View;

import com.elnenia.dream.ui.activity.SearchActivity;

public final class SearchBackListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchBackListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
