/*
 * Lists every palm record. onCreate reads all rows of the palm table in ascending _id order into
 * PalmBean objects that carry id, name and content but no picture. It hands that list to
 * PalmListAdapter for display, and gives the same list to PalmItemClickListener so a tapped
 * position maps to the same bean. The back button finishes the activity.
 */
package com.elnenia.dream.palm;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import palm.PalmDatabase;
import palm.PalmItemClickListener;
import palm.PalmListAdapter;

import app.fortune.ui.LocalizedActivity;

import com.elnenia.dream.R;
import com.elnenia.dream.model.PalmBean;

import java.util.ArrayList;

/**
 * 拍照看手列表
 */
public class PalmListActivity extends LocalizedActivity implements View.OnClickListener {

    public ListView listView;
    public ImageButton backButton;

    public static final int INITIAL_POSITION = 0;

    /**
     * Activity's onCreate event
     *
     * @see LocalizedActivity
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_palm_list);

        this.listView = this.findViewById(R.id.lvItems);
        this.backButton = this.findViewById(R.id.ibtnBack);
        TextView titleText = findViewById(R.id.tvTitle);
        titleText.setText(convertChinese("掌纹测算"));

        backButton.setOnClickListener(this);

        // 读取数据库内容
        PalmDatabase palmDatabase = new PalmDatabase(this);
        Cursor cursor = null;
        ArrayList<PalmBean> palms = new ArrayList<>();
        try {
            // Ascending _id order fixes the list positions, so position n holds the n-th smallest
            // id.
            String sql = "select * from palm ORDER BY _id ASC";
            cursor = palmDatabase.database.rawQuery(sql, null);
            while (cursor.moveToNext()) {
                PalmBean palm = new PalmBean();
                palm.setID(cursor.getInt(cursor.getColumnIndex("_id")));
                palm.setName(cursor.getString(cursor.getColumnIndex("name")));
                palm.setContent(cursor.getString(cursor.getColumnIndex("content")));
                // A bean is added only after every column is read, so a row that throws mid-read
                // is dropped while earlier rows stay in the list.
                palms.add(palm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }

        PalmListAdapter adapter = new PalmListAdapter(this, palms);
        this.listView.setAdapter(adapter);
        // Null removes the separators between rows.
        listView.setDivider(null);
        // Passing the same list instance as the adapter keeps click positions aligned with the
        // displayed rows.
        this.listView.setOnItemClickListener(new PalmItemClickListener(this, palms));

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ibtnBack) {
            finish();
        }
    }
}
