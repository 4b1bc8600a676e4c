/*
 * Runs a company-name lookup on click. It hides the keyboard and stores a GB2312-encoded query URL
 * in the activity's queryUrl. A new thread fetches it through fetcher.fetch(1, ...) and posts the
 * result to resultHandler as a Message obj, while the click thread only shows the loading layout.
 */
package app.fortune.ui;

import android.os.Message;
import android.view.View;

import com.elnenia.dream.ui.activity.CompanyFortuneActivity;

import fetch.Fetcher;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class CompanyFortuneQueryListener implements View.OnClickListener {
    public final CompanyFortuneActivity activity;
    public final Fetcher fetcher;

    public CompanyFortuneQueryListener(CompanyFortuneActivity companyFortuneActivity, Fetcher fetcher) {
        this.activity = companyFortuneActivity;
        this.fetcher = fetcher;
    }

    @Override
    public final void onClick(View view) {
        String text = this.activity.inputEditText.getText().toString();
        // Only the exact empty string is skipped, so a name made of spaces still starts a query.
        if (!text.equals("")) {
            CompanyFortuneActivity.hideKeyBoard(this.activity.btnCalculate);
            try {
                // The name is encoded as GB2312; if that throws, queryUrl keeps its earlier
                // URL, which is then fetched.
                this.activity.queryUrl = "http://m.1518.com/gongsi_view.php?word=" + URLEncoder.encode(text, "GB2312");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    Message msg = Message.obtain();
                    // queryUrl is read when the thread runs, not at click time.
                    msg.obj = CompanyFortuneQueryListener.this.fetcher.fetch(1, CompanyFortuneQueryListener.this.activity.queryUrl);
                    CompanyFortuneQueryListener.this.activity.resultHandler.sendMessage(msg);
                }
            }).start();
            // The loading layout is shown only for non-empty input, once the fetch thread has
            // started.
            this.activity.layoutLoading.setVisibility(View.VISIBLE);
        }
    }
}
