package com.elnenia.dream.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.elnenia.dream.ui.view.CustomSeekbar;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.SettingsFragment;
import util.FontScale;

@RunWith(RobolectricTestRunner.class)
public class FontSizeAndPagesTest {

    /**
     * ButterKnife's debouncing listeners re-enable clicks through a static flag and a post to the main
     * looper; a post left over when an earlier test ended is dropped, so the flag is reset here.
     */
    @Before
    public void enableButterKnifeClicks() throws Exception {
        // The private static field is reached by reflection and set to true, so the first click in
        // each test is not swallowed.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Sends a down and then an up event at the same x. In these tests the right edge selects 1.3,
     * the middle 1.0 and the left edge 0.85.
     */
    private static void tap(CustomSeekbar bar, float x) {
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
    }

    /**
     * Writes the channel into the app's meta-data. It stays set for the rest of the test, so each
     * later call overwrites the previous value.
     */
    private static void channel(String channel) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", channel);
    }

    /**
     * Reads the last URL the shadow WebView recorded; no network load takes place.
     */
    private static String loaded(WebView webView) {
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void aNewFontSizeIsStoredOnBackAndAppliesToEveryScreen() {
        FontSizeSetActivity activity = Robolectric.buildActivity(FontSizeSetActivity.class).setup().get();
        assertEquals("字体大小", activity.titleName.getText().toString());
        float standard = activity.tvExample.getTextSize();
        tap(activity.mCustomSeekBar, activity.mCustomSeekBar.getWidth() - 1);
        // The chosen step is compared exactly. The example text size may differ by half a pixel
        // from the standard size × 1.3.
        assertEquals(1.3f, activity.currentScale, 0);
        assertEquals(standard * 1.3f, activity.tvExample.getTextSize(), 0.5f);

        // Going back with a changed scale must finish the screen with RESULT_OK and store 1.3
        // through FontScale.
        activity.backBtn.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1.3f, FontScale.getFontScale(activity), 0);

        // Newly built activities of other classes, and the base context of a host showing
        // SettingsFragment, must all carry fontScale 1.3 in their configuration.
        assertEquals(1.3f, Robolectric.buildActivity(FavActivity.class).setup().get().getResources().getConfiguration().fontScale, 0);
        assertEquals(1.3f, Robolectric.buildActivity(TermsActivity.class).setup().get().getResources().getConfiguration().fontScale, 0);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingsFragment()).commitNow();
        assertEquals(1.3f, host.getBaseContext().getResources().getConfiguration().fontScale, 0);

        FontSizeSetActivity again = Robolectric.buildActivity(FontSizeSetActivity.class).setup().get();
        // Tapping x 0 on a fresh screen selects the smallest step.
        tap(again.mCustomSeekBar, 0);
        assertEquals(0.85f, again.currentScale, 0);
    }

    @Test
    public void leavingTheSizeUnchangedStoresAndReportsNothing() {
        FontSizeSetActivity activity = Robolectric.buildActivity(FontSizeSetActivity.class).setup().get();
        // Half the width lands on the standard step. Leaving the scale unchanged means back
        // reports RESULT_CANCELED and leaves the checked key out of the preferences file.
        tap(activity.mCustomSeekBar, activity.mCustomSeekBar.getWidth() / 2f);
        assertEquals(1.0f, activity.currentScale, 0);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertFalse(activity.getSharedPreferences("dream_pref_file", Context.MODE_PRIVATE).contains("android_rate_remind_interval"));
    }

    @Test
    public void thePrivacyPageLoadsItsUrlAndItsFeedbackLinkSendsAMail() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertEquals("隐私政策", activity.titleName.getText().toString());
        assertEquals("https://data.fortune-app.example/common/privacy_policy_cn.html", loaded(activity.mWebView));
        // Progress below 100 shows the bar with that value, and 100 hides it.
        shadowOf(activity.mWebView).getWebChromeClient().onProgressChanged(activity.mWebView, 40);
        assertEquals(View.VISIBLE, activity.mWebView.progressBar.getVisibility());
        assertEquals(40, activity.mWebView.progressBar.getProgress());
        shadowOf(activity.mWebView).getWebChromeClient().onProgressChanged(activity.mWebView, 100);
        assertEquals(View.GONE, activity.mWebView.progressBar.getVisibility());

        // The feedback link is consumed (true) and starts a mailto intent with a subject. An
        // ordinary https link returns false, so the WebView loads it itself.
        assertTrue(shadowOf(activity.mWebView).getWebViewClient().shouldOverrideUrlLoading(activity.mWebView, "js://webview/feedback"));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("mailto:feedback@mail.example"), mail.getData());
        assertEquals("【周公解梦】隐私政策反馈", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(shadowOf(activity.mWebView).getWebViewClient().shouldOverrideUrlLoading(activity.mWebView, "https://data.fortune-app.example/x.html"));

        activity.backBtn.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theTermsPageLoadsItsUrlAndItsFeedbackLinkSendsAMail() {
        TermsActivity activity = Robolectric.buildActivity(TermsActivity.class).setup().get();
        assertEquals("用户协议", activity.titleName.getText().toString());
        assertEquals("http://data.example/common/eula_default.html", loaded(activity.mWebView));

        // On the terms page, the report link opens mail to its own address.
        assertTrue(shadowOf(activity.mWebView).getWebViewClient().shouldOverrideUrlLoading(activity.mWebView, "js://webview/report"));
        assertEquals(Uri.parse("mailto:report@feedback.example"), shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(shadowOf(activity.mWebView).getWebViewClient().shouldOverrideUrlLoading(activity.mWebView, "js://other"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        activity.backBtn.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theChannelPicksThePages() {
        // The first channel value switches both the privacy and the terms URLs. The second changes
        // only the terms page and leaves privacy on its default page.
        channel("vivo");
        assertEquals("https://data.fortune-app.example/common/privacy_policy_alt.html",
                loaded(Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get().mWebView));
        assertEquals("http://data.example/common/eula_alternate.html",
                loaded(Robolectric.buildActivity(TermsActivity.class).setup().get().mWebView));
        channel("oppo");
        assertEquals("https://data.fortune-app.example/common/privacy_policy_cn.html",
                loaded(Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get().mWebView));
        assertEquals("http://data.example/common/eula_alternate.html",
                loaded(Robolectric.buildActivity(TermsActivity.class).setup().get().mWebView));
    }
}
