/*
 * Shows the FortuneBean rows of data as items from item_name_result, with the heading in tv_dt and
 * the text in tv_dd, each passed through LocalizedActivity.convertChinese. The constructor leaves
 * data null, and the owner assigns it afterwards. Because getCount treats null as empty, the list
 * draws nothing until rows arrive.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnenia.dream.R;
import com.elnenia.dream.model.FortuneBean;

import java.util.List;

import app.fortune.ui.LocalizedActivity;

/**
 * One row per explanation of the name page: the heading (dt) over its text (dd). data may be null,
 * which shows no rows.
 */
public class NameResultAdapter extends BaseAdapter {
    public List<FortuneBean> data;
    private final Context context;

    public NameResultAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Only this method guards against null; getView is only asked for positions below this
        // count, so it reads data directly.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given; otherwise inflates without attaching, because
        // the list attaches the returned view itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_name_result, parent, false);
        FortuneBean bean = data.get(position);
        ((TextView) view.findViewById(R.id.tv_dt)).setText(LocalizedActivity.convertChinese(bean.getDt()));
        ((TextView) view.findViewById(R.id.tv_dd)).setText(LocalizedActivity.convertChinese(bean.getDd()));
        return view;
    }
}
