/*
 * Company fortune query screen. onCreate inflates the layout and binds the view fields through
 * ButterKnife. It then sets the title and the input hint, and hides the result section. Last, it
 * attaches the back and query listeners. The query listener gets a Fetcher created here.
 * ButterKnife binding must run before any field is used, and before the listeners are attached,
 * because the binding also puts its own click listener on the calculate button.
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

import app.fortune.ui.CompanyFortuneBackListener;
import app.fortune.ui.CompanyFortuneQueryListener;
import app.fortune.ui.LocalizedActivity;
import fetch.Fetcher;

public class CompanyFortuneActivity extends LocalizedActivity {
    @BindView(R.id.backBtn)
    public ImageButton backBtn;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.inputEditText)
    public EditText inputEditText;
    @BindView(R.id.btnCalculate)
    public Button btnCalculate;

    @BindView(R.id.scoreResult)
    public TextView scoreResult;
    @BindView(R.id.wuxingResult)
    public TextView wuxingResult;
    @BindView(R.id.base_condition_result)
    public TextView baseConditionResult;
    @BindView(R.id.detail_mean_result)
    public TextView detailMeanResult;

    @BindView(R.id.layout_loading)
    public FrameLayout layoutLoading;

    @BindView(R.id.resultShowPart)
    public LinearLayout resultShowPart;

    @SuppressLint("HandlerLeak")
    public ResultHandler resultHandler=new ResultHandler(this);

    public String queryUrl;

    /**
     * Looks up the InputMethodManager from the view's context and hides the soft keyboard for that
     * view's window. If the service is unavailable, it does nothing.
     */
    public static void hideKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_fortune);
        // Fills every @BindView field. The lines below dereference those fields, so they would
        // throw if this step were moved after them.
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.company_fortune_title));
        inputEditText.setHint(getResources().getString(R.string.company_fortune_input_hint));
        // Caps the input at 100 characters. Longer typed or pasted text is cut at 100. This call
        // replaces any filters set in the layout.
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        // The result section starts hidden and takes no layout space.
        resultShowPart.setVisibility(View.GONE);

        Fetcher fetcher=new Fetcher();
        backBtn.setOnClickListener(new CompanyFortuneBackListener(this));
        // setOnClickListener replaces the debounced listener that binding attached to this button.
        // From here on, clicks go to the query listener, not to onViewClicked.
        btnCalculate.setOnClickListener(new CompanyFortuneQueryListener(this,fetcher));
    }

    @OnClick(R.id.btnCalculate)
    public void onViewClicked() {

    }
}
