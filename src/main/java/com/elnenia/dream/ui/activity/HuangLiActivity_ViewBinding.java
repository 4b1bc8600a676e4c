/*
 * Wires a HuangLiActivity to its layout. The constructor looks up each view by id in source,
 * checks its type and stores it in the activity's fields. It also attaches a debounced listener to
 * six controls, and all six forward to the activity's onViewClicked with the clicked view. Raw
 * references to those six views are kept here so unbind can detach their listeners. The
 * constructor must run on the UI thread, and unbind may run only once.
 */
package com.elnenia.dream.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.elnenia.dream.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HuangLiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  public HuangLiActivity target;

  /**
   * Raw references to the six clickable views, kept apart from the activity's typed fields so
   * unbind can still reach them to remove listeners.
   */
  public View btnTodayView;

  public View backBtnView;

  public View downloadCalendarView;

  public View llTitleDateView;

  public View preDayButtonView;

  public View nextDayButtonView;

  @UiThread
  public HuangLiActivity_ViewBinding(final HuangLiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // handler in that error message.
    view = Utils.findRequiredView(source, R.id.btn_today, "field 'btnToday' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so a change to the widget type in the
    // layout fails here instead of later.
    target.btnToday = Utils.castView(view, R.id.btn_today, "field 'btnToday'", TextView.class);
    btnTodayView = view;
    view.setOnClickListener(new TodayClickListener(target));
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    view.setOnClickListener(new BackClickListener(target));
    // Views bound without a listener go through findRequiredViewAsType, which does the lookup and
    // the type check in one call.
    target.titleDate = Utils.findRequiredViewAsType(source, R.id.titleDate, "field 'titleDate'", TextView.class);
    target.solarDate = Utils.findRequiredViewAsType(source, R.id.solar_date, "field 'solarDate'", TextView.class);
    target.solarDay = Utils.findRequiredViewAsType(source, R.id.solar_day, "field 'solarDay'", TextView.class);
    target.lunarDate = Utils.findRequiredViewAsType(source, R.id.lunar_date, "field 'lunarDate'", TextView.class);
    target.zodiacDate = Utils.findRequiredViewAsType(source, R.id.zodiac_date, "field 'zodiacDate'", TextView.class);
    target.goodContent = Utils.findRequiredViewAsType(source, R.id.good_content, "field 'goodContent'", TextView.class);
    target.badContent = Utils.findRequiredViewAsType(source, R.id.bad_content, "field 'badContent'", TextView.class);
    target.chongContent = Utils.findRequiredViewAsType(source, R.id.chong_content, "field 'chongContent'", TextView.class);
    target.viewDefinition = Utils.findRequiredViewAsType(source, R.id.view_definition, "field 'viewDefinition'", TextView.class);
    target.zhibanxingshenContent = Utils.findRequiredViewAsType(source, R.id.zhibanxingshen_content, "field 'zhibanxingshenContent'", TextView.class);
    target.xiongshenjinjiContent = Utils.findRequiredViewAsType(source, R.id.xiongshenjiniji_content, "field 'xiongshenjinjiContent'", TextView.class);
    target.jishenyiquContent = Utils.findRequiredViewAsType(source, R.id.jishenyiqu_content, "field 'jishenyiquContent'", TextView.class);
    target.taishenContent = Utils.findRequiredViewAsType(source, R.id.taishen_content, "field 'taishenContent'", TextView.class);
    target.wuxingContent = Utils.findRequiredViewAsType(source, R.id.wuxing_content, "field 'wuxingContent'", TextView.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.download_calendar, "field 'downloadCalendar' and method 'onViewClicked'");
    target.downloadCalendar = Utils.castView(view, R.id.download_calendar, "field 'downloadCalendar'", Button.class);
    downloadCalendarView = view;
    view.setOnClickListener(new DownloadClickListener(target));
    // llTitleDate is a LinearLayout, so the whole title row is the click area rather than a single
    // text view.
    view = Utils.findRequiredView(source, R.id.ll_titleDate, "field 'llTitleDate' and method 'onViewClicked'");
    target.llTitleDate = Utils.castView(view, R.id.ll_titleDate, "field 'llTitleDate'", LinearLayout.class);
    llTitleDateView = view;
    view.setOnClickListener(new TitleDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.prevButton, "field 'preDayButton' and method 'onViewClicked'");
    target.preDayButton = Utils.castView(view, R.id.prevButton, "field 'preDayButton'", ImageButton.class);
    preDayButtonView = view;
    view.setOnClickListener(new PreDayClickListener(target));
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextDayButton' and method 'onViewClicked'");
    target.nextDayButton = Utils.castView(view, R.id.nextButton, "field 'nextDayButton'", ImageButton.class);
    nextDayButtonView = view;
    view.setOnClickListener(new NextDayClickListener(target));
    // circleChong has no listener, so it needs no raw view field for unbind.
    target.circleChong = Utils.findRequiredViewAsType(source, R.id.circleChongUi, "field 'circleChong'", TextView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    // Copying to a local lets the method clear this.target first and still null the activity's
    // fields through the copy.
    HuangLiActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on the layout; code that reads them after
    // unbind sees null.
    target.btnToday = null;
    target.backBtn = null;
    target.titleDate = null;
    target.solarDate = null;
    target.solarDay = null;
    target.lunarDate = null;
    target.zodiacDate = null;
    target.goodContent = null;
    target.badContent = null;
    target.chongContent = null;
    target.viewDefinition = null;
    target.zhibanxingshenContent = null;
    target.xiongshenjinjiContent = null;
    target.jishenyiquContent = null;
    target.taishenContent = null;
    target.wuxingContent = null;
    target.layoutLoading = null;
    target.downloadCalendar = null;
    target.llTitleDate = null;
    target.preDayButton = null;
    target.nextDayButton = null;
    target.circleChong = null;

    // Removing listeners breaks the view-to-listener-to-activity chain; the raw fields are used
    // because the activity's copies are already null.
    btnTodayView.setOnClickListener(null);
    btnTodayView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    downloadCalendarView.setOnClickListener(null);
    downloadCalendarView = null;
    llTitleDateView.setOnClickListener(null);
    llTitleDateView = null;
    preDayButtonView.setOnClickListener(null);
    preDayButtonView = null;
    nextDayButtonView.setOnClickListener(null);
    nextDayButtonView = null;
  }
}
