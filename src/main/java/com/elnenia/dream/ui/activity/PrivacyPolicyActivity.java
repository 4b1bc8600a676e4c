/*
 * Shows the privacy policy in a web view under a title bar with a back button. onCreate sets the
 * layout and binds the views. It sets the title, configures the web view and attaches a
 * PrivacyPolicyWebClient. It then picks one of two policy pages by the channel name that
 * SplashActivity.getUmengChannel returns, and loads it. Back clicks arrive through the generated
 * binding and close the screen.
 */
package com.elnenia.dream.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.fortune.ui.LocalizedActivity;
import app.fortune.ui.PrivacyPolicyWebClient;

import com.elnenia.dream.R;
import com.elnenia.dream.ui.view.ProgressWebView;

public class PrivacyPolicyActivity extends LocalizedActivity {

    @BindView(R.id.back_button)
    public ImageButton backBtn;
    @BindView(R.id.mWebView)
    public ProgressWebView mWebView;
    @BindView(R.id.titleName)
    public TextView titleName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // Must follow setContentView, because the bound fields are looked up in the content view
        // that call creates.
        ButterKnife.bind(this);
        this.titleName.setText(getResources().getString(R.string.privacy_title));
        WebSettings settings = this.mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        // A cached copy is shown, even if stale, before the network is tried.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setDefaultFontSize(14);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);
        settings.setSavePassword(false);
        // Drops JavaScript interfaces under these three names, so pages run with JavaScript
        // enabled cannot call objects registered under them.
        this.mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        this.mWebView.removeJavascriptInterface("accessibility");
        this.mWebView.removeJavascriptInterface("accessibilityTraversal");
        // Pages loaded from file URLs cannot read other file URLs.
        settings.setAllowFileAccessFromFileURLs(false);
        this.mWebView.setWebViewClient(new PrivacyPolicyWebClient(this));
        String umengChannel = SplashActivity.getUmengChannel(this);
        // Every channel other than the three below gets this page, including a null channel, since
        // "lenovo".equals(null) is false.
        String engUrl = "https://data.fortune-app.example/common/privacy_policy_cn.html";
        // These distribution channels get a different policy page
        if ("lenovo".equals(umengChannel) || "samsung".equals(umengChannel) || "vivo".equals(umengChannel)) {
            engUrl = "https://data.fortune-app.example/common/privacy_policy_alt.html";
        }
        this.mWebView.loadUrl(engUrl);
    }

    @OnClick({R.id.back_button})
    public void onViewClicked() {
        // Closes only this activity; the screen that opened it shows again.
        finish();
    }
}
