/*
 * Backs the palm list view with an in-memory list of PalmBean, one TextView row per entry. The
 * list is held by reference, so a change to it shows only when the view asks the adapter again.
 */
package palm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnenia.dream.R;
import com.elnenia.dream.model.PalmBean;

import java.util.ArrayList;

import app.fortune.ui.LocalizedActivity;

/**
 * One row per palm entry, showing its name.
 */
public class PalmListAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<PalmBean> palms;

    public PalmListAdapter(Context context, ArrayList<PalmBean> palms) {
        this.context = context;
        this.palms = palms;
    }

    @Override
    public int getCount() {
        return palms.size();
    }

    @Override
    public Object getItem(int position) {
        return palms.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the entry's database ID, not its position.
        return palms.get(position).getID();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; a new one is inflated from item_palm, whose root must be
        // a TextView for this cast to work.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_palm, parent, false));
        // The name goes through LocalizedActivity.convertChinese before it is shown.
        view.setText(LocalizedActivity.convertChinese(palms.get(position).getName()));
        return view;
    }
}
