/*
 * Drives the almanac screen under Robolectric and checks four things: the shown day's solar, lunar
 * and ganzhi lines match what the lunar calendar library computes; the day's terms come from the
 * local cache or from a download; the previous/next buttons and the date picker move the date; and
 * the calendar-app and back buttons behave. Each test starts the activity through open(). Most
 * first cut the network with offline(), so only the cache path runs. Results that arrive from
 * another thread are awaited with waitFor, which pumps the main looper between polls.
 */
package com.elnenia.dream.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.elnenia.dream.R;
import com.elnenia.dream.TestServer;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

import db.CalendarDatabase;

@RunWith(RobolectricTestRunner.class)
public class HuangLiActivityTest {
    /**
     * The Robolectric application, shared by the intent, the connectivity shadow, the database
     * helper and resource lookups, so all of them see the same per-test state.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Runs the whole create, start and resume sequence, so the views are bound and the first date
     * is already shown when a test reads them.
     */
    private HuangLiActivity open() {
        return Robolectric.buildActivity(HuangLiActivity.class, new Intent(context, HuangLiActivity.class)).setup().get();
    }

    /**
     * With no active network the connectivity manager reports no connection, which steers the
     * activity to its cache-only path; on a cache miss that path raises the no-network toast.
     */
    private void offline() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Polls up to 100 times at 50 ms, about five seconds in all, because posted results only run
     * when the main looper is idled; the final assert turns a timeout into a failure instead of a
     * silent pass.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Clicks and lets the debounced listeners arm again. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the unpadded key the cache is queried by: 5 March 2024 gives "2024-3-5", with the
     * month shifted by one because Calendar months start at zero.
     */
    private static String key(Calendar c) {
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Uses the same fields as key but in the form the solar line starts with, for example
     * 2025年5月4日; tests compare by prefix because the line goes on after the date.
     */
    private static String solarText(Calendar c) {
        return c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DAY_OF_MONTH) + "日";
    }

    /** Late in the evening, when west of China the day there has already turned. */
    private static Calendar day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // The month is given one-based and shifted to Calendar's zero-based form; seconds keep the
        // current time's values, since this overload sets only the fields it is given.
        c.set(year, month - 1, day, 23, 0);
        return c;
    }

    @Test
    public void openShowsTodayAndDownloadsCachesTheMonthOnAMiss() throws Exception {
        // Started before open(), since the cache is empty and the activity asks for the day's
        // terms while it is being set up.
        TestServer.start();
        Calendar today = Calendar.getInstance();
        // Expected values come from the same lunar library for the current day, so the assertions
        // hold whatever day the test runs.
        Lunar lunar = Solar.fromCalendar(today).getLunar();
        HuangLiActivity activity = open();

        assertTrue(activity.solarDate.getText().toString().startsWith(solarText(today)));
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), activity.solarDay.getText().toString());
        assertTrue(activity.lunarDate.getText().toString().endsWith(lunar.getDayInChinese()));
        assertTrue(activity.zodiacDate.getText().toString().startsWith(lunar.getYearInGanZhi() + "年\t"
                + lunar.getMonthInGanZhi() + "月\t" + lunar.getDayInGanZhi() + "日\t「生肖"));
        // The terms appear only after the download returns, so the test waits for the good-day
        // text before checking the other fields.
        waitFor(() -> activity.goodContent.getText().length() > 0);
        assertEquals(String.join(" ", lunar.getDayYi()), activity.goodContent.getText().toString());
        assertEquals(String.join(" ", lunar.getDayJi()), activity.badContent.getText().toString());
        assertTrue(activity.chongContent.getText().toString().contains(lunar.getDayChongDesc()));
        assertEquals(lunar.getDayPositionTai(), activity.taishenContent.getText().toString());
        assertTrue(activity.wuxingContent.getText().toString().startsWith(lunar.getDayNaYin()));
        assertTrue(activity.jishenyiquContent.getText().length() > 0);
        assertTrue(activity.xiongshenjinjiContent.getText().length() > 0);
        assertTrue(activity.zhibanxingshenContent.getText().toString().startsWith(lunar.getDayTianShen()));
        assertEquals(View.GONE, activity.layoutLoading.getVisibility());

        // A fresh helper reads what the activity wrote: one row for today, and one row per day of
        // the month in total (for example 30 in April), showing that a single miss caches the
        // whole month.
        CalendarDatabase database = new CalendarDatabase(context);
        assertEquals(1, database.queryByDate(key(today)).size());
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH),
                database.database.rawQuery("SELECT * FROM calendardayinfo", null).getCount());
    }

    @Test
    public void aFailedDownloadBlanksTheTermsHidesTheOverlayAndCachesNothing() throws Exception {
        TestServer.start();
        // Keeps the old value so the finally block can restore it for later tests; port 1 makes
        // the request fail to connect.
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1");
        try {
            HuangLiActivity activity = open();
            // Waits on the overlay rather than on the terms, because after a failure the terms
            // stay empty and only the overlay changes.
            waitFor(() -> activity.layoutLoading.getVisibility() == View.GONE);
            assertEquals("", activity.goodContent.getText().toString());
            // Nothing is stored for today after the failure, so a later open tries the network
            // again.
            assertEquals(0, new CalendarDatabase(context).queryByDate(key(Calendar.getInstance())).size());
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }

    @Test
    public void aCachedDayIsShownWithoutTheNetwork() {
        offline();
        Calendar today = Calendar.getInstance();
        // Seeds today's row directly into calendardayinfo with hand-picked values, so matching
        // text proves the screen read the cache and not a computed day.
        new CalendarDatabase(context).database.execSQL("INSERT INTO calendardayinfo (date, suit, avoid, chong, zrxs, jsyq,"
                + " xsyj, tszf, wuxing, time) VALUES (?,?,?,?,?,?,?,?,?,?)", new Object[] {key(today), "祭祀 出行", "动土",
                "冲(戊午)马", "金匮", "天恩", "月建", "占门碓", "海中金", ""});
        HuangLiActivity activity = open();

        assertEquals("祭祀 出行", activity.goodContent.getText().toString());
        assertEquals("动土", activity.badContent.getText().toString());
        assertEquals("海中金", activity.wuxingContent.getText().toString());
        // No toast appears because the cache hit comes before any network check.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void offlineOnACacheMissShowsTheNoNetworkToast() {
        offline();
        HuangLiActivity activity = open();

        // On an offline miss the terms stay blank and the overlay is hidden, instead of loading
        // forever.
        assertEquals(context.getString(R.string.no_net_1), ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.goodContent.getText().toString());
        assertEquals(View.GONE, activity.layoutLoading.getVisibility());
    }

    @Test
    public void previousAndNextDayStepAndWrapToTodayAtTheEnds() {
        offline();
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        HuangLiActivity activity = open();
        View prev = activity.findViewById(R.id.prevButton);
        View next = activity.findViewById(R.id.nextButton);

        click(prev);
        assertTrue(activity.solarDate.getText().toString().startsWith(solarText(yesterday)));
        click(next);
        assertTrue(activity.solarDate.getText().toString().startsWith(solarText(today)));

        // From 1 January 1902 a step back, and from 31 December 2037 a step forward, both land on
        // today instead of moving past those days.
        activity.updateDate(day(1902, 1, 1).getTime());
        click(prev);
        assertTrue(activity.solarDate.getText().toString().startsWith(solarText(today)));
        activity.updateDate(day(2037, 12, 31).getTime());
        click(next);
        assertTrue(activity.solarDate.getText().toString().startsWith(solarText(today)));
        // The picker's date is checked as well, because it must follow the shown day after the
        // wrap.
        assertEquals(today.get(Calendar.DAY_OF_MONTH), activity.picker.getDate().get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void lunarLineAndZodiacFollowTheLunarYear() {
        offline();
        HuangLiActivity activity = open();

        activity.updateDate(day(2024, 1, 20).getTime());
        // Before the Spring Festival both lines name the lunar year that is ending.
        assertEquals("农历癸卯年腊月初十", activity.lunarDate.getText().toString());
        assertEquals("癸卯年\t乙丑月\t癸未日\t「生肖兔」", activity.zodiacDate.getText().toString());
        activity.updateDate(day(2023, 3, 22).getTime());
        assertEquals("农历癸卯年二月初一", activity.lunarDate.getText().toString());
        // A mid-year day falls after the Spring Festival, so its zodiac belongs to that same year.
        activity.updateDate(day(2016, 6, 1).getTime());
        assertTrue(activity.zodiacDate.getText().toString().endsWith("「生肖猴」"));
    }

    @Test
    public void titleDateOpensThePickerWhoseControlsPickTodaySwitchModesAndConfirm() {
        offline();
        HuangLiActivity activity = open();
        // Tapping the title date shows the picker as a dialog; the following steps work on its
        // root view and its row of wheels.
        click(activity.findViewById(R.id.ll_titleDate));
        assertTrue(activity.picker.isShowing());
        assertNotNull(ShadowDialog.getLatestDialog());
        View root = activity.picker.rootView;
        LinearLayout wheels = root.findViewById(R.id.timepicker);

        // Lunar mode gives the month wheel named lunar months and sets the wheel weights to 1.0
        // and 1.1; solar mode removes the named values and sets the first weight back to 0.8.
        click(root.findViewById(R.id.picker_lunar));
        assertTrue(activity.picker.options.isLunarMode);
        assertTrue(java.util.Arrays.asList(activity.picker.monthWheel.getDisplayedValues()).contains("腊月"));
        assertEquals(1.0f, ((LinearLayout.LayoutParams) wheels.getChildAt(0).getLayoutParams()).weight, 0f);
        assertEquals(1.1f, ((LinearLayout.LayoutParams) wheels.getChildAt(1).getLayoutParams()).weight, 0f);
        click(root.findViewById(R.id.picker_solar));
        assertFalse(activity.picker.options.isLunarMode);
        assertNull(activity.picker.monthWheel.getDisplayedValues());
        assertEquals(0.8f, ((LinearLayout.LayoutParams) wheels.getChildAt(0).getLayoutParams()).weight, 0f);

        // Sets the date directly instead of scrolling the wheels; confirming closes the picker and
        // updates both the solar line and the year-month title.
        activity.picker.setDate(day(2025, 5, 4));
        click(root.findViewById(R.id.picker_confirm));
        assertFalse(activity.picker.isShowing());
        assertTrue(activity.solarDate.getText().toString().startsWith("2025年5月4日"));
        assertEquals("2025年5月", activity.titleDate.getText().toString());

        click(activity.findViewById(R.id.ll_titleDate));
        // The today button closes the picker and returns to the current day without needing a
        // confirm.
        click(root.findViewById(R.id.picker_today));
        assertFalse(activity.picker.isShowing());
        assertTrue(activity.solarDate.getText().toString().startsWith(solarText(Calendar.getInstance())));
    }

    @Test
    public void calendarButtonOpensTheStorePageWhenTheAppIsMissing() {
        offline();
        HuangLiActivity activity = open();

        // No calendar app is installed here, so the button shows the download text, and a click
        // starts an ACTION_VIEW intent for a store page.
        assertEquals(context.getString(R.string.download_calendar_app), activity.downloadCalendar.getText().toString());
        assertEquals(View.VISIBLE, activity.downloadCalendar.getVisibility());
        click(activity.downloadCalendar);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.orangestudio.calendar", started.getDataString());
    }

    @Test
    public void calendarButtonLaunchesTheInstalledApp() {
        offline();
        // Registers the package and a launcher activity with an intent filter in the shadow
        // package manager, so a launch intent for that package resolves; without the filter the
        // app would count as missing.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.orangestudio.calendar";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(info.packageName);
        ActivityInfo main = new ActivityInfo();
        main.packageName = info.packageName;
        main.name = "Main";
        shadowOf(context.getPackageManager()).addOrUpdateActivity(main);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(
                new android.content.ComponentName(info.packageName, "Main"),
                new android.content.IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_LAUNCHER); }});
        HuangLiActivity activity = open();

        // Once the package resolves, the label switches to the open text and a click starts an
        // activity in that package.
        assertEquals(context.getString(R.string.open_calendar_app), activity.downloadCalendar.getText().toString());
        click(activity.downloadCalendar);
        assertEquals(info.packageName, shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void calendarButtonIsHiddenOnTheGoogleChannel() throws Exception {
        offline();
        // Writes the channel metadata into the app's own package info before open(), because the
        // activity reads it during setup; with this value the button turns invisible but keeps its
        // space.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", "google");
        HuangLiActivity activity = open();

        assertEquals(View.INVISIBLE, activity.downloadCalendar.getVisibility());
    }

    @Test
    public void backFinishes() {
        offline();
        HuangLiActivity activity = open();
        click(activity.findViewById(R.id.back_btn));
        assertTrue(activity.isFinishing());
    }
}
