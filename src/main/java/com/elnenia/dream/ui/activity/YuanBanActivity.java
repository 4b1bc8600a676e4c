/*
 * Lists the rows of the olddream table and opens YuanbanDetailActivity for the tapped row.
 * onCreate reads the rows in ID order into OldDream objects and hands that list to
 * OldDreamAdapter. The item click reads the same list by position and passes the row's title and
 * content as extras.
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

import app.fortune.ui.LocalizedActivity;
import helper.SearchHelper;
import adapter.OldDreamAdapter;

import com.elnenia.dream.R;
import com.elnenia.dream.model.OldDream;

import java.util.ArrayList;

public class YuanBanActivity extends LocalizedActivity implements View.OnClickListener {

    public ListView listView;
    public ImageButton backButton;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_yuanban);
        listView = findViewById(R.id.listview);
        backButton = findViewById(R.id.back_imgbtn);
        TextView textView = findViewById(R.id.title_textview);
        // The toolbar title is a fixed escaped string, passed through convertChinese before it is
        // shown.
        textView.setText(convertChinese("\u539f\u7248\u5468\u516c\u89e3\u68a6"));
        backButton.setOnClickListener(this);
        SearchHelper dbHelper = new SearchHelper(this);
        ArrayList<OldDream> list = new ArrayList<OldDream>();
        Cursor cursor = null;
        try {
            // ORDER BY ID ASC fixes the list order, so position 0 holds the smallest ID.
            cursor = dbHelper.db.rawQuery("select * from olddream ORDER BY ID ASC", null);
            while (cursor.moveToNext()) {
                OldDream dream = new OldDream();
                dream.setID(cursor.getInt(cursor.getColumnIndex("ID")));
                dream.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                dream.setContext(cursor.getString(cursor.getColumnIndex("context")));
                list.add(dream);
            }
        } catch (Exception e) {
            // A failure is only logged. Rows read before it stay in the list, and the screen still
            // opens, possibly empty.
            e.printStackTrace();
        } finally {
            // cursor stays null if rawQuery itself throws, hence this check.
            if (cursor != null) {
                cursor.close();
            }
        }
        // The click handler reads the same list the adapter shows, so each position is its row.
        listView.setAdapter(new OldDreamAdapter(this, list));
        listView.setDivider(null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // No header views are added, so position indexes the list directly.
                OldDream dream = list.get(position);

                Intent intent = new Intent(YuanBanActivity.this, YuanbanDetailActivity.class);
                // The keys title and content must match what YuanbanDetailActivity reads.
                intent.putExtra("title", dream.getTitle());
                intent.putExtra("content", dream.getContext());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener, and it closes the screen.
        int id = view.getId();
        if (id == R.id.back_imgbtn) {
            finish();
        }
    }
}
