/*
 * Runs a phone-number fortune lookup on click. Non-empty input is encoded into the activity's
 * queryUrl, and a new thread fetches it and posts the result map to the activity's resultHandler.
 * The loading layout is shown while the thread runs.
 */
package app.fortune.ui;

import android.os.Message;
import android.view.View;

import com.elnenia.dream.ui.activity.PhoneNumFortuneActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public final class PhoneNumFortuneQueryListener implements View.OnClickListener {
    public final PhoneNumFortuneActivity activity;
    public final fetch.Fetcher fetcher;
    @Override
    public final void onClick(View view) {
        String text = this.activity.inputEditText.getText().toString();
        // An empty field ends the click before the keyboard is hidden or any thread starts.
        if (text.equals("")) {
            return;
        }

        PhoneNumFortuneActivity.hideKeyBoard(this.activity.btnCalculate);

        try {
            // The number is encoded as GB2312, without validation; if that throws, queryUrl
            // keeps its earlier URL, which is then fetched.
            this.activity.queryUrl = "http://m.1518.com/shouji_view.php?word=" + URLEncoder.encode(text, "GB2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        new Thread(new Runnable() {
            @Override
            public final void run() {
                // queryUrl is read when the thread runs, so a later click that rewrites it before
                // this point changes which URL this thread fetches.
                Map<String, String> result =
                        fetcher.fetch(1, activity.queryUrl);
                Message msg = Message.obtain();
                msg.obj = result;
                activity.resultHandler.sendMessage(msg);
            }
        }).start();
        this.activity.layoutLoading.setVisibility(View.VISIBLE);
    }
    public PhoneNumFortuneQueryListener(PhoneNumFortuneActivity activity, fetch.Fetcher fetcher) {
        this.activity = activity;
        this.fetcher = fetcher;
    }

}
