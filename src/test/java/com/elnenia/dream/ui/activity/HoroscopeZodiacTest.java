/*
 * Tests the constellation and Chinese zodiac screens: taps on the main tabs' grids, the horoscope
 * read from the test server or from a bundled asset, the period buttons, and the interstitial
 * switch. The server reading arrives asynchronously, so waitFor polls a condition while idling the
 * main looper, and every click also idles the looper so posted work runs before the asserts.
 * Offline is simulated by clearing the active network info, and a failed request by pointing the
 * HTTP proxy at port 1; both cases must end with asset text. Server-backed expectations come from
 * the same JSON fetched directly through HttpClient rather than from literals.
 */
package com.elnenia.dream.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;


import com.elnenia.dream.MainTabs;
import com.elnenia.dream.R;
import com.elnenia.dream.TestServer;
import com.elnenia.dream.model.XingzuoBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import adconfig.AdConfigStore;
import http.HttpClient;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeZodiacTest {
    /**
     * Shared application context, used for the connectivity service, string resources and the ad
     * config store.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    private void offline() {
        // Clearing the active network info makes the screens take their offline path and read the
        // asset.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Idling the main looper after the click runs anything the click posted, so the asserts see
     * the new state.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 100 times, 50 ms apart (about five seconds), idling the main looper each time so
     * results posted back can apply. The final assert fails if the condition never became true.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Shows the tab's fragment, taps cell 4 of its grid and gives the activity that the tap starts. */
    private Intent tapCellFour(int tab) {
        // Each grid tab must have twelve cells. The view for position 4 is built and clicked
        // directly, so the tap goes through that view's own click listener.
        MainActivity host = MainTabs.show(tab);
        GridView grid = MainTabs.fragment(host, tab).getView().findViewById(R.id.gridView);
        assertEquals(12, grid.getAdapter().getCount());
        click(grid.getAdapter().getView(4, null, grid));
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * When extra is null, no id is added. This is how the tests reach each screen's default sign
     * or animal.
     */
    private static <T extends android.app.Activity> T open(Class<T> type, String extra, int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extra != null) {
            intent.putExtra(extra, id);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void constellationTabOpensTheTappedSign() {
        Intent started = tapCellFour(1);
        assertEquals(XingzuoActivity.class.getName(), started.getComponent().getClassName());
        // Cell 4 passes 4 as "xingzuo_id", so the id equals the grid position.
        assertEquals(4, started.getIntExtra("xingzuo_id", -1));
    }

    @Test
    public void horoscopeShowsTheServersReadingAndTheTabsSwitchPeriods() throws Exception {
        TestServer.start();
        // Fetches the reading the screen will load for id 4, so the expected values come from the
        // server data.
        XingzuoBean reading = new Gson().fromJson(new HttpClient().getText("http://data.example/app/xingzuo/leo.json"), XingzuoBean.class);
        XingzuoActivity activity = open(XingzuoActivity.class, "xingzuo_id", 4);

        assertEquals("狮子座", activity.titleTextView.getText().toString());
        assertEquals("7.23-8.22", activity.birthXingzuo.getText().toString());
        // Once the summary is filled, the loading layout must be hidden.
        waitFor(() -> activity.todayTomorrowPresummary.getText().length() > 0);
        assertEquals(View.GONE, activity.layoutLoading.getVisibility());
        assertEquals(reading.getToday().getSummary(), activity.todayTomorrowPresummary.getText().toString());
        // Star counts arrive as strings in the JSON and are parsed into the integer each star view
        // holds.
        assertEquals(Integer.parseInt(reading.getToday().getSummaryStar()), activity.star0.star);
        assertEquals(Integer.parseInt(reading.getToday().getLoveStar()), activity.star2.star);
        assertEquals(reading.getToday().getHealthNum(), activity.healthLuckDegree.getText().toString());
        assertEquals(reading.getToday().getColor(), activity.colorLuckDegree.getText().toString());
        assertEquals(reading.getToday().getNumber(), activity.moneyLuckDegree.getText().toString());
        assertEquals(reading.getToday().getStar(), activity.loveLuckDegree.getText().toString());
        assertEquals(reading.getToday().getLove(), activity.loveLuckContent.getText().toString());

        // The week button becomes selected, shows week data, hides the number row and swaps the
        // health label for the summary label. The tomorrow button later restores both.
        click(activity.findViewById(R.id.button_week));
        assertTrue(activity.buttonWeek.isSelected());
        assertEquals(reading.getWeek().getSummary(), activity.todayTomorrowPresummary.getText().toString());
        assertEquals(Integer.parseInt(reading.getWeek().getMoneyStar()), activity.star4.star);
        assertEquals(View.GONE, activity.numberLayout.getVisibility());
        assertEquals(context.getString(R.string.xingzuo_button_summary), activity.healthLuckDes.getText().toString());
        click(activity.findViewById(R.id.button_month));
        assertEquals(reading.getMonth().getCareer(), activity.carrerLuckContent.getText().toString());
        click(activity.findViewById(R.id.button_year));
        assertEquals(reading.getYear().getSummary(), activity.todayTomorrowPresummary.getText().toString());
        click(activity.findViewById(R.id.button_tomorrow));
        assertEquals(reading.getTomorrow().getSummary(), activity.todayTomorrowPresummary.getText().toString());
        assertEquals(View.VISIBLE, activity.numberLayout.getVisibility());
        assertEquals(context.getString(R.string.xingzuo_health), activity.healthLuckDes.getText().toString());
        click(activity.findViewById(R.id.button_today));
        assertEquals(reading.getToday().getSummary(), activity.todayTomorrowPresummary.getText().toString());

        click(activity.findViewById(R.id.back_imgbtn));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void horoscopeOfflineReadsTheAssetAndWithoutAnIdShowsAries() {
        offline();
        // Offline, id 11 shows its asset text, and the week button switches to that asset's week
        // text.
        XingzuoActivity pisces = open(XingzuoActivity.class, "xingzuo_id", 11);
        assertEquals("双鱼座", pisces.titleTextView.getText().toString());
        assertTrue(pisces.todayTomorrowPresummary.getText().toString().startsWith("今日双鱼座"));
        click(pisces.findViewById(R.id.button_week));
        assertTrue(pisces.todayTomorrowPresummary.getText().toString().startsWith("本周双鱼座"));

        // With no id, the screen falls back to the first sign.
        XingzuoActivity aries = open(XingzuoActivity.class, null, 0);
        assertEquals("白羊座", aries.titleTextView.getText().toString());
        assertTrue(aries.todayTomorrowPresummary.getText().toString().startsWith("今日白羊座"));
    }

    @Test
    public void horoscopeFallsBackToTheAssetWhenTheRequestFails() throws Exception {
        TestServer.start();
        // The proxy port is remembered so the finally block can restore it. Setting it to 1 makes
        // the request fail, and the screen must fall back to the asset text for id 2 and hide the
        // loading layout.
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1");
        try {
            XingzuoActivity activity = open(XingzuoActivity.class, "xingzuo_id", 2);
            waitFor(() -> activity.todayTomorrowPresummary.getText().length() > 0);
            assertTrue(activity.todayTomorrowPresummary.getText().toString().startsWith("今日双子座整体运势平稳"));
            assertEquals(View.GONE, activity.layoutLoading.getVisibility());
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }

    @Test
    public void zodiacTabOpensTheTappedAnimal() {
        Intent started = tapCellFour(2);
        assertEquals(ShengXiaoActivity.class.getName(), started.getComponent().getClassName());
        // Cell 4 passes 4 as "shengxiao_id", mirroring the constellation grid.
        assertEquals(4, started.getIntExtra("shengxiao_id", -1));
    }

    @Test
    public void zodiacScreenShowsTheAnimalFromItsAsset() {
        // Offline, every field of the zodiac screen comes from its asset. Opening without an id
        // shows the first animal.
        offline();
        ShengXiaoActivity activity = open(ShengXiaoActivity.class, "shengxiao_id", 4);

        assertEquals("辰龙", activity.titleTextView.getText().toString());
        assertTrue(activity.shengxiaoYear.getText().toString().contains("1988,2000"));
        assertEquals(5, activity.star0.star);
        assertEquals("五行：土", activity.wuxingText.getText().toString());
        assertEquals("吉祥花：牡丹", activity.luckFlowerText.getText().toString());
        assertTrue(activity.totalLuckContent.getText().toString().startsWith("属龙的人"));
        assertTrue(activity.featureContent.getText().toString().startsWith("生命代表："));
        assertTrue(activity.shengxiao_yipei.getText().toString().startsWith("宜配：猴"));
        assertTrue(activity.shengxiao_jipei.getText().toString().startsWith("忌配：狗"));

        click(activity.findViewById(R.id.back_btn));
        assertTrue(activity.isFinishing());
        assertEquals("子鼠", open(ShengXiaoActivity.class, null, 0).titleTextView.getText().toString());
    }

    @Test
    public void bothScreensLoadTheInterstitialOnlyWhenTheStoredConfigEnablesIt() {
        offline();
        // With no stored config, neither screen creates an interstitial. After a config listing it
        // is saved, both newly opened screens do, so the config is read when each activity is
        // created.
        assertNull(open(XingzuoActivity.class, "xingzuo_id", 1).interstitialAD);
        assertNull(open(ShengXiaoActivity.class, "shengxiao_id", 1).iad);

        AdConfigStore.save(context, "{\"interstitial\":[\"official\"]}");
        assertNotNull(open(XingzuoActivity.class, "xingzuo_id", 1).interstitialAD);
        assertNotNull(open(ShengXiaoActivity.class, "shengxiao_id", 1).iad);
    }
}
