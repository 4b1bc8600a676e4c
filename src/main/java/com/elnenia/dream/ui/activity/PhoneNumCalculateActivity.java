/*
 * Screen for entering a phone number, with helpers that check the number's format, hide the soft
 * keyboard and reach the activity's phoneNumber and handler. onCreate binds views, limits input to
 * a phone keypad and 11 characters, and hides the result area. It then gives the back and
 * calculate buttons listener objects that hold this activity, with a ResultCalculator handed to
 * the calculate listener. The static accessors take the activity as an argument, so code holding
 * only the activity instance can read and write its state.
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

import app.dream.core.calc.ResultCalculator;
import app.dream.core.ui.helper.BaseActivity;
import app.dream.core.ui.helper.PhoneBackClickListener;
import app.dream.core.ui.helper.PhoneCalculateClickListener;
import app.dream.core.ui.helper.PhoneHandler;

import com.elnenia.dream.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneNumCalculateActivity extends BaseActivity {
	@BindView(R.id.edit_value) public EditText inputEditText;
	@BindView(R.id.btn_cacul) public Button btnCalculate;
	@BindView(R.id.img_back) public ImageButton backBtn;
	@BindView(R.id.txt_score) public TextView scoreResult;
	@BindView(R.id.txt_wuxing_mean)	public TextView wuxingResult;
	@BindView(R.id.txt_base_condition) public TextView baseConditionResult;
	@BindView(R.id.txt_detail_mean) public TextView detailMeanResult;
	@BindView(R.id.layout_loading) public FrameLayout layoutLoading;
	@BindView(R.id.result_show_part) public LinearLayout resultShowPart;
	public String phoneNumber;
	public Handler phoneHandler = new PhoneHandler(PhoneNumCalculateActivity.this);

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone);
		ButterKnife.bind(this);
		inputEditText.setRawInputType(InputType.TYPE_CLASS_PHONE);
		// The 11-character cap matches isValidPhone, which requires exactly 11 digits: a 3-digit
		// prefix plus 8.
		inputEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
		resultShowPart.setVisibility(View.GONE);
		ResultCalculator calculator = new ResultCalculator();
		backBtn.setOnClickListener(new PhoneBackClickListener(PhoneNumCalculateActivity.this));
		btnCalculate.setOnClickListener(new PhoneCalculateClickListener(PhoneNumCalculateActivity.this, calculator));
	}

	/**
	 * Needs a view attached to a window for its token; getSystemService can return null, and the
	 * hide call is skipped then.
	 */
	public static void hideKeyBoard(View v) {
		Context context = v.getContext();
		InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputMethodManager != null) {
			inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	/**
	 * The anchors make find() match only the whole string, which must start 13x, 14x, 17x, 18x or
	 * 15x, where x is any digit but 4 after 15, and then have 8 more digits; a number starting 154
	 * fails, while one starting 139 followed by 8 digits passes.
	 */
	public static boolean isValidPhone(String phone) {
		Pattern p = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0-9])|(17[0-9])|(14[0-9]))\\d{8}$");
		Matcher m = p.matcher(phone);
		return m.find();
	}

	public static String getPhoneNumber(PhoneNumCalculateActivity phoneNumCalculateActivity) {
		return phoneNumCalculateActivity.phoneNumber;
	}

	/**
	 * Returns the stored value so a caller can assign and use it in one expression.
	 */
	public static String setPhoneNumber(PhoneNumCalculateActivity phoneNumCalculateActivity, String phoneNumber) {
		phoneNumCalculateActivity.phoneNumber = phoneNumber;
		return phoneNumber;
	}

	public static Handler getHandler(PhoneNumCalculateActivity phoneNumCalculateActivity){
		return phoneNumCalculateActivity.phoneHandler;
	}
}
