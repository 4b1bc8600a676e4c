/*
 * Screen that takes a name of at most 10 characters and shows its fortune result. onCreate binds
 * the views through ButterKnife and sets up the list adapter. It then attaches the back and query
 * listeners. resultHandler is given this activity and fills the score, wuxing and list views when
 * a result message arrives.
 */
package com.elnenia.dream.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import adapter.NameResultAdapter;
import app.fortune.ui.LocalizedActivity;
import app.fortune.ui.NameFortuneBackListener;
import app.fortune.ui.NameFortuneQueryListener;
import fetch.Fetcher;

import com.elnenia.dream.R;
import com.elnenia.dream.ui.view.MeasuredListView;

public class NameFortuneActivity extends LocalizedActivity {

    @BindView(R.id.back_button)
    public ImageButton backBtn;
    @BindView(R.id.edit_name)
    public EditText inputEditText;
    @BindView(R.id.btn_name_calculate)
    public Button btnCalculate;
    @BindView(R.id.score_result)
    public TextView scoreResult;
    @BindView(R.id.wuxing_result)
    public TextView wuxingResult;
    @BindView(R.id.measuredListview)
    public MeasuredListView mListView;
    @BindView(R.id.layout_loading)
    public FrameLayout layoutLoading;
    @BindView(R.id.result_show_part)
    public LinearLayout resultShowPart;

    public String queryUrl;
    public NameResultAdapter resultAdapter;
    /**
     * Holds this activity; NameResultHandler writes into its views and resultAdapter when a result
     * message arrives.
     */
    @SuppressLint("HandlerLeak")
    public NameResultHandler resultHandler = new NameResultHandler(NameFortuneActivity.this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_fortune);
        // Must run before any bound field is used, since it assigns them all.
        ButterKnife.bind(this);
        // Caps input at 10 characters.
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        // Stays hidden until the handler gets a non-empty result.
        resultShowPart.setVisibility(View.GONE);
        // The handler later swaps this adapter's data, so it must exist before any result arrives.
        resultAdapter = new NameResultAdapter(this);
        mListView.setAdapter(resultAdapter);
        Fetcher fetcher = new Fetcher();
        backBtn.setOnClickListener(new NameFortuneBackListener(this));
        // A view keeps one click listener, so this replaces the one attached during binding.
        btnCalculate.setOnClickListener(new NameFortuneQueryListener(this, fetcher));
    }

    @OnClick(R.id.btn_name_calculate)
    public void onViewClicked() {
    }


    /**
     * Uses the view's window token; nothing happens if the input service is unavailable.
     */
    public static void hideKeyBoard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
