/*
 * Shows the almanac entry for one day. onCreate binds the views, fills them for today through
 * showDate, and builds a date picker wired to PickerSelectListener and PickerDayListener. showDate
 * reads the day's rows from CalendarDbHelper by a year-month-day key; when there are none and the
 * network is up, it starts two CalendarDataStore requests for the whole month. saveDayInfos merges
 * cachedDays with remoteDays by date, fills the views for the shown day and writes the merged
 * month to the database, so a later showDate finds local rows. The static accessors at the end
 * read and write the same fields through an instance argument.
 */
package com.elnenia.dream.calendar;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.picker.widget.builder.DatePickerBuilder;
import com.picker.widget.view.DatePickerView;
import com.app.calendar.huangli.BackClickListener;
import com.app.calendar.huangli.CalendarDbHelper;
import com.app.calendar.huangli.CalendarHandler;
import com.app.calendar.huangli.DownloadClickListener;
import com.app.calendar.huangli.DownloadErrorListener;
import com.app.calendar.huangli.DownloadSuccessListener;
import com.app.calendar.huangli.LunarDateClickListener;
import com.app.calendar.huangli.PickerDayListener;
import com.app.calendar.huangli.PickerSelectListener;
import com.app.calendar.huangli.lunar.LunarCalendar;
import com.app.calendar.ui.base.BaseActivity;
import com.app.calendar.util.CalendarUtils;

import com.elnenia.dream.R;
import com.elnenia.dream.model.CalendarDayInfo;

import data.remote.calendar.month.api.CalendarDataStore;
import time.core.date.base.LunarDate;
import time.core.date.LunarDateImpl;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HuangLiActivity extends BaseActivity {

    /**
     * Returned by ButterKnife.bind in onCreate; onDestroy calls unbind on it, which sets the bound
     * view fields back to null.
     */
    public Unbinder unbinder;

    @BindView(R.id.btn_today)
    public TextView btnToday;

    @BindView(R.id.back_btn)
    public ImageButton backBtn;

    @BindView(R.id.title_date)
    public TextView titleDate;

    @BindView(R.id.solar_date)
    public TextView solarDate;

    @BindView(R.id.solar_day)
    public TextView solarDay;

    @BindView(R.id.lunar_date)
    public TextView lunarDate;

    @BindView(R.id.zodiac_date)
    public TextView zodiacDate;

    @BindView(R.id.good_content)
    public TextView goodContent;

    @BindView(R.id.bad_content)
    public TextView badContent;

    @BindView(R.id.zhibanxingshen_content)
    public TextView zhibanxingshenContent;

    @BindView(R.id.xiongshenjinji_content)
    public TextView xiongshenjinjiContent;

    @BindView(R.id.jishenyiqu_content)
    public TextView jishenyiquContent;

    @BindView(R.id.taishen_content)
    public TextView taishenContent;

    @BindView(R.id.wuxing_content)
    public TextView wuxingContent;

    @BindView(R.id.layout_loading)
    public FrameLayout layoutLoading;

    @BindView(R.id.download_calendar)
    public Button downloadCalendar;

    @BindView(R.id.ll_titleDate)
    public LinearLayout llTitleDate;

    /**
     * Year, month and day of the date last passed to showDate, as read from LunarDateImpl,
     * assigned only after getLunarInfo succeeds. They form the database key and the remote month
     * key, and saveDayInfos compares against them to pick the entry to show.
     */
    public int lunarYear;
    public int lunarMonth;
    public int lunarDay;
    /**
     * Set once in onCreate from the current time and used only for the first title text; showDate
     * never changes them.
     */
    public int currentYear;
    public int currentMonth;

    /**
     * Rebuilt on each saveDayInfos call, cleared and then filled from cachedDays, so it holds the
     * same entry objects, not copies.
     */
    public final List<CalendarDayInfo> displayDays = new ArrayList<>();
    public DatePickerView datePicker;
    /**
     * Month data given through setCachedDays and setRemoteDays. saveDayInfos stores the days of
     * cachedDays and uses remoteDays only to fill zrxs, wuxing, jsyq, xsyj and tszf for matching
     * dates.
     */
    public List<CalendarDayInfo> cachedDays = new ArrayList<>();
    public List<CalendarDayInfo> remoteDays = new ArrayList<>();
    /**
     * Cleared when showDate finds stored rows and at the start of saveDayInfos; the static set and
     * is accessors below are the other writers and readers in this class.
     */
    public boolean dayInfoLoading = false;
    public boolean detailLoading = false;


    /**
     * CalendarHandler receives this activity; onDestroy removes every pending callback and message
     * from it.
     */
    public Handler handler = new CalendarHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huangli);

        // Binding has to come before any use of the view fields below, which are null until then.
        unbinder = ButterKnife.bind(this);

        // 获取农历的月日年
        LunarDate nowLunarDate = new LunarDateImpl(System.currentTimeMillis());
        int currentDay = nowLunarDate.getDay();
        currentYear = nowLunarDate.getYear();
        currentMonth = nowLunarDate.getMonth();

        // Replaced at once by showDate(new Date()), which writes titleDate again with the R.string
        // year and month suffixes.
        titleDate.setText(String.valueOf(currentYear) + "年" + String.valueOf(currentMonth) + "月");

        btnToday.setVisibility(View.GONE);

        // Fills every view for the current day, and may start a remote fetch if the database has
        // no row for today.
        showDate(new Date());

        llTitleDate.setOnClickListener(new LunarDateClickListener(this));

        //返回按钮
        backBtn.setOnClickListener(new BackClickListener(this));

        //下载按钮
        downloadCalendar.setOnClickListener(new DownloadClickListener(this));



        // 日期选择器
        Calendar startDate = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        // Calendar months are zero-based, so the bounds are 1 January 2019 and 31 December 2035;
        // the other fields keep the current time of day.
        minDate.set(2019,0,1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2035,11,31);

        //时间选择后回调
        PickerSelectListener selectListener = new PickerSelectListener(this);

        DatePickerBuilder dpb = new DatePickerBuilder(2);
        dpb.activity = this;
        dpb.selectListener = selectListener;
        dpb.startDate = startDate;
        dpb.minDate = minDate;
        dpb.maxDate = endDate;
        PickerDayListener pickerDayListener = new PickerDayListener(this);


        dpb.layoutId = R.layout.datepick_top_layout;
        dpb.dayListener = pickerDayListener;
        dpb.typeFlags = new boolean[]{true, true, true, false, false, false};
        dpb.isCyclic = false;
        dpb.dividerColor = 0;
        dpb.isTextCenter = true;
        dpb.isDialog = false;
        dpb.isAutoDismiss = true;
        // The picker is only constructed here; getDatePicker hands it out to other code.
        datePicker = new DatePickerView(dpb);

    }

    /**
     * getLunarInfo is called first, so a ParseException from it leaves the date fields and all
     * views unchanged and is only logged. Otherwise the header views get the new date, and the
     * detail views are filled from the first stored row, or cleared while the loading layout
     * shows. Example: year 2024, month 3, day 5 gives the key "2024-3-5", with no zero padding.
     */
    public final void showDate(Date selectedDate) {
        LunarDate ld = new LunarDateImpl(selectedDate.getTime());
        try {
            LunarCalendar.LunarInfo info = LunarCalendar.getLunarInfo(selectedDate);
            lunarYear = ld.getYear();
            lunarMonth = ld.getMonth();
            lunarDay = ld.getDay();
            int weekday = ld.getWeekday();
            titleDate.setText(String.valueOf(lunarYear) + getString(R.string.year) + String.valueOf(lunarMonth) + getString(R.string.month));
            solarDate.setText(String.valueOf(lunarYear) + getString(R.string.year) + String.valueOf(lunarMonth) + getString(R.string.month) + String.valueOf(lunarDay) + getString(R.string.day) + "\t" + CalendarUtils.formatWeekday(weekday));
            solarDay.setText(String.valueOf(lunarDay));

            lunarDate.setText(getString(R.string.lunar) + CalendarUtils.formatYearGanZhi(lunarYear) + getString(R.string.year) + CalendarUtils.formatMonth(info.lunarMonth) + CalendarUtils.formatDay(info.lunarDay));
            zodiacDate.setText(translate(this, info.solarYear + "年" + "\t" + info.solarMonth + "月" + "\t" + info.solarDay + "日" + "\t" + "「" + getString(R.string.shengxiao) + CalendarUtils.getZodiac(lunarYear) + "」"));

            String date = lunarYear + "-" + lunarMonth +"-" + lunarDay;
            CalendarDbHelper dbHelper = new CalendarDbHelper(this);
            // If the query returns several rows, only the first is shown.
            List<CalendarDayInfo> storedDays = dbHelper.queryDayInfos(date);
            // A non-null first row fills the seven detail views; a null or empty field becomes ""
            // without going through translate.
            if (storedDays.size() > 0) {
                CalendarDayInfo dayInfo = storedDays.get(0);
                if (dayInfo != null) {
                    goodContent.setText(TextUtils.isEmpty(dayInfo.getSuit())?"":translate(this, dayInfo.getSuit()));
                    badContent.setText(TextUtils.isEmpty(dayInfo.getAvoid())?"":translate(this, dayInfo.getAvoid()));
                    zhibanxingshenContent.setText(TextUtils.isEmpty(dayInfo.getZrxs())?"":translate(this, dayInfo.getZrxs()));
                    xiongshenjinjiContent.setText(TextUtils.isEmpty(dayInfo.getXsyj())?"":translate(this, dayInfo.getXsyj()));
                    jishenyiquContent.setText(TextUtils.isEmpty(dayInfo.getJsyq())?"":translate(this, dayInfo.getJsyq()));
                    taishenContent.setText(TextUtils.isEmpty(dayInfo.getTszf())?"":translate(this, dayInfo.getTszf()));
                    wuxingContent.setText(TextUtils.isEmpty(dayInfo.getWuxing())?"":translate(this, dayInfo.getWuxing()));
                }
                // Stored data ends any pending loading state, even when the first row is null.
                dayInfoLoading = false;
                detailLoading = false;
            } else {
                goodContent.setText("");
                badContent.setText("");
                zhibanxingshenContent.setText("");
                xiongshenjinjiContent.setText("");
                jishenyiquContent.setText("");
                taishenContent.setText("");
                wuxingContent.setText("");
                // The loading layout stays visible until saveDayInfos or the no-network branch
                // below hides it.
                layoutLoading.setVisibility(View.VISIBLE);
                // hasLocalData runs the same query with the same key, so here it is false unless
                // rows were written between the two queries; when it is true, the loading layout
                // stays visible.
                if (!hasLocalData()) {
                    boolean isNetWorkConnected = false;
                    Context mCon = getApplicationContext();
                    // isNetWorkConnected stays false when the context is null or when
                    // getActiveNetworkInfo returns null, as it does with no active network.
                    if (mCon != null){
                        ConnectivityManager mConnectivityManager = (ConnectivityManager) mCon.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
                        if (mNetworkInfo != null) {
                            isNetWorkConnected = mNetworkInfo.isAvailable();
                        }
                    }

                    if (isNetWorkConnected) {
                        DownloadSuccessListener successListener = new DownloadSuccessListener(this);
                        DownloadErrorListener errorListener = new DownloadErrorListener(this);
                        // Both requests use the month key year_MM with the month zero-padded, so
                        // year 2024, month 3 gives "2024_03". fetch gets the success listener and
                        // fetchOrFail the error listener.
                        CalendarDataStore.fetch(String.format(lunarYear + "_%02d", lunarMonth), successListener);
                        CalendarDataStore.fetchOrFail(String.format(lunarYear + "_%02d", lunarMonth), errorListener);
                    } else {
                        layoutLoading.setVisibility(View.GONE);
                        Toast.makeText(this, this.getString(R.string.no_net_1),Toast.LENGTH_LONG).show();
                    }
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * True when at least one row is stored for the current year-month-day key. It reads the
     * fields, so it reflects the date of the last showDate that got past getLunarInfo.
     */
    public final boolean hasLocalData() {
        String date = lunarYear + "-" + lunarMonth + "-" + lunarDay;
        CalendarDbHelper dbHelper = new CalendarDbHelper(this);
        List<CalendarDayInfo> storedDays = dbHelper.queryDayInfos(date);

        if (storedDays.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * displayDays gets the entries of cachedDays. Each entry then takes zrxs, wuxing, jsyq, xsyj
     * and tszf from every remoteDays entry with an equal date, so with duplicate remote dates the
     * last one wins. A null or empty cachedDays leaves nothing to show or save, but the loading
     * flags and layout are still cleared. The entries are then normalised and stored, and the
     * entry matching the current key fills the detail views.
     */
    public static void saveDayInfos(final HuangLiActivity activity) {
        activity.dayInfoLoading = false;
        activity.detailLoading = false;
        activity.layoutLoading.setVisibility(View.GONE);
        activity.displayDays.clear();

        if (activity.cachedDays != null && activity.cachedDays.size() > 0) {
            activity.displayDays.addAll(activity.cachedDays);
        }

        for (int i=0; i<activity.displayDays.size(); i++) {
            CalendarDayInfo dayInfo = activity.displayDays.get(i);
            for (int j=0; j<activity.remoteDays.size(); j++) {
                CalendarDayInfo remoteDay = activity.remoteDays.get(j);
                // Dates match only as exact strings, so both lists must use the same form:
                // "2024-3-5" does not match "2024-03-05".
                if (remoteDay.getDate().equals(dayInfo.getDate())) {
                    dayInfo.setZrxs(TextUtils.isEmpty(remoteDay.getZrxs())?"":remoteDay.getZrxs());
                    dayInfo.setWuxing(TextUtils.isEmpty(remoteDay.getWuxing())?"":remoteDay.getWuxing());
                    dayInfo.setJsyq(TextUtils.isEmpty(remoteDay.getJsyq())?"":remoteDay.getJsyq());
                    dayInfo.setXsyj(TextUtils.isEmpty(remoteDay.getXsyj())?"":remoteDay.getXsyj());
                    dayInfo.setTszf(TextUtils.isEmpty(remoteDay.getTszf())?"":remoteDay.getTszf());
                }
            }
        }

        // infos holds the same objects as displayDays, so changes made here also reach the entries
        // of cachedDays.
        List<CalendarDayInfo> infos = new ArrayList<>();

        String dateTimeLine = "";
        CalendarDayInfo calendarDayInfo = null;
        for(int i=0; i<activity.displayDays.size(); i++) {
            CalendarDayInfo remoteDay = activity.displayDays.get(i);
            // calendarDayInfo and remoteDay name the same display entry, so avoid, suit and date
            // are set to their own values. The real changes are setTime, derived from the date by
            // CalendarUtils.formatDate, and the five fields where null or empty becomes "".
            calendarDayInfo = remoteDay;
            calendarDayInfo.setAvoid(activity.displayDays.get(i).getAvoid());
            calendarDayInfo.setSuit(activity.displayDays.get(i).getSuit());
            calendarDayInfo.setDate(activity.displayDays.get(i).getDate());
            calendarDayInfo.setTime(CalendarUtils.formatDate(activity.displayDays.get(i).getDate()));
            calendarDayInfo.setZrxs(TextUtils.isEmpty(remoteDay.getZrxs())?"":remoteDay.getZrxs());
            calendarDayInfo.setWuxing(TextUtils.isEmpty(remoteDay.getWuxing())?"":remoteDay.getWuxing());
            calendarDayInfo.setJsyq(TextUtils.isEmpty(remoteDay.getJsyq())?"":remoteDay.getJsyq());
            calendarDayInfo.setXsyj(TextUtils.isEmpty(remoteDay.getXsyj())?"":remoteDay.getXsyj());
            calendarDayInfo.setTszf(TextUtils.isEmpty(remoteDay.getTszf())?"":remoteDay.getTszf());

            infos.add(calendarDayInfo);
            // Built the same way as the key in showDate: year 2024, month 3, day 5 gives
            // "2024-3-5", and only an entry with exactly that date fills the views.
            dateTimeLine = activity.lunarYear + "-" + activity.lunarMonth + "-" + activity.lunarDay;
            Log.e("@@",calendarDayInfo.getDate());
            if (dateTimeLine.equals(calendarDayInfo.getDate())) {
                activity.goodContent.setText(TextUtils.isEmpty(calendarDayInfo.getSuit())? "" : translate(activity, calendarDayInfo.getSuit()));
                activity.badContent.setText(TextUtils.isEmpty(calendarDayInfo.getAvoid())?"":translate(activity, calendarDayInfo.getAvoid()));
                activity.zhibanxingshenContent.setText(TextUtils.isEmpty(calendarDayInfo.getZrxs())?"":translate(activity, calendarDayInfo.getZrxs()));
                activity.xiongshenjinjiContent.setText(TextUtils.isEmpty(calendarDayInfo.getXsyj())?"":translate(activity, calendarDayInfo.getXsyj()));
                activity.jishenyiquContent.setText(TextUtils.isEmpty(calendarDayInfo.getJsyq())?"":translate(activity, calendarDayInfo.getJsyq()));
                activity.taishenContent.setText(TextUtils.isEmpty(calendarDayInfo.getTszf())?"":translate(activity, calendarDayInfo.getTszf()));
                activity.wuxingContent.setText(TextUtils.isEmpty(calendarDayInfo.getWuxing())?"":translate(activity, calendarDayInfo.getWuxing()));
            }
        }
        // All inserts run in one transaction. setTransactionSuccessful is reached only if every
        // execSQL succeeds, and endTransaction in finally then commits; after an exception it
        // rolls back every row of this call, and the error is only logged.
        CalendarDbHelper dbHelper = new CalendarDbHelper(activity);
        if (infos.size() > 0) {
            try {
                dbHelper.db.beginTransaction();
                for (CalendarDayInfo info : infos) {
                    // Ten placeholders are bound in column order; chong is stored as read from the
                    // entry, since nothing above sets it.
                    String sql = "INSERT INTO calendardayinfo(date,avoid,suit,chong,jsyq,tszf,wuxing,xsyj,zrxs,time) VALUES(?,?,?,?,?,?,?,?,?,?)";
                    dbHelper.db.execSQL(sql,new String[]{info.getDate(), info.getAvoid(), info.getSuit(), info.getChong(),
                            info.getJsyq(), info.getTszf(), info.getWuxing(),
                            info.getXsyj(), info.getZrxs(), info.getTime()});
                }
                dbHelper.db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                dbHelper.db.endTransaction();
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind sets every bound view field to null and throws if called twice.
        // removeCallbacksAndMessages(null) drops all pending work on this handler, whatever its
        // token.
        unbinder.unbind();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The static accessors below read or set one field of the given activity and return the value
     * now stored; setCachedDays and setRemoteDays take raw lists and keep the list object itself.
     */
    public static DatePickerView getDatePicker(HuangLiActivity activity) {
        return activity.datePicker;
    }

    public static List setCachedDays(HuangLiActivity activity, List days) {

        activity.cachedDays = days;

        return activity.cachedDays;
    }

    /**
     * Same as the instance showDate, for callers that hold only the activity reference.
     */
    public static void showDate(HuangLiActivity activity, Date date) {

        activity.showDate(date);
    }

    public static boolean setDayInfoLoading(HuangLiActivity activity, boolean loading) {

        activity.dayInfoLoading = loading;

        return activity.dayInfoLoading;
    }

    public static Handler getHandler(HuangLiActivity activity) {

        return activity.handler;
    }

    public static List setRemoteDays(HuangLiActivity activity, List days) {

        activity.remoteDays = days;

        return activity.remoteDays;
    }

    public static boolean setDetailLoading(HuangLiActivity activity, boolean loading) {

        activity.detailLoading = loading;

        return activity.detailLoading;
    }

    public static boolean isDayInfoLoading(HuangLiActivity activity) { return activity.dayInfoLoading; }

    public static boolean isDetailLoading(HuangLiActivity activity) { return activity.detailLoading; }

}
