/*
 * Assigns the activity's views, found in a root view, to its fields, and later clears them;
 * ButterKnife.bind in HuangLiActivity returns an instance of this class as its Unbinder. The
 * constructor must run before the activity touches any view field, and unbind is the last step,
 * after which those fields are null.
 */
package com.elnenia.dream.calendar;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenia.dream.R;

public class HuangLiActivity_ViewBinding implements Unbinder {
  public HuangLiActivity target;

  /**
   * findRequiredViewAsType throws when an id is missing from source or has another view type. The
   * layout must therefore hold every id below, including view_definition, whose view is looked up
   * but stored in no field.
   */
  public HuangLiActivity_ViewBinding(HuangLiActivity target, View source) {
    this.target = target;

    target.btnToday = Utils.findRequiredViewAsType(source, R.id.btn_today, "field 'btnToday'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    target.titleDate = Utils.findRequiredViewAsType(source, R.id.title_date, "field 'titleDate'", TextView.class);
    target.solarDate = Utils.findRequiredViewAsType(source, R.id.solar_date, "field 'solarDate'", TextView.class);
    target.solarDay = Utils.findRequiredViewAsType(source, R.id.solar_day, "field 'solarDay'", TextView.class);
    target.lunarDate = Utils.findRequiredViewAsType(source, R.id.lunar_date, "field 'lunarDate'", TextView.class);
    target.zodiacDate = Utils.findRequiredViewAsType(source, R.id.zodiac_date, "field 'zodiacDate'", TextView.class);
    target.goodContent = Utils.findRequiredViewAsType(source, R.id.good_content, "field 'goodContent'", TextView.class);
    target.badContent = Utils.findRequiredViewAsType(source, R.id.bad_content, "field 'badContent'", TextView.class);
    TextView viewDefinition = Utils.findRequiredViewAsType(source, R.id.view_definition, "field 'viewDefinition'", TextView.class);
    target.zhibanxingshenContent = Utils.findRequiredViewAsType(source, R.id.zhibanxingshen_content, "field 'zhibanxingshenContent'", TextView.class);
    target.xiongshenjinjiContent = Utils.findRequiredViewAsType(source, R.id.xiongshenjinji_content, "field 'xiongshenjinjiContent'", TextView.class);
    target.jishenyiquContent = Utils.findRequiredViewAsType(source, R.id.jishenyiqu_content, "field 'jishenyiquContent'", TextView.class);
    target.taishenContent = Utils.findRequiredViewAsType(source, R.id.taishen_content, "field 'taishenContent'", TextView.class);
    target.wuxingContent = Utils.findRequiredViewAsType(source, R.id.wuxing_content, "field 'wuxingContent'", TextView.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", FrameLayout.class);
    target.downloadCalendar = Utils.findRequiredViewAsType(source, R.id.download_calendar, "field 'downloadCalendar'", Button.class);
    target.llTitleDate = Utils.findRequiredViewAsType(source, R.id.ll_titleDate, "field 'llTitleDate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HuangLiActivity target = this.target;
    // unbind works once: target is cleared before the fields, so a second call finds null and
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are reset; the activity's other state is left as
    // it is.
    target.btnToday = null;
    target.backBtn = null;
    target.titleDate = null;
    target.solarDate = null;
    target.solarDay = null;
    target.lunarDate = null;
    target.zodiacDate = null;
    target.goodContent = null;
    target.badContent = null;
    target.zhibanxingshenContent = null;
    target.xiongshenjinjiContent = null;
    target.jishenyiquContent = null;
    target.taishenContent = null;
    target.wuxingContent = null;
    target.layoutLoading = null;
    target.downloadCalendar = null;
    target.llTitleDate = null;
  }
}
