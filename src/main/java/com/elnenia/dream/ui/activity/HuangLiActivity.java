/*
 * Shows the almanac for one selected day: solar and lunar dates, the zodiac, and the day's
 * suitable and unsuitable activities with related entries. updateDate sets the selected day and
 * draws the date text through showLunarInfo. It then fills the content from the local
 * CalendarDatabase or, if that has no row for the day, fetches the whole month as JSON over
 * OkHttp. The network callback runs off the UI thread, so it posts its result to handler. handler
 * fills the views for the selected day and inserts every returned day into the database for later
 * lookups.
 */
package com.elnenia.dream.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.fortune.ui.HuangLiHolder;
import app.fortune.ui.HuangLiPanel;
import app.fortune.ui.LocalizedActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elnenia.dream.R;
import com.elnenia.dream.model.CalendarDayInfo;

import dialog.PickerOptions;

import util.AppStoreHelper;
import util.NetworkUtil;

import picker.PickerDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import network.Connectivity;

import db.CalendarDatabase;

import lunar.LunarCalendar;
import lunar.LunarCalendar.LunarDay;

public class HuangLiActivity extends LocalizedActivity {
  public static final int ZERO = 0;
  public Unbinder bindings;
  @BindView(R.id.back_btn) public ImageButton backBtn;
  @BindView(R.id.solar_date) public TextView solarDate;
  @BindView(R.id.title_date) public TextView titleDate;
  @BindView(R.id.ll_title_date) public LinearLayout llTitleDate;
  @BindView(R.id.btn_today) public TextView btnToday;
  @BindView(R.id.good_content) public TextView goodContent;
  @BindView(R.id.bad_content) public TextView badContent;
  @BindView(R.id.chong_content) public TextView chongContent;
  @BindView(R.id.circleChongUi) public TextView circleChong;
  @BindView(R.id.zhibanxingshen_content) public TextView zhibanxingshenContent;
  @BindView(R.id.xiongshenjinji_content) public TextView xiongshenjinjiContent;
  @BindView(R.id.jishenyiqu_content) public TextView jishenyiquContent;
  @BindView(R.id.taishen_content) public TextView taishenContent;
  @BindView(R.id.wuxing_content) public TextView wuxingContent;
  @BindView(R.id.lunar_date) public TextView lunarDate;
  @BindView(R.id.zodiac_date) public TextView zodiacDate;
  @BindView(R.id.pre_day_button) public ImageButton preDayButton;
  @BindView(R.id.next_day_button) public ImageButton nextDayButton;
  @BindView(R.id.layout_loading) public FrameLayout layoutLoading;
  @BindView(R.id.view_definition) public TextView viewDefinition;
  @BindView(R.id.download_calendar) public Button downloadCalendar;
  @BindView(R.id.solar_day) public TextView solarDay;
  public PickerDialog picker;
  /**
   * Today's date with a 1-based month, captured once in onCreate. It is the jump target when
   * stepping past either end of the allowed date range.
   */
  public int todayDay, todayMonth, todayYear;
  /**
   * The day being shown, with a 1-based month. updateDate sets these fields, and every lookup,
   * month request and text build reads them.
   */
  public int selectedDay, selectedMonth, selectedYear;
  /**
   * Holds the last list delivered by a message with what 1. Each delivery replaces it rather than
   * merging.
   */
  public List<CalendarDayInfo> dayInfos = new ArrayList<>();
  @SuppressLint("HandlerLeak")
  public Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 0:
        case 5:
          goodContent.setText("");
          badContent.setText("");
          chongContent.setText("");
          zhibanxingshenContent.setText("");
          xiongshenjinjiContent.setText("");
          jishenyiquContent.setText("");
          taishenContent.setText("");
          wuxingContent.setText("");
          layoutLoading.setVisibility(View.GONE);
          break;
        case 1:
          dayInfos = (List<CalendarDayInfo>) msg.obj;
          layoutLoading.setVisibility(View.GONE);
          ArrayList<CalendarDayInfo> infos = new ArrayList<>();
          for (int i = 0; i < dayInfos.size(); i++) {
            CalendarDayInfo info = dayInfos.get(i);
            info.setAvoid(dayInfos.get(i).getAvoid());
            info.setSuit(dayInfos.get(i).getSuit());
            info.setDate(dayInfos.get(i).getDate());
            String dateStr = dayInfos.get(i).getDate();
            StringBuilder sb = new StringBuilder();
            try {
              // Zero-pads the month and day but not the first part, so "2024-3-5" becomes
              // "20240305". A null date, or a part that is not a number, lands in the catch and
              // stores an empty time.
              String parts[] = dateStr.split("-");
              for (int j = 0; j < parts.length; j++) {
                if (j != 0 && Integer.parseInt(parts[j]) < 10) {
                  sb.append("0");
                }
                sb.append(parts[j]);
              }
              info.setTime(sb.toString());
            } catch (Exception e) {
              info.setTime("");
              e.printStackTrace();
            }
            // Null or empty fields become "", so the insert below stores empty strings in those
            // columns instead of nulls.
            info.setZrxs(TextUtils.isEmpty(info.getZrxs()) ? "" : info.getZrxs());
            info.setWuxing(TextUtils.isEmpty(info.getWuxing()) ? "" : info.getWuxing());
            info.setJsyq(TextUtils.isEmpty(info.getJsyq()) ? "" : info.getJsyq());
            info.setXsyj(TextUtils.isEmpty(info.getXsyj()) ? "" : info.getXsyj());
            info.setTszf(TextUtils.isEmpty(info.getTszf()) ? "" : info.getTszf());
            info.setChong(TextUtils.isEmpty(info.getChong()) ? "" : info.getChong());
            infos.add(info);
            // Built without padding, and only an exact string match fills the views. For example,
            // "2024-3-5" matches a response date of "2024-3-5" but not "2024-03-05".
            String sDate = selectedYear + "-" + selectedMonth + "-" + selectedDay;
            if (sDate.equals(info.getDate())) {
              goodContent.setText(TextUtils.isEmpty(info.getSuit()) ? "" : convertChinese(info.getSuit()));
              badContent.setText(TextUtils.isEmpty(info.getAvoid()) ? "" : convertChinese(info.getAvoid()));
              chongContent.setText(TextUtils.isEmpty(info.getChong()) ? "" : convertChinese(info.getChong()));
              zhibanxingshenContent.setText(TextUtils.isEmpty(info.getZrxs()) ? "" : convertChinese(info.getZrxs()));
              xiongshenjinjiContent.setText(TextUtils.isEmpty(info.getXsyj()) ? "" : convertChinese(info.getXsyj()));
              jishenyiquContent.setText(TextUtils.isEmpty(info.getJsyq()) ? "" : convertChinese(info.getJsyq()));
              taishenContent.setText(TextUtils.isEmpty(info.getTszf()) ? "" : convertChinese(info.getTszf()));
              wuxingContent.setText(TextUtils.isEmpty(info.getWuxing()) ? "" : convertChinese(info.getWuxing()));
            }
          }
          CalendarDatabase calendarDatabase = new CalendarDatabase(HuangLiActivity.this);
          if (infos.size() > 0) {
            // The whole month goes in one transaction. Any failing insert skips
            // setTransactionSuccessful, so endTransaction rolls back every row of this batch.
            try {
              calendarDatabase.database.beginTransaction();
              for (CalendarDayInfo info : infos) {
                calendarDatabase.database.execSQL("INSERT INTO calendardayinfo"
                        + "(date"
                        + ",avoid"
                        + ",suit"
                        + ",chong"
                        + ",jsyq"
                        + ",tszf"
                        + ",wuxing"
                        + ",xsyj"
                        + ",zrxs"
                        + ",time"
                        + ") VALUES"
                        + "(?,?,?,?,?,?,?,?,?,?)", new String[] {
                        info.getDate(),
                        info.getAvoid(),
                        info.getSuit(),
                        info.getChong(),
                        info.getJsyq(),
                        info.getTszf(),
                        info.getWuxing(),
                        info.getXsyj(),
                        info.getZrxs(),
                        info.getTime()
                });
              }
              calendarDatabase.database.setTransactionSuccessful();
            } catch (Exception e) {
              e.printStackTrace();
            } finally {
              calendarDatabase.database.endTransaction();
            }
          }
          break;
      }
    }
  };

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_huangli);
    bindings = ButterKnife.bind(this);
    circleChong.setText(convertChinese(getResources().getString(R.string.circle_chong)));
    btnToday.setVisibility(View.GONE);
    Calendar calendar = Calendar.getInstance();
    // Calendar.MONTH is 0-based, hence the +1 here and the -1 wherever a month goes back into a
    // Calendar.
    todayDay = calendar.get(Calendar.DAY_OF_MONTH);
    todayMonth = calendar.get(Calendar.MONTH) + 1;
    todayYear = calendar.get(Calendar.YEAR);
    titleDate.setText(todayYear + "年" + todayMonth + "月");
    // Draws today's dates, then either fills the content from the database or starts the month
    // download.
    updateDate(Calendar.getInstance().getTime());
    // INVISIBLE hides the button on that channel but keeps its space in the layout, and the label
    // below is still set.
    if ("google".equals(SplashActivity.getUmengChannel(this))) {
      downloadCalendar.setVisibility(View.INVISIBLE);
    }
    if (NetworkUtil.isAppInstalled(this)) {
      downloadCalendar.setText(getResources().getString(R.string.open_calendar_app));
    } else {
      downloadCalendar.setText(getResources().getString(R.string.download_calendar_app));
    }
    // The picker range runs from 1 January 1902 to 31 December 2037; Calendar months are 0-based,
    // hence 0 and 11. The previous and next buttons wrap to today at these same two dates.
    Calendar selectedDate = Calendar.getInstance();
    Calendar startDate = Calendar.getInstance();
    startDate.set(1902, 0, 1);
    Calendar endDate = Calendar.getInstance();
    endDate.set(2037, 11, 31);
    PickerOptions options = new PickerOptions();
    options.context = this;
    options.layout = new HuangLiHolder(this);
    options.selectedDate = selectedDate;
    options.startDate = startDate;
    options.endDate = endDate;
    options.layoutId = R.layout.picker_layout;
    options.pickerType = new HuangLiPanel(this);
    // Only the first three picker fields are shown.
    options.visibleFields = new boolean[] {true, true, true, false, false, false};
    options.isCyclic = false;
    options.dividerColor = Color.TRANSPARENT;
    options.isDialog = true;
    options.isHighlighted = false;
    options.labelEnabled = true;
    picker = new PickerDialog(options);
  }

  @OnClick({
      R.id.back_btn, R.id.ll_title_date, R.id.btn_today, R.id.pre_day_button, R.id.next_day_button,
      R.id.download_calendar
  })public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_titleDate: {
        // show the picker either as a dialog or attached to its container
        picker.show();
        break;
      }
      case R.id.prevButton:
        // getInstance keeps the current time of day; only the date fields are replaced with the
        // selected ones.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, selectedYear);
        cal.set(Calendar.MONTH, selectedMonth - 1);
        cal.set(Calendar.DAY_OF_MONTH, selectedDay);
        // At the earliest allowed date, 1902-1-1, the button jumps to today instead of stepping
        // back. Otherwise it goes back one day, and Calendar rolls the month and year over as
        // needed.
        if (cal.get(Calendar.YEAR) == 1902
            && cal.get(Calendar.MONTH) == 0
            && cal.get(Calendar.DAY_OF_MONTH) == 1) {
          cal.clear();
          cal.set(Calendar.YEAR, todayYear);
          cal.set(Calendar.MONTH, todayMonth - 1);
          cal.set(Calendar.DAY_OF_MONTH, todayDay);
        } else {
          cal.add(Calendar.DAY_OF_MONTH, -1);
        }
        updateDate(cal.getTime());
        // The picker is moved too, so it matches the date now shown.
        picker.setDate(cal);
        break;
      case R.id.nextButton:
        Calendar nextCal = Calendar.getInstance();
        nextCal.set(Calendar.YEAR, selectedYear);
        nextCal.set(Calendar.MONTH, selectedMonth - 1);
        nextCal.set(Calendar.DAY_OF_MONTH, selectedDay);
        // At the last allowed date, 2037-12-31, the button jumps to today. Otherwise it moves one
        // day forward, e.g. 2024-2-28 to 2024-2-29 and then to 2024-3-1.
        if (nextCal.get(Calendar.YEAR) == 2037
            && nextCal.get(Calendar.MONTH) == 11
            && nextCal.get(Calendar.DAY_OF_MONTH) == 31) {
          nextCal.clear();
          nextCal.set(Calendar.YEAR, todayYear);
          nextCal.set(Calendar.MONTH, todayMonth - 1);
          nextCal.set(Calendar.DAY_OF_MONTH, todayDay);
        } else {
          nextCal.add(Calendar.DAY_OF_MONTH, 1);
        }
        updateDate(nextCal.getTime());
        picker.setDate(nextCal);
        break;
      case R.id.back_btn:
        finish();
        break;
      case R.id.download_calendar:
        // Launches the calendar app when it is installed, otherwise opens its app store page.
        if (NetworkUtil.isAppInstalled(this)) {
          startActivity(getPackageManager().getLaunchIntentForPackage("com.orangestudio.calendar"));
        } else {
          AppStoreHelper.openAppStore(this, "com.orangestudio.calendar");
        }
        break;
    }
  }

  /**
   * Fills the title, solar date, day number, lunar date and ganzhi/zodiac line from selectedYear,
   * selectedMonth, selectedDay and the given lunar day. cal is used only for the weekday. Any
   * exception is logged, and views already set keep their new text.
   */
  @SuppressLint("SetTextI18n") public final void showLunarInfo(Calendar cal, LunarDay lunarDay) {
    try {
      String weekDay = "";
      switch (cal.get(Calendar.DAY_OF_WEEK)) {
        case Calendar.MONDAY:
          weekDay = "周一";
          break;
        case Calendar.TUESDAY:
          weekDay = "周二";
          break;
        case Calendar.WEDNESDAY:
          weekDay = "周三";
          break;
        case Calendar.THURSDAY:
          weekDay = "周四";
          break;
        case Calendar.FRIDAY:
          weekDay = "周五";
          break;
        case Calendar.SATURDAY:
          weekDay = "周六";
          break;
        case Calendar.SUNDAY:
          weekDay = "周日";
          break;
      }

      //月/日/周/历
      titleDate.setText(selectedYear + getString(R.string.year) + (selectedMonth)
              + getString(R.string.month));
      solarDate.setText(
              selectedYear + getString(R.string.year) + (selectedMonth) + getString(R.string.month)
                      + selectedDay + getString(R.string.day)
                      + "\t"
                      + weekDay);

      solarDay.setText(selectedDay+"");

      String monthName;
      // Months 2 to 12 have their own names; 1 and any other value fall to the default, 正月.
      switch (lunarDay.lunarMonth) {
        case 2:
          monthName = "二月";
          break;
        case 3:
          monthName = "三月";
          break;
        case 4:
          monthName = "四月";
          break;
        case 5:
          monthName = "五月";
          break;
        case 6:
          monthName = "六月";
          break;
        case 7:
          monthName = "七月";
          break;
        case 8:
          monthName = "八月";
          break;
        case 9:
          monthName = "九月";
          break;
        case 10:
          monthName = "十月";
          break;
        case 11:
          monthName = "冬月";
          break;
        case 12:
          monthName = "腊月";
          break;
        default:
          monthName = "正月";
          break;
      }
      lunarDate.setText(convertChinese(getString(R.string.lunar)
              + AppStoreHelper.getGanZhiYear(lunarDay.lunarYear)
              + getString(R.string.year)
              + monthName
              + AppStoreHelper.getLunarDayName(lunarDay.lunarDay)));
      String zodiacName = "";
      // The cycle starts at 猴 for remainder 0. Remainder 4 and negative remainders fall to the
      // default, 鼠; e.g. lunarYear 2020 gives 2020 % 12 = 4, which is 鼠.
      switch (lunarDay.lunarYear % 12) {
        case 0:
          zodiacName = "猴";
          break;
        case 1:
          zodiacName = "鸡";
          break;
        case 2:
          zodiacName = "狗";
          break;
        case 3:
          zodiacName = "猪";
          break;

        case 5:
          zodiacName = "牛";
          break;
        case 6:
          zodiacName = "虎";
          break;
        case 7:
          zodiacName = "兔";
          break;
        case 8:
          zodiacName = "龙";
          break;
        case 9:
          zodiacName = "蛇";
          break;
        case 10:
          zodiacName = "马";
          break;
        case 11:
          zodiacName = "羊";
          break;
        default:
          zodiacName = "鼠";
          break;
      }
      zodiacDate.setText(convertChinese(lunarDay.ganZhiYear
              + "年\t"
              + lunarDay.ganZhiMonth
              + "月\t"
              + lunarDay.ganZhiDay
              + "日\t「"
              + getString(R.string.shengxiao)
              + zodiacName
              + "」"));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Requests the whole selected month, not just the day: the file name is the year plus a
   * two-digit month, e.g. 2024_03 for March 2024. Without a connection it only hides the overlay
   * and shows a toast, leaving the content empty.
   */
  public final void loadCalendarData() {
    if (Connectivity.isConnected(this)) {
      String sDate = selectedYear + "_" + String.format("%02d", selectedMonth);
      Callback callback = new Callback() {
        // Runs on an OkHttp worker thread, so the list goes to handler rather than straight into
        // the views. A body that cannot be read or parsed sends 5 instead.
        @Override public void onResponse(Call call, Response response) {
          try {
            String data = response.body().string();
            Message message = new Message();
            List<CalendarDayInfo> list =
                new Gson().fromJson(data, new TypeToken<List<CalendarDayInfo>>() {}.getType());
            message.obj = list;
            message.what = 1;
            handler.sendMessage(message);
          } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(5);
          }
        }

        // Only network-level failures arrive here and send 0; a response with an HTTP error status
        // still goes to onResponse.
        @Override public void onFailure(Call call, IOException e) {
          handler.sendEmptyMessage(0);
        }
      };
      String url =
          "http://data.calendar.example/calendar/" + "huangli" + "/" + sDate + ".json";
      OkHttpClient client = new OkHttpClient();
      Request.Builder builder = new Request.Builder();
      builder.url(url);
      builder.get();
      Request request = builder.build();
      client.newCall(request).enqueue(callback);
    } else {
      layoutLoading.setVisibility(View.GONE);
      Toast.makeText(this, getString(R.string.no_net_1), Toast.LENGTH_LONG).show();
    }
  }

  public final boolean hasLocalData() {
    // Uses the same unpadded Y-M-D form that the handler matches against. Returns true when at
    // least one stored row has that date.
    String sDate = selectedYear + "-" + selectedMonth + "-" + selectedDay;
    CalendarDatabase calendardatabase = new CalendarDatabase(this);
    List<CalendarDayInfo> localData = calendardatabase.queryByDate(sDate);
    if (localData.size() > 0) {
      return true;
    } else {
      return false;
    }
  }

  @SuppressLint("SetTextI18n") public final void updateDate(Date date) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    try {
      // The selected fields change only after getLunarDay succeeds. If it throws, they keep the
      // previous day, and the lookup below uses that day.
      LunarDay lunarDay = LunarCalendar.getLunarDay(date);
      selectedYear = cal.get(Calendar.YEAR);
      selectedMonth = cal.get(Calendar.MONTH) + 1;
      selectedDay = cal.get(Calendar.DAY_OF_MONTH);
      showLunarInfo(cal, lunarDay);
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      String sDate = selectedYear + "-" + selectedMonth + "-" + selectedDay;
      CalendarDatabase calendardatabase = new CalendarDatabase(this);
      // The day is queried twice, here and in hasLocalData, and only the first returned row is
      // shown.
      List<CalendarDayInfo> localData = calendardatabase.queryByDate(sDate);
      if (hasLocalData()) {
        goodContent.setText(
                TextUtils.isEmpty(localData.get(0).getSuit()) ? "" : convertChinese(localData.get(0).getSuit()));
        badContent.setText(TextUtils.isEmpty(localData.get(0).getAvoid()) ? "" : convertChinese(localData.get(0).getAvoid()));
        chongContent.setText(TextUtils.isEmpty(localData.get(0).getChong()) ? "" : convertChinese(localData.get(0).getChong()));
        zhibanxingshenContent.setText(
                TextUtils.isEmpty(localData.get(0).getZrxs()) ? "" : convertChinese(localData.get(0).getZrxs()));
        xiongshenjinjiContent.setText(
                TextUtils.isEmpty(localData.get(0).getXsyj()) ? "" : convertChinese(localData.get(0).getXsyj()));
        jishenyiquContent.setText(
                TextUtils.isEmpty(localData.get(0).getJsyq()) ? "" : convertChinese(localData.get(0).getJsyq()));
        taishenContent.setText(
                TextUtils.isEmpty(localData.get(0).getTszf()) ? "" : convertChinese(localData.get(0).getTszf()));
        wuxingContent.setText(TextUtils.isEmpty(localData.get(0).getWuxing()) ? "" : convertChinese(localData.get(0).getWuxing()));
      } else {
        goodContent.setText("");
        badContent.setText("");
        chongContent.setText("");
        zhibanxingshenContent.setText("");
        xiongshenjinjiContent.setText("");
        jishenyiquContent.setText("");
        taishenContent.setText("");
        wuxingContent.setText("");
        // The overlay stays visible until handler gets a result or loadCalendarData finds no
        // connection.
        layoutLoading.setVisibility(View.VISIBLE);
        loadCalendarData();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public final void onDestroy() {
    super.onDestroy();
    // Unbinding nulls the bound views. Removing queued messages then keeps results that were
    // already posted from being handled against those views.
    bindings.unbind();
    handler.removeCallbacksAndMessages(null);
  }
}
