/*
 * Displays one title and content pair received as intent extras, reusing DetailActivity's layout.
 * Both strings are converted with changeText and the content is centred. The share and favourite
 * buttons are hidden, so back is the only working action.
 */
package com.elnenia.dream;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class YuanbanDetailActivity extends BaseActivity implements View.OnClickListener {
    private Button mBackBtn;
    private Button mShareBtn;
    private Button mFavBtn;
    private TextView mTitleTextView;
    private TextView mContentTextView;
    /**
     * Both strings come straight from the "title" and "content" extras that YuanBanActivity sets.
     */
    private String title, content;
    private int mFav;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");

        mTitleTextView = (TextView) findViewById(R.id.titleTextView);
        mContentTextView = (TextView) findViewById(R.id.contentTextView);
        mShareBtn = (Button) findViewById(R.id.shareBtn);
        mFavBtn = (Button) findViewById(R.id.favBtn);
        mBackBtn = (Button) findViewById(R.id.backBtn);

        mTitleTextView.setText(changeText(title));

        mContentTextView.setText(changeText(content));

        // Centres the body text, which the shared layout does not do for DetailActivity's entries.
        mContentTextView.setGravity(Gravity.CENTER);

        mShareBtn.setOnClickListener(this);
        // The share button keeps its listener but is hidden, and onClick has no branch for it.
        // Making it visible again would give it no action.
        mShareBtn.setVisibility(View.GONE);

        mFavBtn.setOnClickListener(this);
        mBackBtn.setOnClickListener(this);
        mFavBtn.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Only the back button is handled here. Clicks from the hidden buttons would fall through
        // with no effect.
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
        }
    }
}
