/*
 * Turns a query-result message into UI state on CarBoardNumFortuneActivity. handleMessage first
 * hides the loading overlay, then expects msg.obj to be a Map of string keys to strings. A null
 * object hides the result panel, and an empty map hides it and shows a long error toast. Any other
 * map shows the panel and writes each present, non-empty value of score, baseCondition,
 * detailMeaning and wuxing into its view after convertChinese.
 */
package com.elnenia.dream.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.elnenia.dream.R;

import app.fortune.ui.LocalizedActivity;

import java.util.Map;

public final class CarBoardResultHandler extends Handler {

    /**
     * The views are read through this reference on each message, so they must be bound before the
     * first message arrives.
     */
    public final CarBoardNumFortuneActivity activity;

    public CarBoardResultHandler(CarBoardNumFortuneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        activity.layoutLoading.setVisibility(View.GONE);//不管结果如何,加载完成后都要收起进度指示器

        if (msg.obj != null) {
            // This is an unchecked cast, so any other object type throws ClassCastException here.
            Map<String, String> resultMap = (Map<String, String>) msg.obj;
            if (resultMap.isEmpty()) {
                activity.resultShowPart.setVisibility(View.GONE);//隐藏结果显示部分
                Toast.makeText(activity, LocalizedActivity.convertChinese(activity.getResources().getString(R.string.get_data_error))
                        , Toast.LENGTH_LONG).show();
            } else {
                // A missing or empty value leaves that view's earlier text in place; for example,
                // {score=88} after a previous result updates the score but keeps the old meaning
                // text.
                activity.resultShowPart.setVisibility(View.VISIBLE);//显示结果界面
                //显示具体结果
                if (resultMap.containsKey("score")) {
                    String scoreStr = resultMap.get("score");
                    if (!TextUtils.isEmpty(scoreStr)) {
                        activity.scoreResult.setText(LocalizedActivity.convertChinese(scoreStr));
                    }
                }
                if (resultMap.containsKey("baseCondition")) {
                    String baseConditionStr = resultMap.get("baseCondition");
                    if (!TextUtils.isEmpty(baseConditionStr)) {
                        activity.baseConditionResult.setText(LocalizedActivity.convertChinese(baseConditionStr));
                    }
                }
                if (resultMap.containsKey("detailMeaning")) {
                    String detailMeaningStr = resultMap.get("detailMeaning");
                    if (!TextUtils.isEmpty(detailMeaningStr)) {
                        activity.detailMeanResult.setText(LocalizedActivity.convertChinese(detailMeaningStr));
                    }
                }
                if (resultMap.containsKey("wuxing")) {
                    String wuxingStr = resultMap.get("wuxing");
                    if (!TextUtils.isEmpty(wuxingStr)) {
                        activity.wuxingResult.setText(LocalizedActivity.convertChinese(wuxingStr));
                    }
                }
            }
        } else {
            activity.resultShowPart.setVisibility(View.GONE);//隐藏结果显示部分
        }
    }

}
