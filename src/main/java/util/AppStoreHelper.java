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
}
