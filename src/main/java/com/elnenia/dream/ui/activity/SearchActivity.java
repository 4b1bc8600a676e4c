/*
 * Search screen. onCreate binds the views and creates a SearchHelper in a static field. It gives
 * the list an adapter that starts with an empty list and wires text changes, item clicks and the
 * cancel button to separate listener classes. While the adapter has no items, the list shows
 * empty_tv in its place.
 */
package com.elnenia.dream.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import helper.SearchHelper;
import app.fortune.ui.LocalizedActivity;
import app.fortune.ui.SearchBackListener;
import app.fortune.ui.SearchItemClickListener;
import app.fortune.ui.SearchTextWatcher;
import adapters.SearchAdapter;

import com.elnenia.dream.R;

import java.util.ArrayList;

public class SearchActivity extends LocalizedActivity {
    public SearchAdapter adapter;
    @BindView(R.id.cancelBtn)
    public Button cancelBtn;
    @BindView(R.id.empty_tv)
    public TextView empty_tv;
    @BindView(R.id.mListView)
    public ListView mListView;
    @BindView(R.id.searchEditText)
    public EditText searchEditText;
    /**
     * Static and replaced on each onCreate, so when two instances exist, it holds the helper built
     * for the one created last.
     */
    public static SearchHelper searchHelper = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        searchHelper = new SearchHelper(this);
        this.adapter = new SearchAdapter(this, new ArrayList<>());
        this.mListView.setAdapter(this.adapter);
        // Shown whenever the adapter reports no items, including at start, when the list is empty.
        this.mListView.setEmptyView(this.empty_tv);
        // A null divider removes the lines between rows.
        this.mListView.setDivider(null);
        this.mListView.setOnItemClickListener(new SearchItemClickListener(this));
        this.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        this.cancelBtn.setOnClickListener(new SearchBackListener(this));
    }
}
