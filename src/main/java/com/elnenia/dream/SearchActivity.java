/*
 * Shows the database entries that match the keyword MainActivity sent, using FavAdapter to draw
 * the rows. Tapping a row opens DetailActivity with that entry's id. The header shows the keyword
 * exactly as typed.
 */
package com.elnenia.dream;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.elnenia.dream.adapter.FavAdapter;
import com.elnenia.dream.data.DBManager;
import com.elnenia.dream.model.ZGDream;

import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener {
    private ListView mListView;
    private Button mBackBtn;
    private TextView mTitleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);

        // MainActivity only starts this screen with a non-empty keyword, but that keyword may be
        // made only of spaces.
        String keyword = getIntent().getStringExtra("keyword");
        mListView = (ListView) findViewById(R.id.listView);
        mBackBtn = (Button) findViewById(R.id.backBtn);
        mTitleTextView = (TextView) findViewById(R.id.titleTextView);
        // The keyword is shown unconverted, unlike the titles on the other screens, which pass
        // through changeText.
        mTitleTextView.setText(keyword);
        mBackBtn.setOnClickListener(this);
        DBManager dbManager = new DBManager(this);
        // The query runs once per creation, so returning from detail does not refresh it.
        final List resultList = dbManager.queryZGDreamByKeyword(keyword);
        // FavAdapter is reused because search results are the same entry type as favourites.
        FavAdapter adapter = new FavAdapter(this, resultList);
        mListView.setAdapter(adapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes resultList, the list the adapter was built from, so the row
                // drawn and the entry opened always agree.
                ZGDream gdream = (ZGDream) resultList.get(i);
                int id = gdream.getID();
                Intent intent = new Intent(SearchActivity.this, DetailActivity.class);
                intent.putExtra("zgdream_id", id);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
        }
    }
}
