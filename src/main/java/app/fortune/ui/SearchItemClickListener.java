/*
 * Opens DetailActivity for a tapped search result, passing that result's ID as the zgdream_id
 * extra.
 */
package app.fortune.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.elnenia.dream.ui.activity.DetailActivity;
import com.elnenia.dream.ui.activity.SearchActivity;

public final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    public final SearchActivity activity;

    public SearchItemClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
        // The position indexes adapter.items directly, and the row id argument is not used.
        int id = this.activity.adapter.items.get(position).getID();
        Intent intent = new Intent(this.activity, DetailActivity.class);
        intent.putExtra("zgdream_id", id);
        this.activity.startActivity(intent);
    }
}
