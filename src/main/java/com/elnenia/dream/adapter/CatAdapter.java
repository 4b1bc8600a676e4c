/*
 * Feeds a list widget with one row per Category, showing each category's name after passing it
 * through BaseActivity.changeText. The widget calls getCount and getView. getView inflates a
 * cat_item row only when the widget offers no recycled row, and caches that row's TextView in a
 * ViewHolder tag so that recycled rows skip the lookup.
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
import com.elnenia.dream.model.Category;

import java.util.List;

public class CatAdapter extends BaseAdapter {
	private List<Category> mCategoryList;
	private LayoutInflater mInflater;
	private Context mCtx;

	/**
	 * The list is stored as passed, not copied, and is read again on every getCount and getView
	 * call, so it must not be null.
	 */
	public CatAdapter(Context ctx, List<Category> categoryList) {
		mCategoryList = categoryList;
		mInflater = LayoutInflater.from(ctx);
		mCtx = ctx;
	}

	public int getCount() {
		return mCategoryList.size();
	}

	public Object getItem(int position) {
		return mCategoryList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.cat_item, null);
			holder.catTextView = (TextView) convertView
					.findViewById(R.id.catTextView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Category category = mCategoryList.get(position);
		holder.catTextView.setText(BaseActivity.changeText(mCtx, category.getName()));
		return convertView;
	}

	class ViewHolder {
		TextView catTextView;
	}
}
