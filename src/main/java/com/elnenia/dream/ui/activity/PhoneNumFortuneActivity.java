/*
 * Screen that takes a phone number of at most 11 characters and shows its fortune result. onCreate
 * binds the views, sets a phone keypad and the length cap, and hides the result area. It then
 * attaches the back and query listeners. resultHandler writes the score, base condition, detailed
 * meaning and wuxing texts into this activity's views.
 */
package com.elnenia.dream.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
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

import app.fortune.ui.LocalizedActivity;
import app.fortune.ui.PhoneNumFortuneBackListener;
import app.fortune.ui.PhoneNumFortuneQueryListener;
import fetch.Fetcher;

import com.elnenia.dream.R;

public class PhoneNumFortuneActivity extends LocalizedActivity {


    @BindView(R.id.back_button)
    public ImageButton backBtn;
    @BindView(R.id.edit_name)
    public EditText inputEditText;
    @BindView(R.id.btn_name_calculate)
    public Button btnCalculate;
    @BindView(R.id.score_result)
    public TextView scoreResult;
    @BindView(R.id.base_condition_result)
    public TextView baseConditionResult;
    @BindView(R.id.detail_mean_result)
    public TextView detailMeanResult;
    @BindView(R.id.wuxing_result)
    public TextView wuxingResult;
    @BindView(R.id.layout_loading)
    public FrameLayout layoutLoading;
    @BindView(R.id.result_show_part)
    public LinearLayout resultShowPart;

    public String queryUrl;

    /**
     * Holds this activity; PhoneNumResultHandler writes its results into these bound views.
     */
    @SuppressLint("HandlerLeak")
    public PhoneNumResultHandler resultHandler = new PhoneNumResultHandler(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_num_fortune);
        // Must run before the bound fields are used.
        ButterKnife.bind(this);
        //input type
        inputEditText.setRawInputType(InputType.TYPE_CLASS_PHONE);
        // Caps input at 11 characters.
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // Stays hidden until a non-empty result arrives.
        resultShowPart.setVisibility(View.GONE);
        Fetcher fetcher = new Fetcher();
        backBtn.setOnClickListener(new PhoneNumFortuneBackListener(this));
        btnCalculate.setOnClickListener(new PhoneNumFortuneQueryListener(this, fetcher));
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
