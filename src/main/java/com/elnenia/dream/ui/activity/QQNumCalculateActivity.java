/*
 * Screen for entering a QQ number, with a format check, a query routine and accessors for the
 * activity's fields and handler. onCreate binds views, restricts input to a phone keypad and 11
 * characters, hides the result area, and attaches back and calculate listener objects built with
 * this activity. queryQq shows the loading overlay, builds a request from the given URL and passes
 * a QQQueryCallback holding the activity to the resulting call. onDestroy empties the QQHandler's
 * queue before the activity goes away.
 */
package com.elnenia.dream.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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

import app.dream.core.ui.helper.BaseActivity;
import app.dream.core.ui.helper.QQBackClickListener;
import app.dream.core.ui.helper.QQCalculateClickListener;
import app.dream.core.ui.helper.QQHandler;
import app.dream.core.ui.helper.QQQueryCallback;

import com.elnenia.dream.R;

import f.F;
import f.I;
import f.J;
import f.f_2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QQNumCalculateActivity extends BaseActivity {
	@BindView(R.id.edit_value) public EditText inputEditText;
	@BindView(R.id.btn_cacul) public Button btnCalculate;
	@BindView(R.id.img_back) public ImageButton backBtn;
	@BindView(R.id.txt_base_condition) public TextView baseConditionResult;
	@BindView(R.id.txt_detail_mean) public TextView detailMeanResult;
	@BindView(R.id.layout_loading) public FrameLayout layoutLoading;
	@BindView(R.id.result_show_part) public LinearLayout resultShowPart;
	public String qqNumber;
	public Handler qqHandler = new QQHandler(QQNumCalculateActivity.this);
	public String inputNumber;


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qq);
		ButterKnife.bind(this);
		inputEditText.setRawInputType(InputType.TYPE_CLASS_PHONE);
		inputEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
		resultShowPart.setVisibility(View.GONE);
		backBtn.setOnClickListener(new QQBackClickListener(QQNumCalculateActivity.this));
		btnCalculate.setOnClickListener(new QQCalculateClickListener(QQNumCalculateActivity.this));
	}

	/**
	 * matches() requires the whole string to fit: a nonzero first digit followed by 4 to 14
	 * digits, so 5 to 15 digits in total. "10000" passes, while "01234" and "1234" fail; the
	 * 11-character input filter means at most 11 digits can be typed here.
	 */
	public static boolean isValidQq(String qq) {
		Pattern pattern = Pattern.compile("[1-9][0-9]{4,14}");
		Matcher matcher = pattern.matcher(qq);
		return matcher.matches();
	}

	public static void queryQq(final QQNumCalculateActivity qqNumCalculateActivity, String url) {
		// The overlay is shown before the request is built, so it is visible for the whole wait;
		// nothing in this method hides it again.
		qqNumCalculateActivity.layoutLoading.setVisibility(View.VISIBLE);
		F httpClient = new F();
		J.a_2 httpRequestBuilder = new J.a_2();
		httpRequestBuilder.a(url);
		httpRequestBuilder.b();
		J httpRequest = httpRequestBuilder.a();
		f_2 call = httpClient.a(httpRequest);
		((I) call).a(new QQQueryCallback(qqNumCalculateActivity));
	}

	public static String getQqNumber(QQNumCalculateActivity qqNumCalculateActivity) {
		return qqNumCalculateActivity.qqNumber;
	}

	public static String setQqNumber(QQNumCalculateActivity qqNumCalculateActivity, String qqNumber) {
		qqNumCalculateActivity.qqNumber = qqNumber;
		return qqNumber;
	}

	public static String getInputNumber(QQNumCalculateActivity qqNumCalculateActivity) {
		return qqNumCalculateActivity.inputNumber;
	}

	public static String setInputNumber(QQNumCalculateActivity qqNumCalculateActivity, String inputNumber) {
		qqNumCalculateActivity.inputNumber = inputNumber;
		return inputNumber;
	}

	public static void hideKeyBoard(View v) {
		Context context = v.getContext();
		InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputMethodManager != null) {
			inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	public static Handler getHandler(QQNumCalculateActivity qqNumCalculateActivity){
		return qqNumCalculateActivity.qqHandler;
	}

	@Override public void onDestroy() {
		// removeCallbacksAndMessages(null) drops every pending message and posted runnable on this
		// handler, so none is delivered to the activity after it is destroyed.
		qqHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
