/*
 * Re-runs the dream search on every text change. The whole field text is converted to Simplified
 * Chinese through the shared Translator and passed to SearchActivity.searchHelper, and the results
 * replace the adapter's items. The before and after hooks do nothing.
 */
package app.fortune.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.elnenia.dream.model.ZGDream;
import com.elnenia.dream.ui.activity.SearchActivity;

import java.io.IOException;
import java.util.List;

import chinese.Translator;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        try {
            // The full field text is read rather than the changed span, so each search uses the
            // whole current query.
            String query = this.activity.searchEditText.getText().toString();
            try {
                if (Translator.instance == null) {
                    Translator.instance = new Translator();
                }
                // If this conversion throws, query keeps the raw field text and the search still
                // runs.
                query = Translator.instance.toSimplified(query);
                // This reverses the 周 to 週 swap that convertChinese applies, so the search
                // receives 周.
                if (query.contains("週")) {
                    query = query.replaceAll("週", "周");
                }
            } catch (IOException iOException) {
                iOException.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The search runs before the list is cleared, so an exception here leaves the previous
            // results in place; it is caught and printed below.
            List<ZGDream> results = SearchActivity.searchHelper.search(query);
            this.activity.adapter.items.clear();
            this.activity.adapter.notifyDataSetChanged();
            this.activity.adapter.items.addAll(results);
            this.activity.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
