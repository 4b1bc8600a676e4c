/*
 * Fills NameFortuneActivity's result views from a message whose obj is a map of strings. A null
 * obj just hides the result area, and an empty map also shows an error toast. Otherwise the score
 * and wuxing texts are set, and an "array" JSON string is parsed into the adapter's list.
 */
package com.elnenia.dream.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;

import adapter.NameResultAdapter;
import app.fortune.ui.LocalizedActivity;

import com.elnenia.dream.R;
import com.elnenia.dream.model.FortuneBean;

import java.util.List;
import java.util.Map;

public final class NameResultHandler extends Handler {
    private final NameFortuneActivity activity;


    public NameResultHandler(NameFortuneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // The loading overlay is hidden for every message, whatever its content.
        activity.layoutLoading.setVisibility(View.GONE);
        Object obj = msg.obj;
        if (obj == null) {
            activity.resultShowPart.setVisibility(View.GONE);
        } else {
            // Values are read as String below, so any other value type fails at its cast.
            Map<String, Object> result = (Map<String, Object>) obj;
            if (result.isEmpty()) {
                activity.resultShowPart.setVisibility(View.GONE);
                Toast.makeText(activity, LocalizedActivity.convertChinese(activity.getResources().getString(R.string.there_is_a_something_wrong)), Toast.LENGTH_LONG).show();
            } else {
                activity.resultShowPart.setVisibility(View.VISIBLE);

                // A missing or empty score keeps the previous text.
                if (result.containsKey("score")) {
                    String scoreStr = (String) result.get("score");
                    if (!TextUtils.isEmpty(scoreStr)) {
                        activity.scoreResult.setText(LocalizedActivity.convertChinese(scoreStr));
                    }
                }
                // Wuxing is shown only when the key exists and its text is non-empty; every other
                // case hides it.
                if (result.containsKey("wuxing")) {
                    activity.wuxingResult.setVisibility(View.VISIBLE);
                    String wuxingStr = (String) result.get("wuxing");
                    if (!TextUtils.isEmpty(wuxingStr)) {
                        activity.wuxingResult.setText(LocalizedActivity.convertChinese(wuxingStr));
                    } else {
                        activity.wuxingResult.setVisibility(View.GONE);
                    }
                } else {
                    activity.wuxingResult.setVisibility(View.GONE);
                }
                // Replaces the whole list, so "[]" clears it; without the key, the previous list
                // stays.
                if (result.containsKey("array")) {
                    String resultStr = (String) result.get("array");
                    // The type token supplies List<FortuneBean>, which a plain class literal
                    // cannot express.
                    List<FortuneBean> list = new Gson().fromJson(resultStr, new FortuneListTypeToken().getType());
                    NameResultAdapter adapter = activity.resultAdapter;
                    adapter.data = list;
                    // Tells the list view to redraw from the new data.
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }
}
