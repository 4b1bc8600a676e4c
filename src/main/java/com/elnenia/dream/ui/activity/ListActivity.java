/*
 * Shows the dream entries of one category in a grid and opens a detail screen for the tapped
 * entry. onCreate reads the Category extra "item" and queries zgdream for its group. Each row
 * becomes a ZGDream in one list, which backs both the adapter and the click lookup.
 */
package com.elnenia.dream.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.elnenia.dream.R;
import com.elnenia.dream.model.Category;
import com.elnenia.dream.model.ZGDream;

import java.util.ArrayList;
import java.util.List;

import app.fortune.ui.LocalizedActivity;
import helper.SearchHelper;
import adapter.DreamListAdapter;

public class ListActivity extends LocalizedActivity implements View.OnClickListener {
	public GridView gridView;
	public TextView titleView,emptyView;
	public ImageButton backButton;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		gridView = findViewById(R.id.gridView);
		// With no Category extra nothing past the grid lookup runs: no title, no adapter and no
		// back-button listener.
		Category category = (Category)getIntent().getSerializableExtra("item");
		if(category!=null){
			final int id = category.getID();
			String title = category.getName();
			backButton = findViewById(R.id.ib_back);
			titleView = findViewById(R.id.title);
			emptyView = findViewById(R.id.emptyView);
			titleView.setText(convertChinese(title));
			backButton.setOnClickListener(this);
			SearchHelper helper = new SearchHelper(this);
			// data is never reassigned, which lets the anonymous click listener below capture it.
			List<ZGDream> data = new ArrayList<ZGDream>();
			// category 101 combines several dream groups
			if(101 == id){
				Cursor cursor = null;
				try {
					// The group list is fixed in the query text; changing which groups category
					// 101 covers means editing this string.
					cursor = helper.db.rawQuery("select * from zgdream where groups in (8,11,12,13,14,16,17,18) ", null);
					while(cursor.moveToNext()){
						ZGDream item = new ZGDream();
						item.setID(cursor.getInt(cursor.getColumnIndex("ID")));
						item.setTitle(cursor.getString(cursor.getColumnIndex("title")));
						item.setContext(cursor.getString(cursor.getColumnIndex("context")));
						item.setSubcat(cursor.getString(cursor.getColumnIndex("subcat")));
						item.setGroups(cursor.getInt(cursor.getColumnIndex("groups")));
						item.setFav(cursor.getInt(cursor.getColumnIndex("fav")));
						data.add(item);
					}
				}catch (Exception e) {
					e.printStackTrace();
				}finally{
					if(cursor!=null){
						cursor.close();
					}
				}
			}else{
				Cursor cursor = null;
				try {
					// id is an int, so the query is the fixed prefix followed by its decimal
					// digits; for example, id 5 gives groups = 5.
					cursor = helper.db.rawQuery("select * from zgdream where groups = "+id, null);
					while(cursor.moveToNext()){
						ZGDream item = new ZGDream();
						item.setID(cursor.getInt(cursor.getColumnIndex("ID")));
						item.setTitle(cursor.getString(cursor.getColumnIndex("title")));
						item.setContext(cursor.getString(cursor.getColumnIndex("context")));
						item.setSubcat(cursor.getString(cursor.getColumnIndex("subcat")));
						item.setGroups(cursor.getInt(cursor.getColumnIndex("groups")));
						item.setFav(cursor.getInt(cursor.getColumnIndex("fav")));
						data.add(item);
					}
				}catch (Exception e) {
					e.printStackTrace();
				}finally{
					if(cursor!=null){
						cursor.close();
					}
				}
			}
			gridView.setAdapter(new DreamListAdapter(ListActivity.this, data));
			// setEmptyView makes the grid hide itself and show emptyView whenever the adapter
			// reports no items.
			gridView.setEmptyView(emptyView);
			// Grid positions index straight into data because the adapter is built from the same list.
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					ZGDream item = data.get(position);
					int dream_id = item.getID();
					Intent intent = new Intent(ListActivity.this, DetailActivity.class);
					// Only the entry's ID travels in the Intent, under the key zgdream_id; the row
					// itself is not passed.
					intent.putExtra("zgdream_id", dream_id);
					startActivity(intent);
				}
			});
			
		}
	}
	
	@Override
	public void onClick(View v) {
		// Only the back button is registered with this listener, so other ids fall through to
		// default.
		switch (v.getId()) {
		case R.id.ib_back:
			finish();
			break;

		default:
			break;
		}
	}
}
