/*
 * Runs a name-fortune lookup on click. It reads the typed name, hides the keyboard and stores the
 * built query URL in the activity's queryUrl. It then fetches that URL on a new thread and hands
 * the result map to the activity's resultHandler, showing the loading layout meanwhile.
 */
package app.fortune.ui;

import android.os.Message;
import android.view.View;

import com.elnenia.dream.ui.activity.NameFortuneActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public final class NameFortuneQueryListener implements View.OnClickListener {
    public final NameFortuneActivity activity;
    public final fetch.Fetcher fetcher;
    @Override
    public final void onClick(View view) {
        String text = this.activity.inputEditText.getText().toString();
        // Empty input does nothing: there is no keyboard change, no request and no loading layout.
        if (text.equals("")) {
            return;
        }

        NameFortuneActivity.hideKeyBoard(this.activity.btnCalculate);

        try {
            // If GB2312 is unsupported, queryUrl keeps its previous value and that value is
            // fetched.
            this.activity.queryUrl = "http://m.1518.com/xingming_view.php?word=" + URLEncoder.encode(text, "GB2312");
            // FrontType depends on the character count: a two-character name gives FrontType=1,
            // and a four-character name gives FrontType=2.
            if (text.length() <= 3) {
                this.activity.queryUrl = this.activity.queryUrl + "&FrontType=1";
            } else {
                this.activity.queryUrl = this.activity.queryUrl + "&FrontType=2";
            }
        }
        catch (UnsupportedEncodingException e) {e.printStackTrace();}

        // The worker thread reads queryUrl when it runs, not at click time. Its result map
        // reaches the activity through resultHandler.
        new Thread(new Runnable() {
            @Override
            public final void run() {
                Map<String, String> result =
                        fetcher.fetch(2,
                                activity.queryUrl);
                Message msg = Message.obtain();
                msg.obj = result;
                activity.resultHandler.sendMessage(msg);
            }
        }).start();
        // The loading layout is made visible only after start(), so the fetch may already be
        // running by then.
        this.activity.layoutLoading.setVisibility(View.VISIBLE);
    }

    public NameFortuneQueryListener(NameFortuneActivity activity, fetch.Fetcher fetcher) {
        this.activity = activity;
        this.fetcher = fetcher;
    }

}
