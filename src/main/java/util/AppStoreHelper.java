package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.nlf.calendar.Lunar;

/**
 * Store pages, and the names and icons of years, lunar days, signs and animals.
 */
public class AppStoreHelper {
    /** Opens the store's page of the package: the market app, else the store's web page. */
    public static void openAppStore(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** The stem-branch name of a year, e.g. 2024 gives 甲辰. */
    public static String getGanZhiYear(int year) {
        return Lunar.fromYmd(year, 6, 1).getYearInGanZhi();
    }

    /** The name of a lunar day 1..30, e.g. 1 gives 初一, 21 gives 廿一. */
    public static String getLunarDayName(int day) {
        return Lunar.fromYmd(2000, 1, day).getDayInChinese();
    }

    /** The icon of a sign, 0 Aries .. 11 Pisces; any other id gives Aries. */
    public static int getXingzuoIconRes(int xingzuoId) {
        int[] icons = {com.elnenia.dream.R.drawable.xz_aries, com.elnenia.dream.R.drawable.xz_taurus,
                com.elnenia.dream.R.drawable.xz_gemini, com.elnenia.dream.R.drawable.xz_cancer,
                com.elnenia.dream.R.drawable.xz_leo, com.elnenia.dream.R.drawable.xz_virgo,
                com.elnenia.dream.R.drawable.xz_libra, com.elnenia.dream.R.drawable.xz_scorpio,
                com.elnenia.dream.R.drawable.xz_sagittarius, com.elnenia.dream.R.drawable.xz_capricorn,
                com.elnenia.dream.R.drawable.xz_aquarius, com.elnenia.dream.R.drawable.xz_pisces};
        return icons[xingzuoId >= 0 && xingzuoId < 12 ? xingzuoId : 0];
    }

    /** The birth dates of a sign, 0 Aries .. 11 Pisces; any other id gives Aries. */
    public static String getBirthDateText(int xingzuoId) {
        String[] dates = {"3.21-4.19", "4.20-5.20", "5.21-6.21", "6.22-7.22", "7.23-8.22", "8.23-9.22",
                "9.23-10.23", "10.24-11.22", "11.23-12.21", "12.22-1.19", "1.20-2.18", "2.19-3.20"};
        return dates[xingzuoId >= 0 && xingzuoId < 12 ? xingzuoId : 0];
    }

    /** The icon of an animal, 0 rat .. 11 pig; any other id gives the rat. */
    public static int getIconRes(int shengxiaoId) {
        int[] icons = {com.elnenia.dream.R.drawable.sx_shu, com.elnenia.dream.R.drawable.sx_niu,
                com.elnenia.dream.R.drawable.sx_hu, com.elnenia.dream.R.drawable.sx_tu,
                com.elnenia.dream.R.drawable.sx_long, com.elnenia.dream.R.drawable.sx_she,
                com.elnenia.dream.R.drawable.sx_ma, com.elnenia.dream.R.drawable.sx_yang,
                com.elnenia.dream.R.drawable.sx_hou, com.elnenia.dream.R.drawable.sx_ji,
                com.elnenia.dream.R.drawable.sx_gou, com.elnenia.dream.R.drawable.sx_zhu};
        return icons[shengxiaoId >= 0 && shengxiaoId < 12 ? shengxiaoId : 0];
    }
}
