/*
 * Connects ShengXiaoActivity's @BindView fields and its click handling to the inflated layout, and
 * undoes that in unbind. ButterKnife.bind on the activity locates this class by name and calls the
 * (target, source) constructor. That constructor looks up each view id in source and stores it in
 * the matching field. The three buttons also get click listeners, and their views are kept in
 * fields so unbind can remove those listeners. unbind can succeed only once: it clears the target
 * reference first, then every field and listener.
 */
package com.elnenia.dream.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenia.dream.R;
import com.elnenia.dream.ui.view.RatingBar;

public class ShengXiaoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which makes a second unbind throw.
   */
  public ShengXiaoActivity target;

  /**
   * These three views are kept so unbind can remove their click listeners after the activity's
   * fields are nulled.
   */
  public View viewBackBtn;

  public View viewShareBtn;

  public View viewFavBtn;

  @UiThread
  public ShengXiaoActivity_ViewBinding(final ShengXiaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, when the id is
    // absent, and castView does the same for a wrong type, so a layout missing any of these ids
    // cannot bind.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    viewBackBtn = view;
    // The share and favourite listeners call target.onViewClicked; the back button's listener is
    // likewise constructed with target.
    view.setOnClickListener(new BackClickListener(target));
    // Views without click handling use findRequiredViewAsType, which finds and casts in one step.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_view_first_btn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = Utils.castView(view, R.id.share_view_first_btn, "field 'shareBtn'", ImageButton.class);
    viewShareBtn = view;
    view.setOnClickListener(new ShareClickListener(target));
    view = Utils.findRequiredView(source, R.id.fav_view_first_btn, "field 'favBtn' and method 'onViewClicked'");
    target.favBtn = Utils.castView(view, R.id.fav_view_first_btn, "field 'favBtn'", ImageButton.class);
    viewFavBtn = view;
    view.setOnClickListener(new FavClickListener(target));
    target.iconXingzuo = Utils.findRequiredViewAsType(source, R.id.icon_xingzuo, "field 'iconXingzuo'", ImageView.class);
    target.circleTitle = Utils.findRequiredViewAsType(source, R.id.circle_title, "field 'circleTitle'", TextView.class);
    target.circleParent = Utils.findRequiredViewAsType(source, R.id.circle_parent, "field 'circleParent'", RelativeLayout.class);
    target.shengxiaoYear = Utils.findRequiredViewAsType(source, R.id.shengxiao_year, "field 'shengxiaoYear'", TextView.class);
    target.infoParent = Utils.findRequiredViewAsType(source, R.id.info_parent, "field 'infoParent'", RelativeLayout.class);
    // star0 must be the app's own RatingBar class, not the platform one, or the cast fails.
    target.star0 = Utils.findRequiredViewAsType(source, R.id.star0, "field 'star0'", RatingBar.class);
    target.totalLuckContent = Utils.findRequiredViewAsType(source, R.id.total_luck_content, "field 'totalLuckContent'", TextView.class);
    target.featureContent = Utils.findRequiredViewAsType(source, R.id.feature_content, "field 'featureContent'", TextView.class);
    target.shengxiao_jipei = Utils.findRequiredViewAsType(source, R.id.shengxiao_jipei, "field 'shengxiao_jipei'", TextView.class);
    target.shengxiao_yipei = Utils.findRequiredViewAsType(source, R.id.shengxiao_yipei, "field 'shengxiao_yipei'", TextView.class);
    target.wuxingText = Utils.findRequiredViewAsType(source, R.id.wuxing_text, "field 'wuxingText'", TextView.class);
    target.benMingFo = Utils.findRequiredViewAsType(source, R.id.benminfo, "field 'benMingFo'", TextView.class);
    target.fortuneColorText = Utils.findRequiredViewAsType(source, R.id.yanse_text, "field 'fortuneColorText'", TextView.class);
    target.badColorText = Utils.findRequiredViewAsType(source, R.id.jixiongyanse_text, "field 'badColorText'", TextView.class);
    target.luckFlowerText = Utils.findRequiredViewAsType(source, R.id.baihe_text, "field 'luckFlowerText'", TextView.class);
    target.luckNumText = Utils.findRequiredViewAsType(source, R.id.jixiongshuzi_text, "field 'luckNumText'", TextView.class);
    target.tabooText = Utils.findRequiredViewAsType(source, R.id.jinji_xiangke_text, "field 'tabooText'", TextView.class);
    target.luckDirection = Utils.findRequiredViewAsType(source, R.id.shifang_xiangwei_text, "field 'luckDirection'", TextView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    ShengXiaoActivity target = this.target;
    // Guards against a double unbind: target is read, checked and cleared before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset to null.
    target.backBtn = null;
    target.titleTextView = null;
    target.shareBtn = null;
    target.favBtn = null;
    target.iconXingzuo = null;
    target.circleTitle = null;
    target.circleParent = null;
    target.shengxiaoYear = null;
    target.infoParent = null;
    target.star0 = null;
    target.totalLuckContent = null;
    target.featureContent = null;
    target.shengxiao_jipei = null;
    target.shengxiao_yipei = null;
    target.wuxingText = null;
    target.benMingFo = null;
    target.fortuneColorText = null;
    target.badColorText = null;
    target.luckFlowerText = null;
    target.luckNumText = null;
    target.tabooText = null;
    target.luckDirection = null;

    // Listeners are removed from the retained views before those references are dropped.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewShareBtn.setOnClickListener(null);
    viewShareBtn = null;
    viewFavBtn.setOnClickListener(null);
    viewFavBtn = null;
  }
}
