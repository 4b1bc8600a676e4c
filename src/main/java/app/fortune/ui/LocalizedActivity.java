/*
 * Base activity that adds two behaviours. convertChinese turns Simplified Chinese text into
 * Traditional only when the device's primary locale looks Traditional. getResources forces a font
 * scale read from FontScale onto each Resources lookup.
 */
package app.fortune.ui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatActivity;

import util.FontScale;

import java.io.IOException;
import java.util.Locale;

import chinese.Translator;

public class LocalizedActivity extends AppCompatActivity {
    public static String convertChinese(String str) {
        Locale locale;
        // On API 24 and up the first entry of the user's locale list is used; older versions fall
        // back to the single default locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }

        // 检测是否为繁体环境
        String localeString = locale.toString();
        // This is a substring match on Locale.toString(); for example, a zh-Hant-TW locale prints
        // as zh_TW_#Hant and matches, while zh_CN does not.
        boolean isTraditionalChinese = localeString.contains("Hant") ||
                localeString.contains("TW") ||
                localeString.contains("HK") ||
                localeString.contains("MO");

        // 只有在繁体环境下才进行转换
        if (!isTraditionalChinese) {
            return str; // 简体环境直接返回原文
        }

        // 繁体环境下进行转换
        String resultStr = str;
        // resultStr starts as the input, so if creating the translator or converting throws, the
        // caller gets the text unconverted.
        try {
            // The translator is created lazily and shared through the static Translator.instance,
            // which SearchTextWatcher also uses.
            if (Translator.instance == null) {
                Translator.instance = new Translator();
            }

            // 统一进行简转繁
            resultStr = Translator.instance.toTraditional(str);

            // 转换后"醜"改回"丑"，"周"改为"週"
            if (resultStr.contains("醜")) {
                resultStr = resultStr.replaceAll("醜", "丑");
            }
            if (resultStr.contains("周")) {
                resultStr = resultStr.replaceAll("周", "週");
            }
        } catch (IOException ioException) {
            ioException.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultStr;
    }

    @Override
    public final Resources getResources() {
        Resources res = super.getResources();
        float fontScale = FontScale.getFontScale(this);
        Configuration configuration = res.getConfiguration();
        configuration.fontScale = fontScale;
        // Each call writes the current font scale into the configuration and reapplies it, so a
        // changed FontScale value takes effect on the next lookup.
        res.updateConfiguration(configuration, res.getDisplayMetrics());

        return res;
    }
}
