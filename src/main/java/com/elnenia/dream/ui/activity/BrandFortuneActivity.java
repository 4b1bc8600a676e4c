/*
 * Screen for a brand-name fortune query. onCreate binds the views through ButterKnife, sets the
 * title, the hint and a 100-character input limit, and hides the result panel. It then attaches a
 * back listener and a query listener that share one Fetcher. Results arrive at resultHandler, a
 * ResultHandler that hides the loading overlay and fills the score, wuxing, base-condition and
 * meaning views. hideKeyBoard dismisses the soft keyboard for a given view's window.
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

import app.fortune.ui.BrandFortuneBackListener;
import app.fortune.ui.BrandFortuneQueryListener;
import app.fortune.ui.LocalizedActivity;

public class BrandFortuneActivity extends LocalizedActivity {

    @BindView(R.id.ibtnBack)
    public ImageButton backBtn;//返回按钮
    @BindView(R.id.tv_title)
    public TextView tvTitle;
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
    public ResultHandler resultHandler = new ResultHandler(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_fortune);
        // Must run after setContentView, because the binding looks the views up in the inflated
        // layout; the bound fields are null before this call.
        ButterKnife.bind(this);

        tvTitle.setText(getResources().getString(R.string.title_brand_fortune));
        inputEditText.setHint(getResources().getString(R.string.brand_name_input_hint));
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        resultShowPart.setVisibility(View.GONE);//初始隐藏结果显示部分

        final Fetcher fetcher = new Fetcher();

        backBtn.setOnClickListener(new BrandFortuneBackListener(this));


        //点击测算按钮事件
        btnCalculate.setOnClickListener(new BrandFortuneQueryListener(this, fetcher));

    }

    @OnClick(R.id.btn_calculate)
    public void onViewClicked() {
    }

    public static void hideKeyBoard(View v) {
        // The service lookup can return null, hence the check; the window token ties the hide
        // request to v's window.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


}
