/*
 * Binds the search field, cancel button, list and empty-state text of SearchActivity from a source
 * view and clears them on unbind. Binding throws at once if any id is missing or the view has the
 * wrong type. Listeners are attached by SearchActivity itself, not here. unbind nulls the target
 * first, so a second call throws instead of clearing the fields twice.
 */
package com.elnenia.dream.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenia.dream.R;

public class SearchActivity_ViewBinding implements Unbinder {
    public SearchActivity target;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
        target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancelBtn, "field 'cancelBtn'", Button.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
        target.empty_tv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'empty_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        SearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first, so any later unbind fails the check above.
        this.target = null;
        target.searchEditText = null;
        target.cancelBtn = null;
        target.mListView = null;
        target.empty_tv = null;
    }
}
