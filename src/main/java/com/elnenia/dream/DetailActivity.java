/*
 * Shows one dream entry, looked up by the id passed in the "zgdream_id" extra. The user can share
 * its text or toggle its favourite flag. The flag is kept in mFav, written through
 * DBManager.update and mirrored on the favourite button's label. FavActivity, ListActivity and
 * SearchActivity all open this screen with that extra.
 */
package com.elnenia.dream;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elnenia.dream.data.DBManager;
import com.elnenia.dream.model.ZGDream;

public class DetailActivity extends BaseActivity implements View.OnClickListener{
    private Button mBackBtn;
    private Button mShareBtn;
    private Button mFavBtn;
    private TextView mTitleTextView;
    private TextView mContentTextView;
    private ZGDream zgDream;
    /**
     * Database id of the shown entry. It is 0 when the launching intent carries no "zgdream_id"
     * extra.
     */
    private int mDreamId;
    /**
     * Favourite flag for this screen. Only 1 counts as favourited, and any other value is treated
     * as not. After the first toggle this field, not zgDream.getFav(), is the value that is
     * current.
     */
    private int mFav;
    private DBManager mDbManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        mDreamId = getIntent().getIntExtra("zgdream_id",0);

        mTitleTextView = (TextView) findViewById(R.id.titleTextView);
        mContentTextView = (TextView) findViewById(R.id.contentTextView);
        mShareBtn = (Button) findViewById(R.id.shareBtn);
        mFavBtn = (Button) findViewById(R.id.favBtn);
        mBackBtn = (Button) findViewById(R.id.backBtn);

        mDbManager = new DBManager(this);

        zgDream = mDbManager.queryZGDreamById(mDreamId);

        mTitleTextView.setText(changeText(zgDream.getTitle()));
        mContentTextView.setText(changeText(zgDream.getContext()));

        mFav = zgDream.getFav();

        // Picks the starting label from the stored flag so the button names the action a click
        // will perform.
        if (mFav == 1){
            mFavBtn.setText(changeText("取消收藏"));
        } else {
            mFavBtn.setText(changeText("收藏"));
        }

        mShareBtn.setOnClickListener(this);
        mFavBtn.setOnClickListener(this);
        mBackBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.backBtn:
                finish();
                break;
            case R.id.shareBtn:
                Intent intent=new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The shared text is built from the entry's unconverted title and content, framed
                // by the app name in brackets and followed by a fixed link.
                intent.putExtra(Intent.EXTRA_TEXT,"【"+getString(R.string.app_name)+"】"+"\n"+"梦到"+zgDream.getTitle()+"\n\n"+zgDream.getContext()+"\n\n" +
                        "查看更多：https://play.google.com/store/apps/details?id=com.elnenia.dream");
                intent.setType("text/plain");
                // The chooser asks the user to pick a target app on every share, instead of
                // reusing a default.
                startActivity(Intent.createChooser(intent,"分享到"));
                break;
            case R.id.favBtn:
                // Each branch updates the field, the database row and the label together. If one
                // of them were skipped, the next click would toggle from a stale state or show the
                // wrong action.
                if (mFav == 1){
                    mFav = 0;
                    mDbManager.update(mDreamId,0);
                    mFavBtn.setText(changeText("收藏"));
                } else {
                    mFav = 1;
                    mDbManager.update(mDreamId,1);
                    mFavBtn.setText(changeText("取消收藏"));
                }
                break;
        }
    }
}
