/*
 * Runs a licence-plate lookup on click. Non-empty input is upper-cased and written back into the
 * field, and the keyboard is hidden. A GB2312-encoded query URL is stored in the activity's
 * queryUrl, and a new thread fetches it with fetcher.fetch(1, ...) and sends the result to
 * resultHandler as a Message obj. The loading layout is then shown from the click thread.
 */
package app.fortune.ui;

import android.os.Message;
import android.view.View;

import com.elnenia.dream.ui.activity.CarBoardNumFortuneActivity;

import fetch.Fetcher;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class CarBoardNumQueryListener implements View.OnClickListener {
    public final CarBoardNumFortuneActivity activity;
    public final Fetcher fetcher;

    public CarBoardNumQueryListener(CarBoardNumFortuneActivity carBoardNumFortuneActivity, Fetcher fetcher) {
        this.activity = carBoardNumFortuneActivity;
        this.fetcher = fetcher;
    }

    @Override
    public final void onClick(View view) {
        String text = this.activity.inputEditText.getText().toString();
        // Only the exact empty string is skipped, so input made only of spaces is still sent.
        if (!text.equals("")) {
            String upper = text.toUpperCase();
            this.activity.inputEditText.setText(upper);
            // Writing the text back moves the cursor, so it is set after the last character; for
            // example, typing abc12 shows ABC12 with the cursor at 5.
            this.activity.inputEditText.setSelection(upper.length());
            CarBoardNumFortuneActivity.hideKeyBoard(this.activity.btnCalculate);
            try {
                // The text is encoded as GB2312; if that throws, queryUrl keeps its earlier URL,
                // which is then fetched.
                this.activity.queryUrl = "http://m.1518.com/chepai_view.php?word=" + URLEncoder.encode(upper, "GB2312");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    Message msg = Message.obtain();
                    // The URL is taken from the activity field when the thread runs rather than
                    // being captured at click time.
                    msg.obj = CarBoardNumQueryListener.this.fetcher.fetch(1, CarBoardNumQueryListener.this.activity.queryUrl);
                    CarBoardNumQueryListener.this.activity.resultHandler.sendMessage(msg);
                }
            }).start();
            this.activity.layoutLoading.setVisibility(View.VISIBLE);
        }
    }
}
