/*
 * Intercepts links in the terms WebView. Any URL with the js scheme is consumed, and one whose
 * authority is webview opens a mail composer prefilled with a feedback subject and body. Other
 * schemes return false, so the WebView loads them itself.
 */
package app.fortune.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elnenia.dream.R;
import com.elnenia.dream.ui.activity.TermsActivity;

public final class TermsWebViewClient extends WebViewClient {
    public final TermsActivity activity;

    public TermsWebViewClient(TermsActivity termsActivity) {
        this.activity = termsActivity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Uri uri = Uri.parse(url);
        if ("js".equals(uri.getScheme())) {
            if ("webview".equals(uri.getAuthority())) {
                try {
                    // The subject is the app name in 【】 brackets followed by the feedback label,
                    // and the body is that label plus a colon; if no app takes the SENDTO intent,
                    // the exception is printed and the link is still consumed.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:report@feedback.example"));
                    intent.putExtra("android.intent.extra.SUBJECT", "【" + this.activity.getString(R.string.app_name) + "】" + this.activity.getString(R.string.feedback));
                    intent.putExtra("android.intent.extra.TEXT", this.activity.getString(R.string.feedback) + ":");
                    this.activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
        return false;
    }
}
