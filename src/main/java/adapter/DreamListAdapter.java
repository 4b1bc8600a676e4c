/*
 * Lists items of any OldDream subtype as single text rows built from the platform's
 * simple_list_item_1 layout. getView reuses convertView when given and sets the item's title after
 * passing it through LocalizedActivity.convertChinese. items is public so an owner can swap or
 * refill it; as with any BaseAdapter, the change shows only after notifyDataSetChanged.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnenia.dream.model.OldDream;

import java.util.List;

import app.fortune.ui.LocalizedActivity;

/** One cell per dream (or section of the original text), in list order, showing its converted title. */
public class DreamListAdapter<T extends OldDream> extends BaseAdapter {
    private final Context context;
    public List<T> items;

    public DreamListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of simple_list_item_1 is itself a TextView, which is why the row view is
            // cast straight to TextView below.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(LocalizedActivity.convertChinese(items.get(position).getTitle()));
        return convertView;
    }
}
