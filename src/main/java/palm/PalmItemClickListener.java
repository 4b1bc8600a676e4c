/*
 * Turns a tap on the palm list into a start of the detail screen: the row position picks the entry
 * from palms, and that entry's ID goes into the intent.
 */
package palm;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.elnenia.dream.model.PalmBean;
import com.elnenia.dream.palm.PalmDetailActivity;
import com.elnenia.dream.palm.PalmListActivity;

import java.util.ArrayList;

/**
 * Opens the tapped palm entry in PalmDetailActivity, passing its _id as the int extra "id".
 */
public class PalmItemClickListener implements AdapterView.OnItemClickListener {
    private final PalmListActivity activity;
    /**
     * Indexed by the tapped row's position, so it must hold the entries in the same order as the
     * adapter that draws the rows.
     */
    private final ArrayList<PalmBean> palms;

    public PalmItemClickListener(PalmListActivity activity, ArrayList<PalmBean> palms) {
        this.activity = activity;
        this.palms = palms;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, PalmDetailActivity.class);
        intent.putExtra("id", palms.get(position).getID());
        activity.startActivity(intent);
    }
}
