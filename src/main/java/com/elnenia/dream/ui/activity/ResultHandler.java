/*
 * Routes a fetch-result message to one of two screens. Each constructor fixes which activity the
 * handler serves and leaves the other reference null. handleMessage picks the matching view fields
 * on every call and hides the loading overlay. It then shows the panel for a non-empty map, hides
 * it for null, or hides it and toasts an error for an empty map. Score, base condition and meaning
 * are written only when their value is non-empty, while the wuxing view is also shown or hidden
 * depending on its value.
 */
package com.elnenia.dream.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elnenia.dream.R;

import app.fortune.ui.LocalizedActivity;

import java.util.Map;

/**
 * Applies a fetch result, a Map of string keys to strings, to the result views of
 * BrandFortuneActivity or CompanyFortuneActivity, whichever built it.
 */
public final class ResultHandler extends Handler {

    /**
     * Used for the toast context and resources; it is the same object as whichever specific field
     * is non-null.
     */
    public final LocalizedActivity activity;
    /**
     * Exactly one of these two is non-null, and handleMessage branches on brandActivity.
     */
    private final BrandFortuneActivity brandActivity;
    private final CompanyFortuneActivity companyActivity;

    public ResultHandler(BrandFortuneActivity activity) {
        this.activity = activity;
        this.brandActivity = activity;
        this.companyActivity = null;
    }

    public ResultHandler(CompanyFortuneActivity activity) {
        this.activity = activity;
        this.brandActivity = null;
        this.companyActivity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Read per message: the views are bound after this handler is built.
        FrameLayout layoutLoading = brandActivity != null ? brandActivity.layoutLoading : companyActivity.layoutLoading;
        LinearLayout resultShowPart = brandActivity != null ? brandActivity.resultShowPart : companyActivity.resultShowPart;
        TextView scoreResult = brandActivity != null ? brandActivity.scoreResult : companyActivity.scoreResult;
        TextView baseConditionResult = brandActivity != null ? brandActivity.baseConditionResult : companyActivity.baseConditionResult;
        TextView detailMeanResult = brandActivity != null ? brandActivity.detailMeanResult : companyActivity.detailMeanResult;
        TextView wuxingResult = brandActivity != null ? brandActivity.wuxingResult : companyActivity.wuxingResult;
        // Hidden before any branch, so the overlay clears even for a null or empty result.
        layoutLoading.setVisibility(View.GONE);//不管结果如何,加载完成后都要收起进度指示器

        if (msg.obj != null) {
            // This is an unchecked cast, so a non-Map object throws ClassCastException here.
            Map<String, String> resultMap = (Map<String, String>) msg.obj;
            if (resultMap.isEmpty()) {
                resultShowPart.setVisibility(View.GONE);//隐藏结果显示部分
                Toast.makeText(activity, LocalizedActivity.convertChinese(activity.getResources().getString(R.string.get_data_error))
                        , Toast.LENGTH_LONG).show();
            } else {
                // Absent or empty score, baseCondition or detailMeaning values keep the text from
                // a previous result rather than clearing it.
                resultShowPart.setVisibility(View.VISIBLE);//显示结果界面
                //显示具体结果
                if (resultMap.containsKey("score")) {
                    String scoreStr = resultMap.get("score");
                    if (!TextUtils.isEmpty(scoreStr)) {
                        scoreResult.setText(LocalizedActivity.convertChinese(scoreStr));
                    }
                }
                if (resultMap.containsKey("baseCondition")) {
                    String baseConditionStr = resultMap.get("baseCondition");
                    if (!TextUtils.isEmpty(baseConditionStr)) {
                        baseConditionResult.setText(LocalizedActivity.convertChinese(baseConditionStr));
                    }
                }
                if (resultMap.containsKey("detailMeaning")) {
                    String detailMeaningStr = resultMap.get("detailMeaning");
                    if (!TextUtils.isEmpty(detailMeaningStr)) {
                        detailMeanResult.setText(LocalizedActivity.convertChinese(detailMeaningStr));
                    }
                }
                if (resultMap.containsKey("wuxing")) {
                    // Shown first so a value present now undoes a hide from an earlier message,
                    // then hidden again if the value is empty: {wuxing=""} ends GONE, while
                    // {wuxing=x} ends VISIBLE showing converted x.
                    wuxingResult.setVisibility(View.VISIBLE);
                    String wuxingStr = resultMap.get("wuxing");
                    if (!TextUtils.isEmpty(wuxingStr)) {
                        wuxingResult.setText(LocalizedActivity.convertChinese(wuxingStr));
                    } else {
                        wuxingResult.setVisibility(View.GONE);//无五行结果时,不显示
                    }
                } else {
                    // No wuxing key at all hides the view, so a map holding only score still shows
                    // the panel without it.
                    wuxingResult.setVisibility(View.GONE);
                }
            }
        } else {
            resultShowPart.setVisibility(View.GONE);//隐藏结果显示部分
        }
    }

}
