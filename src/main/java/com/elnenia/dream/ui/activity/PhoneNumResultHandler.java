/*
 * Fills PhoneNumFortuneActivity's result views from a message whose obj is a map of strings. A
 * null obj hides the result area, and an empty map also shows an error toast. Otherwise four text
 * fields are set from their matching keys.
 */
package com.elnenia.dream.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.fortune.ui.LocalizedActivity;

import com.elnenia.dream.R;

import java.util.Map;

public class PhoneNumResultHandler extends Handler {
    private final PhoneNumFortuneActivity activity;

    public PhoneNumResultHandler(PhoneNumFortuneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The loading overlay is hidden for every message, whatever its content.
        activity.layoutLoading.setVisibility(View.GONE);
        Object obj = msg.obj;
        // A null result hides the area without a toast; only an empty map produces the error
        // toast.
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

                // A missing key or empty text leaves the previous text in place.
                if (result.containsKey("score")) {
                    String scoreStr = (String) result.get("score");
                    if (!TextUtils.isEmpty(scoreStr)) {
                        activity.scoreResult.setText(LocalizedActivity.convertChinese(scoreStr));
                    }
                }
                if (result.containsKey("baseCondition")) {
                    String baseConditionStr = (String) result.get("baseCondition");
                    if (!TextUtils.isEmpty(baseConditionStr)) {
                        activity.baseConditionResult.setText(LocalizedActivity.convertChinese(baseConditionStr));
                    }
                }
                if (result.containsKey("detailMeaning")) {
                    String detailMeaningStr = (String) result.get("detailMeaning");
                    if (!TextUtils.isEmpty(detailMeaningStr)) {
                        activity.detailMeanResult.setText(LocalizedActivity.convertChinese(detailMeaningStr));
                    }
                }
                // Unlike the name screen, this code never changes wuxing's visibility; it only
                // sets the text.
                if (result.containsKey("wuxing")) {
                    String wuxingStr = (String) result.get("wuxing");
                    if (!TextUtils.isEmpty(wuxingStr)) {
                        activity.wuxingResult.setText(LocalizedActivity.convertChinese(wuxingStr));
                    }
                }
            }

        }
    }
}
