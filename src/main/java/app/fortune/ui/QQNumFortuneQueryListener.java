/*
 * Validates a QQ number typed into the activity and queries it asynchronously with OkHttp.
 * QQNumFortuneCallback then delivers the parsed result or hides the result section.
 */
package app.fortune.ui;

import android.view.View;
import android.widget.Toast;

import com.elnenia.dream.R;
import com.elnenia.dream.ui.activity.QQNumFortuneActivity;

import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class QQNumFortuneQueryListener implements View.OnClickListener {
    public final QQNumFortuneActivity activity;
    @Override
    public final void onClick(View view) {
        String text = this.activity.inputEditText.getText().toString();
        if (text.equals("")) {
            return;
        }
        // The whole text must be 5 to 15 digits not starting with 0, so "a12345b" is refused.
        if (!Pattern.compile("[1-9][0-9]{4,14}").matcher(text).matches()) {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.qq_number_invalid), Toast.LENGTH_SHORT).show();
            return;
        }

        QQNumFortuneActivity.hideKeyBoard(this.activity.btnCalculate);

        // The text, digits only, goes into the query as it is.
        this.activity.queryUrl = "http://japi.juhe.cn/qqevaluate/qq?key=YOUR_API_KEY&qq=" + text;

        // The loading layout is shown before the call is queued, and enqueue returns at once, so
        // onClick never waits on the network.
        this.activity.layoutLoading.setVisibility(View.VISIBLE);
        // A new client is built on every click.
        OkHttpClient httpClient = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(this.activity.queryUrl);
        builder.get();
        Request request = builder.build();
        httpClient.newCall(request).enqueue(new QQNumFortuneCallback(this.activity));
    }

    public QQNumFortuneQueryListener(QQNumFortuneActivity activity) {
        this.activity = activity;
    }


}
