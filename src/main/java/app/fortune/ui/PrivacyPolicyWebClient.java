/*
 * Intercepts link loads in the privacy policy web view so that one special link opens a mail app
 * for feedback instead of loading.
 */
package app.fortune.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elnenia.dream.R;
import com.elnenia.dream.ui.activity.PrivacyPolicyActivity;

public final class PrivacyPolicyWebClient extends WebViewClient {
    public final PrivacyPolicyActivity activity;
    public PrivacyPolicyWebClient(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Uri uri = Uri.parse(url);
        // Every js: URL is consumed by returning true, so the web view never loads it, and only
        // the webview authority also sends mail. Other schemes return false and load normally.
        if ("js".equals(uri.getScheme())) {
            if ("webview".equals(uri.getAuthority())) {
                try {
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:feedback@mail.example"));
                    // The subject is the app name in 【】 brackets followed by the feedback label;
                    // the body is that label and a colon.
                    intent.putExtra("android.intent.extra.SUBJECT", "【" + activity.getString(R.string.app_name) + "】" + activity.getString(R.string.privacy_feedback));
                    intent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.privacy_feedback) + ":");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
        return false;
    }
}
