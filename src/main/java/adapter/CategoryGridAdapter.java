/*
 * Backs a grid whose cells each show an icon and a name for one Category. Subclasses supply the
 * target screen and extra key to the constructor, and map each category ID to an icon through
 * iconRes. getView fills a cell from list at the given position. It then installs a click listener
 * that starts screen from context, with the category's ID under idExtra.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnenia.dream.R;
import com.elnenia.dream.model.Category;

import java.util.ArrayList;

/**
 * A grid of categories, each an icon and a name: a tapped cell opens the screen with the category's ID as its int extra.
 */
abstract class CategoryGridAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<Category> list;
    private final Class<? extends Activity> screen;
    private final String idExtra;

    CategoryGridAdapter(Context context, ArrayList<Category> list, Class<? extends Activity> screen, String idExtra) {
        this.context = context;
        this.list = list;
        this.screen = screen;
        this.idExtra = idExtra;
    }

    /**
     * Called once per bound cell with the category's ID; the drawable resource it returns is set
     * on the cell's icon.
     */
    abstract int iconRes(int id);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item ID, so IDs follow list order rather than the categories
        // themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        }
        // The click listener captures this category and is replaced on every bind, so a recycled
        // cell opens the category it now shows.
        final Category category = list.get(position);
        ((ImageView) convertView.findViewById(R.id.item_icon)).setImageResource(iconRes(category.getID()));
        ((TextView) convertView.findViewById(R.id.item_name)).setText(category.getName());
        convertView.setOnClickListener(v -> {
            Intent intent = new Intent(context, screen);
            intent.putExtra(idExtra, category.getID());
            context.startActivity(intent);
        });
        return convertView;
    }
}
