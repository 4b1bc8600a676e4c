/*
 * Base class for the app's screens. It reports each resume and pause to the Umeng MobclickAgent
 * analytics library. It also provides helpers that convert Simplified Chinese text to Traditional
 * with JChineseConvertor, either always or only when the device locale's country is not CN.
 * Subclasses pass the titles and labels they display through changeText. Each helper returns its
 * input unchanged if the converter throws an IOException.
 */
package com.elnenia.dream;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import taobe.tec.jcc.JChineseConvertor;

public class BaseActivity extends AppCompatActivity {

    @Override
    public void onResume() {
        super.onResume();

        // Pairs with the MobclickAgent.onPause call below so the analytics library can time each
        // visible session. A subclass that overrides this must still call super.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }

    public void UmengEvent(String eventId, String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);

    }

    public String changeText(String s) {
        // The decision rests on the country only. For example, "TW" or an empty country (a
        // language-only locale) both lead to conversion, and only "CN" keeps the input.
        String lan = getResources().getConfiguration().locale.getCountry();
        if (lan.equals("CN")) {
            return s;
        } else {
            try {
                return JChineseConvertor.getInstance().s2t(s);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return s;
    }

    /**
     * Static twin of changeText for callers that hold a Context but are not a BaseActivity, such
     * as adapters. It uses the same locale rule and the same fallback.
     */
    public static String changeText(Context mContext, String s) {
        String lan = mContext.getResources().getConfiguration().locale.getCountry();
        if (lan.equals("CN")) {
            return s;
        } else {
            try {
                return JChineseConvertor.getInstance().s2t(s);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return s;
    }

    public static String s2t(String s) {
        try {
            return JChineseConvertor.getInstance().s2t(s);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Inverse of s2t. On an IOException it returns the original Traditional text.
     */
    public static String t2s(String t) {
        try {
            return JChineseConvertor.getInstance().t2s(t);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return t;
    }
}
