/*
 * Shows one dream's title and content passed in by YuanBanActivity. It reuses the details layout
 * with the bottom bar and the share, favorite and shoucang buttons hidden. onCreate reads both
 * extras, passes each through convertChinese and centers the content; the back button finishes the
 * activity.
 */
package com.elnenia.dream.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fortune.ui.LocalizedActivity;

import com.elnenia.dream.R;

public class YuanbanDetailActivity extends LocalizedActivity implements View.OnClickListener {

    public ImageButton backButton;
    public String content;
    public TextView contentView;
    public LinearLayout bottomBar;
    public TextView dreamTitleView;
    public ImageButton favoriteButton;
    public ImageButton shareButton;
    public TextView titleTextView;

    public String title;

    @Override
    public void onClick(View view) {
        // Back is the only view given this listener, so clicks with any other id are ignored.
        int id = view.getId();
        if (id == R.id.back_imgbtn) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_details);
        // The keys must match YuanBanActivity's extras. A missing extra leaves the field null, and
        // that null is passed to convertChinese as it is.
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        titleTextView = findViewById(R.id.title_textview);
        dreamTitleView = findViewById(R.id.dream_title_textview);
        contentView = findViewById(R.id.details_context_textview);
        bottomBar = findViewById(R.id.bottom_btn_layout);
        shareButton = findViewById(R.id.share_ImageButton);
        favoriteButton = findViewById(R.id.favorite_ImageButton);
        backButton = findViewById(R.id.back_imgbtn);
        // The shoucang button is looked up only to hide it; no field keeps a reference to it.
        findViewById(R.id.shoucang_btn).setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);
        // A fixed escaped title, converted the same way as the dream text.
        titleTextView.setText(convertChinese("\u539f\u7248\u5468\u516c\u89e3\u68a6\u8be6\u60c5"));
        dreamTitleView.setText(convertChinese(title));
        contentView.setText(convertChinese(content));
        contentView.setGravity(Gravity.CENTER);
        shareButton.setVisibility(View.GONE);
        backButton.setOnClickListener(this);
        favoriteButton.setVisibility(View.GONE);
    }
}
