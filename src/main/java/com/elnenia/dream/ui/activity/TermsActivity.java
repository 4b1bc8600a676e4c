/*
 * Shows the terms page in a WebView under a fixed title, with a back button that closes the
 * screen. onCreate binds the views through ButterKnife and configures the WebView. It then
 * installs TermsWebViewClient, picks one of two page URLs from the app's analytics channel and
 * loads that page.
 */
package com.elnenia.dream.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.TextView;

import app.fortune.ui.LocalizedActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.fortune.ui.TermsWebViewClient;

import com.elnenia.dream.R;
import com.elnenia.dream.ui.view.ProgressWebView;

public class TermsActivity extends LocalizedActivity {

    @BindView(R.id.backBtn)
    public ImageButton backBtn;
    @BindView(R.id.titleName)
    public TextView titleName;
    @BindView(R.id.mWebView)
    public ProgressWebView mWebView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_terms);
        // Binding has to happen before titleName and mWebView are used below, because both fields
        // stay null until then.
        ButterKnife.bind(this);


        titleName.setText(this.getResources().getString(R.string.term_title));
        WebSettings settings = mWebView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        // Uses a cached copy whenever one exists, even a stale one, and goes to the network only
        // when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setDefaultFontSize(14);

        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);
        settings.setSavePassword(false);

        // Takes these three named JavaScript interfaces off the WebView before any page is loaded.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");

        settings.setAllowFileAccessFromFileURLs(false);

        mWebView.setWebViewClient(new TermsWebViewClient(this));
        // The equals checks below put the constant first, so a null channel is handled and gets
        // the default page.
        String channel = SplashActivity.getUmengChannel(this);
        String url = "http://data.example/common/eula_default.html";
        // These channels get the alternate terms page
        if ("vivo".equals(channel) || "lenovo".equals(channel)
                || "oppo".equals(channel) || "samsung".equals(channel)
                || "xiaomi".equals(channel)) {
            url = "http://data.example/common/eula_alternate.html";
        }
        // The page loads last, after all settings and the client are in place, so the first
        // request already uses them.
        mWebView.loadUrl(url);
    }

    /**
     * TermsActivity_ViewBinding wraps this handler in TermsActivityClickListener and attaches it
     * to backBtn.
     */
    @OnClick({R.id.backBtn})
    public void onViewClicked() {
        TermsActivity.this.finish();
    }
}
