package adapter;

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
import com.elnenia.dream.ui.activity.ShengXiaoActivity;

import java.util.ArrayList;

import util.AppStoreHelper;

/**
 * The twelve animals: a tapped cell opens the animal's page with its ID as "shengxiao_id".
 */
public class ZodiacAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<Category> list;
    public ZodiacAdapterListener listener;

    public ZodiacAdapter(Context context, ArrayList<Category> list) {
        this.context = context;
        this.list = list;
    }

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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        }
        final Category category = list.get(position);
        ((ImageView) convertView.findViewById(R.id.item_icon)).setImageResource(AppStoreHelper.getIconRes(category.getID()));
        ((TextView) convertView.findViewById(R.id.item_name)).setText(category.getName());
        convertView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ShengXiaoActivity.class);
            intent.putExtra("shengxiao_id", category.getID());
            context.startActivity(intent);
        });
        return convertView;
    }

    public interface ZodiacAdapterListener {
    }
}
