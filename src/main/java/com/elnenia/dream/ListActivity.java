/*
 * Shows the dreams of one category in a grid. MainActivity supplies the "groupsId" and "title"
 * extras. Tapping a cell opens DetailActivity with that dream's id, and the favourite button opens
 * FavActivity. The grid's contents are loaded once, in onCreate.
 */
package com.elnenia.dream;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.elnenia.dream.adapter.ListAdapter;
import com.elnenia.dream.data.DBManager;
import com.elnenia.dream.model.ZGDream;

import java.util.List;

public class ListActivity extends BaseActivity implements View.OnClickListener{
    private GridView mGridView;
    private TextView mTitleTextView;
    private Button mBackBtn,mFavBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        mGridView = (GridView) findViewById(R.id.gridView);

        // Category id used to filter the query. It defaults to 0 if the extra is absent.
        int id = getIntent().getIntExtra("groupsId",0);
        String title = getIntent().getStringExtra("title");

        mBackBtn = (Button) findViewById(R.id.backBtn);
        mFavBtn = (Button) findViewById(R.id.favBtn);

        mTitleTextView = (TextView) findViewById(R.id.titleTextView);
        // The title arrives as the category name and is converted here for non-CN locales.
        mTitleTextView.setText(changeText(title));
        mBackBtn.setOnClickListener(this);
        mFavBtn.setOnClickListener(this);

        DBManager dbManager = new DBManager(this);
        // Loaded only at creation, so favourites changed on the detail screen do not alter this
        // grid. This screen shows no favourite state of its own.
        final List zgDreamList = dbManager.queryZGDreamByGroups(id);
        ListAdapter adapter = new ListAdapter(this,zgDreamList);
        mGridView.setAdapter(adapter);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Grid position i maps directly to the list index because the adapter was built
                // from this same list. The inner id here is the dream's id and shadows the
                // category id declared above.
                ZGDream gdream = (ZGDream) zgDreamList.get(i);
                int id = gdream.getID();
                Intent intent = new Intent(ListActivity.this,DetailActivity.class);
                intent.putExtra("zgdream_id",id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.backBtn:
                finish();
                break;
            // Opens the favourites screen on top of this one, so back returns here.
            case R.id.favBtn:
                Intent intent = new Intent(this,FavActivity.class);
                startActivity(intent);
                break;
        }
    }
}
