/*
 * Lists the entries marked as favourite. The list is rebuilt from the zgdream table each time the
 * screen resumes, and tapping a row opens DetailActivity for that entry. onCreate only finds the
 * views and wires the back button, and the back button finishes the activity.
 */
package com.elnenia.dream.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import helper.SearchHelper;
import adapter.DreamListAdapter;
import app.fortune.ui.LocalizedActivity;

import com.elnenia.dream.R;
import com.elnenia.dream.model.ZGDream;

import java.util.ArrayList;

public class FavActivity extends LocalizedActivity implements View.OnClickListener {
	public ListView listView;
	public ImageButton backBtn;
	public TextView emptyView;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backBtn:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fav);
		listView = findViewById(R.id.list);
		backBtn = findViewById(R.id.backBtn);
		emptyView = findViewById(R.id.empty);
		backBtn.setOnClickListener(this);
	}
	/**
	 * The data is reloaded here rather than in onCreate, so favourites changed on the detail
	 * screen show up when the user comes back.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		SearchHelper dbHelper = new SearchHelper(FavActivity.this);
		// Declared final so the anonymous item listener can read it. Row positions index into this
		// list.
		final ArrayList<ZGDream> items = new ArrayList<ZGDream>();
		Cursor cursor = null;
		try {
			// Only rows with fav exactly 1 are listed. On a query error, the exception is printed
			// and the list stays empty or partly filled.
			cursor = dbHelper.db.rawQuery("select * from zgdream where fav = 1", null);
			while (cursor.moveToNext()) {
				ZGDream dream = new ZGDream();
				dream.setID(cursor.getInt(cursor.getColumnIndex("ID")));
				dream.setTitle(cursor.getString(cursor.getColumnIndex("title")));
				dream.setContext(cursor.getString(cursor.getColumnIndex("context")));
				dream.setSubcat(cursor.getString(cursor.getColumnIndex("subcat")));
				dream.setGroups(cursor.getInt(cursor.getColumnIndex("groups")));
				dream.setFav(cursor.getInt(cursor.getColumnIndex("fav")));
				items.add(dream);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		listView.setAdapter(new DreamListAdapter(FavActivity.this, items));
		// The empty view is shown whenever the adapter has no rows, including after a failed
		// query.
		listView.setEmptyView(emptyView);
		listView.setDivider(null);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public final void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				int dreamId = items.get(position).getID();
				Intent intent = new Intent(FavActivity.this,DetailActivity.class);
				// Uses the same zgdream_id key that DetailActivity reads. It falls back to 0 there
				// if the key is absent.
				intent.putExtra("zgdream_id", dreamId);
				startActivity(intent);
			}
			
		});
	}
}
