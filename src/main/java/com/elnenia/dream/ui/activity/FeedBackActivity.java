/*
 * Screen that collects a feedback message and a contact string, wraps them with device details
 * into a JSON request, and hands it off with a FeedBackCallback bound to this activity. onCreate
 * binds the views and sets the title and hints. A click on the commit button copies both inputs
 * into fields and then calls submitFeedback, which reads those fields, so they must be set first.
 * The back button finishes the activity. A FeedBackHandler built with this activity is held as
 * state and exposed through getHandler.
 */
package com.elnenia.dream.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.dream.core.ui.helper.BaseActivity;
import app.dream.core.ui.helper.FeedBackCallback;
import app.dream.core.ui.helper.FeedBackHandler;

import com.elnenia.dream.R;

import common.data.local.calendar.store.CalendarDataStore;

import f.C;
import f.F;
import f.I;
import f.J;
import f.M;
import f.f_2;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity {
	public String feedbackContent;
	public String contactInfo;
	@BindView(R.id.content_edit) public EditText content_edit;
	@BindView(R.id.email_edit) public EditText email_edit;
	@BindView(R.id.txt_titlebar) public TextView titleTextView;
	public Handler handler = new FeedBackHandler(FeedBackActivity.this);

	public final void submitFeedback() throws JSONException {
		F httpClient = new F();
		JSONObject feedbackReq = new JSONObject();
		String userInfo = "";
		// Device details are gathered in their own try block: if any step throws, userInfo keeps
		// its initial value and the outer request is still built with the contact and content.
		try {
			String apiVersion = android.os.Build.VERSION.SDK;
			String releaseVersion = android.os.Build.VERSION.RELEASE;
			String device = android.os.Build.MODEL;
			String brand = android.os.Build.BRAND;
			String screenRes = CalendarDataStore.getScreenResolution(FeedBackActivity.this);
			final PackageManager packageManager = this.getPackageManager();
			String versionName = null;
			try {
				final PackageInfo packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
				versionName = packageInfo.versionName;
			} catch (final PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			JSONObject userInfoJson = new JSONObject();
			userInfoJson.put("apiVersion", apiVersion);
			userInfoJson.put("releaseVersion", releaseVersion);
			userInfoJson.put("deviceModel", device);
			userInfoJson.put("brand", brand);
			userInfoJson.put("screenRes", screenRes);
			userInfoJson.put("versionName", versionName);
			userInfo = userInfoJson.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		feedbackReq.put("userInfo", userInfo);
		feedbackReq.put("contact", contactInfo);
		feedbackReq.put("content", feedbackContent);
		feedbackReq.put("app", "dream");
		String jsonStr = feedbackReq.toString();
		// The JSON string is paired with the media type text and given to the builder along with
		// the endpoint URL and the method name "POST"; the resulting call receives a
		// FeedBackCallback for this activity.
		M body = M.a(C.b("application/json; charset=utf-8"), jsonStr);
		J.a_2 httpRequestBuilder = new J.a_2();
		httpRequestBuilder.a("http://203.0.113.2:3001/currency/api/v1/feedback");
		httpRequestBuilder.a("POST",body);
		J httpRequest = httpRequestBuilder.a();
		f_2 call = httpClient.a(httpRequest);
		((I) call).a(new FeedBackCallback(FeedBackActivity.this));
	}

	public static Handler getHandler(FeedBackActivity feedBackActivity) {
		return feedBackActivity.handler;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback_activity);

		// Binding must follow setContentView so the bound ids exist in the inflated layout; each
		// displayed string goes through BaseActivity's convertText first.
		ButterKnife.bind(this);
		titleTextView.setText(convertText(getString(R.string.feedback_title)));
		content_edit.setHint(convertText(getString(R.string.feedback_hint)));
		email_edit.setHint(convertText(getString(R.string.input_email_hint)));
	}

	@OnClick({ R.id.img_back, R.id.btn_commit }) public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.img_back:
				finish();
				break;
			case R.id.btn_commit:
				// Both fields are filled here, before submitFeedback, because that method reads
				// them rather than the EditTexts.
				feedbackContent = content_edit.getText().toString();
				contactInfo = email_edit.getText().toString();
				// Any exception from building the request, including JSONException, is printed and
				// swallowed, so a failed submit leaves the screen open.
				try {
					submitFeedback();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			default:
		}
	}
}
