/*
 * Drives tab 4 of the main screen and checks the intent each row starts: mail feedback, share
 * chooser, store rating, and the favourites, privacy, terms and font-size screens. click() taps a
 * row and returns the next started activity the shadow recorded, so each call consumes one intent.
 * The no-mail case turns Robolectric's activity checking on so the mail intent fails to resolve,
 * then off so the fallback launch succeeds.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.elnenia.dream.MainTabs;
import com.elnenia.dream.R;
import com.elnenia.dream.ui.activity.FavActivity;
import com.elnenia.dream.ui.activity.FontSizeSetActivity;
import com.elnenia.dream.ui.activity.PrivacyPolicyActivity;
import com.elnenia.dream.ui.activity.TermsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /** The settings tab: tab 4 of the main screen. */
    private static AppCompatActivity showTab() {
        return MainTabs.show(4);
    }

    /**
     * Returns null if the row started nothing, so the caller's next call on the intent would
     * throw.
     */
    private static Intent click(AppCompatActivity activity, int row) {
        activity.findViewById(row).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void feedbackSendsAMailToTheFeedbackAddress() {
        Intent mail = click(showTab(), R.id.feedback_layout);
        // Uses ACTION_SENDTO with mailto data, which offers only mail apps, and puts the subject
        // in an extra.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:feedback@mail.example"), mail.getData());
        assertEquals("【周公解梦】意见反馈", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void withoutAMailAppFeedbackOffersToCopyTheWechatIdAndOpenWechat() {
        // With checking on, starting an intent that nothing resolves throws, as it would without a
        // mail app, so the row falls back to the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AppCompatActivity activity = showTab();
        activity.findViewById(R.id.feedback_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false); // WeChat is installed
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("support_wx_0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制微信号，打开微信添加客服", ShadowToast.getTextOfLatestToast());
        assertEquals("com.tencent.mm.ui.LauncherUI", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareSendsTheAppTextThroughTheChooser() {
        AppCompatActivity activity = showTab();
        Intent chooser = click(activity, R.id.share_layout);
        // Share wraps the send intent in a chooser titled from resources; the subject and text of
        // the inner intent also come from resources.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.share_app_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.share_app_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.share_app_text), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStorePageOfTheApp() {
        assertEquals(Uri.parse("market://details?id=com.elnenia.dream"), click(showTab(), R.id.rate_layout).getData());
    }

    @Test
    public void theOtherRowsOpenTheirScreens() {
        AppCompatActivity activity = showTab();
        assertEquals(FavActivity.class.getName(), click(activity, R.id.fav_layout).getComponent().getClassName());
        assertEquals(PrivacyPolicyActivity.class.getName(), click(activity, R.id.privacy_layout).getComponent().getClassName());
        assertEquals(TermsActivity.class.getName(), click(activity, R.id.terms_layout).getComponent().getClassName());

        // This row uses startActivityForResult, so it is read with getNextStartedActivityForResult
        // instead of click().
        activity.findViewById(R.id.text_size_layout).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FontSizeSetActivity.class.getName(), forResult.intent.getComponent().getClassName());
    }
}
