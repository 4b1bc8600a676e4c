package com.elnenia.dream.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.util.Map;

import app.fortune.ui.LocalizedActivity;

/**
 * Writes a query result into CompanyFortuneActivity's views on the looper it was built on.
 */
public final class ResultHandler extends Handler {
    public final CompanyFortuneActivity activity;

    public ResultHandler(CompanyFortuneActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void handleMessage(Message msg) {
        // The loading overlay is hidden for every message, including null or empty results.
        activity.layoutLoading.setVisibility(View.GONE);
        //显示结果
        Object result = msg.obj;
        if (result != null) {
            // msg.obj must be a Map<String, String>. Any other type throws ClassCastException
            // here.
            Map<String, String> infoMap = (Map<String, String>) result;
            if (!infoMap.isEmpty()) {
                activity.resultShowPart.setVisibility(View.VISIBLE);
                // A missing or empty value keeps the text from the previous result instead of
                // clearing it.
                if (infoMap.containsKey("score") && !TextUtils.isEmpty(infoMap.get("score"))) {
                    activity.scoreResult.setText(LocalizedActivity.convertChinese(infoMap.get("score")));
                }
                if (infoMap.containsKey("baseCondition")
                        && !TextUtils.isEmpty(infoMap.get("baseCondition"))) {
                    activity.baseConditionResult.setText(
                            LocalizedActivity.convertChinese(infoMap.get("baseCondition")));
                }
                if (infoMap.containsKey("detailMeaning")
                        && !TextUtils.isEmpty(infoMap.get("detailMeaning"))) {
                    activity.detailMeanResult.setText(
                            LocalizedActivity.convertChinese(infoMap.get("detailMeaning")));
                }
                // Only the wuxing row's visibility follows the data. It is hidden when the key is
                // absent or its value is empty.
                if (infoMap.containsKey("wuxing")) {
                    activity.wuxingResult.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(infoMap.get("wuxing"))) {
                        activity.wuxingResult.setText(
                                LocalizedActivity.convertChinese(infoMap.get("wuxing")));
                    } else {
                        activity.wuxingResult.setVisibility(View.GONE);
                    }
                } else {
                    activity.wuxingResult.setVisibility(View.GONE);
                }
            } else {
                // An empty map counts as a failed lookup: results are hidden and a long toast is
                // shown.
                activity.resultShowPart.setVisibility(View.GONE);
                Toast toast = Toast.makeText(activity,
                        LocalizedActivity.convertChinese(
                                activity.getResources().getString(2131755188)),
                        Toast.LENGTH_LONG);
                toast.show();
            }
        } else {
            // A null result hides the results with no toast.
            activity.resultShowPart.setVisibility(View.GONE);
        }
    }
}
