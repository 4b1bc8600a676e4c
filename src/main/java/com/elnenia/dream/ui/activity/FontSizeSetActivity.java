/*
 * Lets the user pick one of three text scales on a three-step seekbar, and stores the choice on
 * leaving. onCreate reads the current scale from FontScale, labels the steps and moves the seekbar
 * to the matching step. The seekbar callback is handed this activity, and currentScale is a public
 * field. Leaving, by the back key or the back button, writes currentScale to preferences and
 * reports RESULT_OK, but only when it differs from the stored scale.
 */
package com.elnenia.dream.ui.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenia.dream.R;
import com.elnenia.dream.ui.view.CustomSeekbar;

import helper.SearchHelper;
import app.fortune.ui.LocalizedActivity;
import palm.PalmDatabase;
import util.FontScale;
import db.CalendarDatabase;

import java.util.ArrayList;

/**
 * 字体大小设置页面
 *
 */

public class FontSizeSetActivity extends LocalizedActivity {

    /**
     * Step labels in seekbar order, so index 0, 1 and 2 match the setProgress values used below.
     */
    public ArrayList<String> sizeLabels = new ArrayList<>();

    /**
     * Holds -1 only until onCreate reads the stored scale. It is the value onBackPressed saves.
     */
    public float currentScale = -1;

    @BindView(R.id.back_btn)
    public ImageButton backBtn;
    @BindView(R.id.title_name)
    public TextView titleName;
    @BindView(R.id.tv_example)
    public TextView tvExample;
    @BindView(R.id.mCustomSeekBar)
    public CustomSeekbar mCustomSeekBar;

    @Override
    public final void onBackPressed() {
        // If the scale was left unchanged, nothing is written and RESULT_OK is not set.
        if (currentScale != FontScale.getFontScale(this)) {
            SharedPreferences.Editor editor = getSharedPreferences("dream_pref_file", MODE_PRIVATE).edit();
            editor.putFloat("android_rate_remind_interval", currentScale);
            // commit() writes synchronously, so the value is stored before finish() runs.
            editor.commit();
            setResult(Activity.RESULT_OK);
        }
        finish();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each helper is built here only to reach its database field, which is closed when
        // non-null.
        SearchHelper searchHelper = new SearchHelper(FontSizeSetActivity.this);
        if (searchHelper.db != null) {
            searchHelper.db.close();
        }

        CalendarDatabase calendarDatabase = new CalendarDatabase(this);
        if (calendarDatabase.database != null) {
            calendarDatabase.database.close();
        }

        PalmDatabase palmDatabase = new PalmDatabase(this);
        if (palmDatabase.database != null) {
            palmDatabase.database.close();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_size_set);
        ButterKnife.bind(this);

        titleName.setText(getResources().getString(R.string.font_size_title));

        currentScale = FontScale.getFontScale(this);

        sizeLabels.add("A");
        sizeLabels.add(LocalizedActivity.convertChinese("标准"));
        sizeLabels.add("A");
        mCustomSeekBar.initData(sizeLabels);
        // 0.85 小, 1.0 标准, 1.3 大
        if (1f == currentScale) {
            mCustomSeekBar.setProgress(1);
        } else if (0.85f == currentScale) {
            mCustomSeekBar.setProgress(0);
        } else if (1.3f == currentScale) {
            mCustomSeekBar.setProgress(2);
        }
        mCustomSeekBar.setResponseOnTouch(new FontSizeSetCallback(this));
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * The seekbar's touch callback: receives the chosen step, 0 small, 1 standard, 2 large.
     */
    public interface FontSizeListener {
        void onTouchResponse(int progress);
    }
}
