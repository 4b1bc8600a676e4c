/*
 * Feeds a list widget with one row per OldDream, using the same fav_item layout and titleTextView
 * as FavAdapter, and shows each title after BaseActivity.changeText. Rows are inflated only when
 * none is offered for reuse. Each new row carries a ViewHolder tag holding its TextView.
 */
package com.elnenia.dream.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnenia.dream.BaseActivity;
import com.elnenia.dream.R;
import com.elnenia.dream.model.OldDream;

import java.util.List;

public class YuanbanAdapter extends BaseAdapter {
	private List<OldDream> mList;
	private LayoutInflater mInflater;
	private Context mCtx;

	public YuanbanAdapter(Context ctx, List<OldDream> list) {
		mList = list;
		mInflater = LayoutInflater.from(ctx);
		mCtx = ctx;
	}

	public int getCount() {
		return mList.size();
	}

	public Object getItem(int position) {
		return mList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.fav_item, null);
			holder.titleTextView = (TextView) convertView
					.findViewById(R.id.titleTextView);
			convertView.setTag(holder);
		} else {
			// A recycled row always carries a ViewHolder tag, because every row this method
			// inflates gets one before it is returned.
			holder = (ViewHolder) convertView.getTag();
		}

		OldDream oldDream = mList.get(position);
		holder.titleTextView.setText(BaseActivity.changeText(mCtx, oldDream.getTitle()));
		return convertView;
	}

	class ViewHolder {
		TextView titleTextView;
	}
}
