/*
 * Lists the entries marked as favourites and opens DetailActivity for the tapped one. The list is
 * rebuilt in onResume rather than onCreate, so an entry unfavourited on the detail screen drops
 * out when the user comes back here.
 */
package com.elnenia.dream;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.elnenia.dream.adapter.FavAdapter;
import com.elnenia.dream.data.DBManager;
import com.elnenia.dream.model.ZGDream;

import java.util.List;

public class FavActivity extends BaseActivity implements View.OnClickListener{
    private ListView mListView;
    private Button mBackBtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav);

        mListView = (ListView) findViewById(R.id.listView);
        mBackBtn = (Button) findViewById(R.id.backBtn);
        mBackBtn.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first. It queries a fresh list and installs a new
        // adapter each time.
        DBManager dbManager = new DBManager(this);
        final List favList = dbManager.queryZGDreamFav();
        FavAdapter adapter = new FavAdapter(this,favList);
        mListView.setAdapter(adapter);

        // The listener is replaced together with the adapter so that it captures this resume's
        // favList. A tapped position then indexes the same list the rows were drawn from. An older
        // list could be shorter and throw, or point to a different entry.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ZGDream gdream = (ZGDream) favList.get(i);
                int id = gdream.getID();
                Intent intent = new Intent(FavActivity.this,DetailActivity.class);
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
        }
    }
}
