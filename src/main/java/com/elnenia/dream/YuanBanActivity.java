/*
 * Lists the OldDream entries from DBManager.queryOldDream, reusing the search-result layout with
 * its own converted title. Tapping a row passes that entry's title and content as string extras to
 * YuanbanDetailActivity. No id is passed, so the detail screen never queries the database.
 */
package com.elnenia.dream;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.elnenia.dream.adapter.YuanbanAdapter;
import com.elnenia.dream.data.DBManager;
import com.elnenia.dream.model.OldDream;

import java.util.List;

public class YuanBanActivity extends BaseActivity implements View.OnClickListener {
    private ListView mListView;
    private Button mBackBtn;
    private TextView mTitleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This shares the layout of SearchActivity, so it relies on the same listView, backBtn and
        // titleTextView ids being present.
        setContentView(R.layout.activity_search_result);


        mListView = (ListView) findViewById(R.id.listView);
        mBackBtn = (Button) findViewById(R.id.backBtn);
        mTitleTextView = (TextView) findViewById(R.id.titleTextView);
        mTitleTextView.setText(changeText("原版周公解梦"));
        mBackBtn.setOnClickListener(this);
        DBManager dbManager = new DBManager(this);
        // Loaded once, at creation, because these entries have no favourite state that could
        // change while the user is away.
        final List dreamList = dbManager.queryOldDream();
        YuanbanAdapter adapter = new YuanbanAdapter(this, dreamList);
        mListView.setAdapter(adapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                OldDream oldDream = (OldDream) dreamList.get(i);
                Intent intent = new Intent(YuanBanActivity.this, YuanbanDetailActivity.class);
                // Both strings travel in the intent unconverted. YuanbanDetailActivity applies
                // changeText to each when it displays them.
                intent.putExtra("title", oldDream.getTitle());
                intent.putExtra("content", oldDream.getContext());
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
