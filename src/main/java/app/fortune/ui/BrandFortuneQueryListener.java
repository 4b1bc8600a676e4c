/*
 * Runs a brand lookup when the calculate button is clicked. It takes the input text and stores a
 * GB2312-encoded query URL in the activity's queryUrl. A new thread then fetches that URL through
 * fetcher.fetch(1, ...) and hands the result to the activity's resultHandler as a Message obj, so
 * the network call does not run on the click thread.
 */
package app.fortune.ui;

import android.os.Message;
import android.view.View;

import com.elnenia.dream.ui.activity.BrandFortuneActivity;

import fetch.Fetcher;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class BrandFortuneQueryListener implements View.OnClickListener {
    public final BrandFortuneActivity activity;
    public final Fetcher fetcher;

    public BrandFortuneQueryListener(BrandFortuneActivity brandFortuneActivity, Fetcher fetcher) {
        this.activity = brandFortuneActivity;
        this.fetcher = fetcher;
    }

    @Override
    public final void onClick(View view) {
        String text = this.activity.inputEditText.getText().toString();
        // Only the exact empty string is skipped; input made only of spaces still starts a query.
        if (!text.equals("")) {
            BrandFortuneActivity.hideKeyBoard(this.activity.btnCalculate);
            try {
                // The word is encoded as GB2312; if that throws, queryUrl keeps its earlier URL,
                // which is then fetched.
                this.activity.queryUrl = "http://m.1518.com/pinpai_view.php?word=" + URLEncoder.encode(text, "GB2312");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    Message msg = Message.obtain();
                    // queryUrl is read when the thread runs, not when the click happens.
                    msg.obj = BrandFortuneQueryListener.this.fetcher.fetch(1, BrandFortuneQueryListener.this.activity.queryUrl);
                    BrandFortuneQueryListener.this.activity.resultHandler.sendMessage(msg);
                }
            }).start();
            // The loading layout is shown only for non-empty input, after the fetch thread has
            // been started.
            this.activity.layoutLoading.setVisibility(View.VISIBLE);
        }
    }
}
