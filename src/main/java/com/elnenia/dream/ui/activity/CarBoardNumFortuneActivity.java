/*
 * Screen for the CarBoardNum fortune query, built like the brand screen. It inflates
 * activity_brand_fortune, binds views through ButterKnife, caps input at 10 characters and hides
 * the result panel. It then attaches back and query listeners that share one Fetcher. Results
 * arrive at resultHandler, a CarBoardResultHandler. Unlike the brand screen, it sets no title or
 * hint.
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

import com.elnenia.dream.R;

import fetch.Fetcher;

import app.fortune.ui.CarBoardNumBackListener;
import app.fortune.ui.CarBoardNumQueryListener;
import app.fortune.ui.LocalizedActivity;

public class CarBoardNumFortuneActivity extends LocalizedActivity {

    @BindView(R.id.ibtnBack)
    public ImageButton backBtn;//返回按钮
    @BindView(R.id.et_input)
    public EditText inputEditText;//输入框
    @BindView(R.id.btn_calculate)
    public Button btnCalculate;//测算按钮

    @BindView(R.id.score_result)
    public TextView scoreResult;//测算分数
    @BindView(R.id.wuxing_result)
    public TextView wuxingResult;//五行结果
    @BindView(R.id.tv_base_condition)
    public TextView baseConditionResult;//基本命数结果
    @BindView(R.id.tv_detail_mean)
    public TextView detailMeanResult;//详细释义

    @BindView(R.id.layout_loading)
    public FrameLayout layoutLoading;//加载中
    @BindView(R.id.ll_show_result)
    public LinearLayout resultShowPart;//结果显示部分

    public String queryUrl;

    @SuppressLint("HandlerLeak")
    public CarBoardResultHandler resultHandler = new CarBoardResultHandler(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the brand screen's layout, which supplies every id the binding expects.
        setContentView(R.layout.activity_brand_fortune);
        ButterKnife.bind(this);

        // Limits input to 10 characters, against 100 on the brand screen.
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        resultShowPart.setVisibility(View.GONE);//初始隐藏结果显示部分
        final Fetcher fetcher = new Fetcher();

        backBtn.setOnClickListener(new CarBoardNumBackListener(this));

        //点击测算按钮事件
        btnCalculate.setOnClickListener(new CarBoardNumQueryListener(this, fetcher));

    }

    @OnClick(R.id.btn_calculate)
    public void onViewClicked() {
    }

    public static void hideKeyBoard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


}
