/*
 * Binds XingzuoActivity's views from a source view tree and wires its click handlers, then undoes
 * both on unbind. The constructor looks up each required view by id, casts it to the expected
 * widget type and stores it in a field of the activity. For the back button and the five period
 * buttons, it also keeps the raw view and attaches a listener that holds the activity. unbind may
 * run at most once after construction: it clears the activity fields, detaches each listener and
 * drops the raw views, so that neither side keeps references to the other.
 */
package com.elnenia.dream.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenia.dream.R;
import com.elnenia.dream.ui.view.RatingBar;

public class XingzuoActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the bindings; it is set to null in unbind, which is how a second
     * unbind call is detected.
     */
    public XingzuoActivity target;
    /**
     * The raw views that got click listeners, kept only so unbind can detach those listeners
     * again.
     */
    public View backBtnView;
    public View buttonTodayView;
    public View buttonTomorrowView;
    public View buttonWeekView;
    public View buttonMonthView;
    public View buttonYearView;

    /**
     * Runs on the UI thread. source is the tree searched for every id; if any id is absent there,
     * the lookup throws and the fields assigned before it stay set, leaving the activity partly
     * bound.
     */
    @UiThread
    public XingzuoActivity_ViewBinding(final XingzuoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView is used rather than findRequiredViewAsType because the untyped view is
        // also needed to hold the listener; the quoted text is only used in the error message when
        // the id is missing.
        view = Utils.findRequiredView(source, R.id.back_imgbtn, "field 'backBtn' and method 'onViewClicked'");
        // castView fails with an exception if the view at back_imgbtn is not an ImageButton.
        target.backBtn = Utils.castView(view, R.id.back_imgbtn, "field 'backBtn'", ImageButton.class);
        backBtnView = view;
        // The listener keeps a reference to the activity, which is why unbind must remove it
        // again.
        view.setOnClickListener(new BackClickListener(target));
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextView'", TextView.class);
        target.iconXingzuo = Utils.findRequiredViewAsType(source, R.id.icon_xingzuo, "field 'iconXingzuo'", ImageView.class);
        target.birthXingzuo = Utils.findRequiredViewAsType(source, R.id.birth_xingzuo, "field 'birthXingzuo'", TextView.class);
        target.infoParent = Utils.findRequiredViewAsType(source, R.id.xingzuo_person_info_parent, "field 'infoParent'", RelativeLayout.class);
        target.healthLuckDegree = Utils.findRequiredViewAsType(source, R.id.health_luck_degree, "field 'healthLuckDegree'", TextView.class);
        target.loveLuckDegree = Utils.findRequiredViewAsType(source, R.id.love_luck_degree, "field 'loveLuckDegree'", TextView.class);
        target.colorLuckDegree = Utils.findRequiredViewAsType(source, R.id.color_luck_degree, "field 'colorLuckDegree'", TextView.class);
        target.moneyLuckDegree = Utils.findRequiredViewAsType(source, R.id.money_luck_degree, "field 'moneyLuckDegree'", TextView.class);
        target.moneyLuckContent = Utils.findRequiredViewAsType(source, R.id.money_luck_content, "field 'moneyLuckContent'", TextView.class);
        target.carrerLuckContent = Utils.findRequiredViewAsType(source, R.id.carrer_luck_content, "field 'carrerLuckContent'", TextView.class);
        target.loveLuckContent = Utils.findRequiredViewAsType(source, R.id.love_luck_content, "field 'loveLuckContent'", TextView.class);
        target.healthLuckContent = Utils.findRequiredViewAsType(source, R.id.health_luck_content, "field 'healthLuckContent'", TextView.class);
        // RatingBar here is the app's own com.elnenia.dream.ui.view.RatingBar, not the Android
        // widget.
        target.star0 = Utils.findRequiredViewAsType(source, R.id.star0, "field 'star0'", RatingBar.class);
        target.star1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'star1'", RatingBar.class);
        target.star2 = Utils.findRequiredViewAsType(source, R.id.star2, "field 'star2'", RatingBar.class);
        target.star3 = Utils.findRequiredViewAsType(source, R.id.star3, "field 'star3'", RatingBar.class);
        target.star4 = Utils.findRequiredViewAsType(source, R.id.star4, "field 'star4'", RatingBar.class);
        target.circle_title = Utils.findRequiredViewAsType(source, R.id.circle_title, "field 'circle_title'", TextView.class);
        // Each of the five period buttons takes the same steps: find it, cast it to TextView,
        // remember the raw view and attach a listener. Each listener calls onViewClicked with the
        // view, so a single activity method handles all five buttons.
        view = Utils.findRequiredView(source, R.id.button_today, "field 'buttonToday' and method 'onViewClicked'");
        target.buttonToday = Utils.castView(view, R.id.button_today, "field 'buttonToday'", TextView.class);
        buttonTodayView = view;
        view.setOnClickListener(new TodayClickListener(target));
        view = Utils.findRequiredView(source, R.id.button_tomorrow, "field 'buttonTomorrow' and method 'onViewClicked'");
        target.buttonTomorrow = Utils.castView(view, R.id.button_tomorrow, "field 'buttonTomorrow'", TextView.class);
        buttonTomorrowView = view;
        view.setOnClickListener(new TomorrowClickListener(target));
        view = Utils.findRequiredView(source, R.id.button_week, "field 'buttonWeek' and method 'onViewClicked'");
        target.buttonWeek = Utils.castView(view, R.id.button_week, "field 'buttonWeek'", TextView.class);
        buttonWeekView = view;
        view.setOnClickListener(new WeekClickListener(target));
        view = Utils.findRequiredView(source, R.id.button_month, "field 'buttonMonth' and method 'onViewClicked'");
        target.buttonMonth = Utils.castView(view, R.id.button_month, "field 'buttonMonth'", TextView.class);
        buttonMonthView = view;
        view.setOnClickListener(new MonthClickListener(target));
        view = Utils.findRequiredView(source, R.id.button_year, "field 'buttonYear' and method 'onViewClicked'");
        target.buttonYear = Utils.castView(view, R.id.button_year, "field 'buttonYear'", TextView.class);
        buttonYearView = view;
        view.setOnClickListener(new YearClickListener(target));
        // The remaining fields are plain lookups with no listener, so unbind only has to null
        // them.
        target.todayTomorrowPresummary = Utils.findRequiredViewAsType(source, R.id.today_tomorrow_presummary, "field 'todayTomorrowPresummary'", TextView.class);
        target.partTodayTomorrow = Utils.findRequiredViewAsType(source, R.id.part_today_tomorrow, "field 'partTodayTomorrow'", LinearLayout.class);
        target.partMonthWeekYear = Utils.findRequiredViewAsType(source, R.id.part_month_week_year, "field 'partMonthWeekYear'", LinearLayout.class);
        target.sub_part_summary = Utils.findRequiredViewAsType(source, R.id.sub_part_summary, "field 'sub_part_summary'", LinearLayout.class);
        target.numberLayout = Utils.findRequiredViewAsType(source, R.id.xingzuo_yunshishuzi_layout, "field 'numberLayout'", LinearLayout.class);
        target.zhishuLayout = Utils.findRequiredViewAsType(source, R.id.xingzuo_yunshizhishu_layout, "field 'zhishuLayout'", LinearLayout.class);
        target.yunshiDivider = Utils.findRequiredViewAsType(source, R.id.xingzuo_yunshi_divider, "field 'yunshiDivider'", ImageView.class);
        target.summaryLuckContent = Utils.findRequiredViewAsType(source, R.id.summary_luck_content, "field 'summaryLuckContent'", TextView.class);
        target.healthLuckDes = Utils.findRequiredViewAsType(source, R.id.health_luck_des, "field 'healthLuckDes'", TextView.class);
        target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        XingzuoActivity target = this.target;
        // A second unbind fails fast here instead of writing through a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling each bound field drops the activity's references to the views.
        target.backBtn = null;
        target.titleTextView = null;
        target.iconXingzuo = null;
        target.birthXingzuo = null;
        target.infoParent = null;
        target.healthLuckDegree = null;
        target.loveLuckDegree = null;
        target.colorLuckDegree = null;
        target.moneyLuckDegree = null;
        target.moneyLuckContent = null;
        target.carrerLuckContent = null;
        target.loveLuckContent = null;
        target.healthLuckContent = null;
        target.star0 = null;
        target.star1 = null;
        target.star2 = null;
        target.star3 = null;
        target.star4 = null;
        target.circle_title = null;
        target.buttonToday = null;
        target.buttonTomorrow = null;
        target.buttonWeek = null;
        target.buttonMonth = null;
        target.buttonYear = null;
        target.todayTomorrowPresummary = null;
        target.partTodayTomorrow = null;
        target.partMonthWeekYear = null;
        target.sub_part_summary = null;
        target.numberLayout = null;
        target.zhishuLayout = null;
        target.yunshiDivider = null;
        target.summaryLuckContent = null;
        target.healthLuckDes = null;
        target.layoutLoading = null;

        // Each listener holds the activity. Detaching them keeps the views from holding the
        // activity after unbind, so a late click cannot call into it.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        buttonTodayView.setOnClickListener(null);
        buttonTodayView = null;
        buttonTomorrowView.setOnClickListener(null);
        buttonTomorrowView = null;
        buttonWeekView.setOnClickListener(null);
        buttonWeekView = null;
        buttonMonthView.setOnClickListener(null);
        buttonMonthView = null;
        buttonYearView.setOnClickListener(null);
        buttonYearView = null;
    }
}
