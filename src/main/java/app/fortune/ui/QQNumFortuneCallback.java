/*
 * Handles the OkHttp reply to a QQ-number query. A body is parsed with Gson into a QQEntity and
 * posted to the activity's resultHandler. A network failure, or any error while reading or
 * parsing, hides the result section.
 */
package app.fortune.ui;

import android.os.Message;
import android.view.View;

import com.google.gson.Gson;
import com.elnenia.dream.model.QQEntity;
import com.elnenia.dream.ui.activity.QQNumFortuneActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class QQNumFortuneCallback implements Callback {
    public final QQNumFortuneActivity activity;
    public QQNumFortuneCallback(QQNumFortuneActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onFailure(Call call, IOException exception) {
        this.activity.resultShowPart.setVisibility(View.GONE);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // The raw body is stored in responseBody before parsing, so it is set even when Gson then
            // fails.
            this.activity.responseBody = response.body().string();
            QQEntity qqEntity = new Gson().fromJson(this.activity.responseBody, QQEntity.class);
            Message msg = Message.obtain();
            msg.obj = qqEntity;
            this.activity.resultHandler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
            activity.resultShowPart.setVisibility(View.GONE);
        }
    }

}
