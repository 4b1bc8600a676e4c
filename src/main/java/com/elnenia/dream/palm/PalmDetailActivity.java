/*
 * Shows one palm record. onCreate takes the record id from the launching Intent's "id" extra and
 * queries the palm table for that row. It copies the row's columns into a PalmBean, passes the
 * name and content through convertChinese into the text views, and decodes the stored picture
 * bytes into the image view. All loading runs synchronously in onCreate, and the back button
 * finishes the activity.
 */
package com.elnenia.dream.palm;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import palm.PalmDatabase;

import app.fortune.ui.LocalizedActivity;

import com.elnenia.dream.R;
import com.elnenia.dream.model.PalmBean;

/**
 * 拍照看手详情
 */
public class PalmDetailActivity extends LocalizedActivity implements View.OnClickListener {

    //数据库内容
    public int palmId;
    /**
     * Holds the loaded record, which stays an empty PalmBean when no row matches or the query
     * fails.
     */
    public PalmBean palm;

    public TextView titleText;
    public TextView contentText;
    public TextView nameText;
    public ImageView pictureView;

    public ImageButton backButton;

    /**
     * Activity's onCreate event
     *
     * @see LocalizedActivity
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_palm_detail);

        Intent intent = getIntent();//接收Intent对象
        // A missing extra falls back to 0, so the query then looks for _id 0.
        palmId = intent.getIntExtra("id", 0);

        this.titleText = this.findViewById(R.id.tvTitle);
        this.contentText = this.findViewById(R.id.tv_detial_content);
        this.nameText = this.findViewById(R.id.tv_name);
        this.pictureView = this.findViewById(R.id.ivPicture);
        this.backButton = this.findViewById(R.id.ibtnBack);

        // 根据id读取数据库内容
        PalmDatabase palmDatabase = new PalmDatabase(this);
        // palmId is an int, so the concatenated SQL can only hold a number here.
        String sql = "select * from palm where _id = " + this.palmId;
        Cursor cursor = null;
        // This local bean shadows the field and is assigned to it only after the cursor is closed.
        PalmBean palm = new PalmBean();
        try {
            cursor = palmDatabase.database.rawQuery(sql, null);
            // If several rows matched, each one overwrites the bean and the last wins; with no
            // rows the bean keeps its defaults.
            while (cursor.moveToNext()) {
                palm.setID(cursor.getInt(cursor.getColumnIndex("_id")));
                palm.setContent(cursor.getString(cursor.getColumnIndex("content")));
                palm.setName(cursor.getString(cursor.getColumnIndex("name")));
                palm.setPicture(cursor.getBlob(cursor.getColumnIndex("picture")));
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the screen still renders with whatever
            // fields were set before it.
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        this.palm = palm;

        this.titleText.setText(convertChinese("掌纹测算详情"));
        this.nameText.setText(convertChinese(this.palm.getName()));
        this.contentText.setText(convertChinese(this.palm.getContent()));

        if (palm.getPicture() != null) {
            // decodeByteArray returns null for bytes it cannot decode, and the view then shows no
            // image.
            Bitmap bitmap = BitmapFactory.decodeByteArray(palm.getPicture(), 0, palm.getPicture().length);
            this.pictureView.setImageBitmap(bitmap);
        }

        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ibtnBack) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
