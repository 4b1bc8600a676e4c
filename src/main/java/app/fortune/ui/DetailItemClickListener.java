/*
 * Opens a new DetailActivity for one related dream: on click it reads the ID of the item at the
 * stored position and passes it as the zgdream_id extra.
 */
package app.fortune.ui;

import android.content.Intent;
import android.view.View;

import com.elnenia.dream.model.ZGDream;
import com.elnenia.dream.ui.activity.DetailActivity;

import java.util.List;

public final class DetailItemClickListener implements View.OnClickListener {
    public final DetailActivity activity;
    public final List<ZGDream> items;
    public final int position;

    public DetailItemClickListener(DetailActivity detailActivity, List<ZGDream> items, int position) {
        this.activity = detailActivity;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The list and index are fixed at construction, so the click reads whatever item sits at
        // that index when it happens.
        int id = this.items.get(this.position).getID();
        Intent intent = new Intent(this.activity, DetailActivity.class);
        intent.putExtra("zgdream_id", id);
        this.activity.startActivity(intent);
    }
}
