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

import com.elnenia.dream.model.ZGDream;

import java.util.ArrayList;

public class SearchActivity extends LocalizedActivity {
    public SearchAdapter adapter;
    @BindView(2131230856)
    public Button cancelBtn;
    @BindView(2131230957)
    public TextView empty_tv;
    @BindView(2131231056)
    public ListView mListView;
    @BindView(2131231236)
    public EditText searchEditText;
    /**
     * Static, so each new SearchActivity replaces it, and it stays reachable after this activity
     * is gone.
     */
    public static SearchHelper searchHelper = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427371);
        ButterKnife.bind(this);
        searchHelper = new SearchHelper(this);
        // The list starts empty. Until it is filled, the empty view set below is shown instead of
        // rows.
        ArrayList<ZGDream> searchList = new ArrayList<>();
        this.adapter = new SearchAdapter(this, searchList);
        this.mListView.setAdapter(this.adapter);
        this.mListView.setEmptyView(this.empty_tv);
        // A null divider draws the rows without separators.
        this.mListView.setDivider(null);
        this.mListView.setOnItemClickListener(new SearchItemClickListener(this));
        this.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        this.cancelBtn.setOnClickListener(new SearchBackListener(this));
    }
}
