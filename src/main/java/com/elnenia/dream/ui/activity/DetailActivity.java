/*
 * Detail screen for one dream entry. The entry's id comes from the intent. onCreate reads the
 * entry from the local zgdream table. It then finds up to three other entries whose titles contain
 * this title, after stripping characters from it, and shows them as clickable tags. It also builds
 * a popup menu with favourite and share items. An interstitial ad is loaded only if the locally
 * stored ad config enables it for the analytics channel. A remote ad-config request is sent at the
 * same time, and its answer goes to DetailAdCallback. onDestroy releases the ad. shareDream and
 * the listeners read the public fields set here, so they depend on onCreate having run first.
 */
package com.elnenia.dream.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.fortune.ui.DetailAdCallback;
import app.fortune.ui.DetailAdListener;
import app.fortune.ui.DetailClickListener;
import app.fortune.ui.DetailItemClickListener;
import app.fortune.ui.FavoriteClickListener;
import app.fortune.ui.LocalizedActivity;

import helper.SearchHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import adconfig.AdConfigStore;
import network.RemoteConfigClient;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.umeng.analytics.AnalyticsConfig;
import com.elnenia.dream.R;
import com.elnenia.dream.model.ZGDream;
import com.elnenia.dream.ui.view.WarpLinearLayout;

import java.util.ArrayList;
import java.util.Locale;

public class DetailActivity extends LocalizedActivity implements View.OnClickListener {

	public ZGDream dream;
	public TextView contentText;
	public TextView titleText;
	public WarpLinearLayout tagContainer;
	public LinearLayout tagLayout;
	public int dreamId;
	public SearchHelper dbHelper;
	public ImageButton shareBtn;
	public ImageButton backBtn;
	public ImageButton favBtn;
	public ImageButton moreBtn;
	public int favState;
	public PopupWindow sharePopup;
	public TextView titleLabel;
	public boolean adEnabled = false;


	public String adPosId = "YOUR_AD_POS_ID";
	public UnifiedInterstitialAD interstitialAD;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		// Defaults to 0 when the extra is missing.
		dreamId = getIntent().getIntExtra("zgdream_id", 0);
		titleLabel = findViewById(R.id.titleLabel);
		contentText = findViewById(R.id.contentText);
		titleText = findViewById(R.id.titleText);
		tagContainer = findViewById(R.id.tagContainer);
		tagLayout = findViewById(R.id.tagLayout);

		shareBtn = findViewById(R.id.shareBtn);
		favBtn = findViewById(R.id.favBtn);
		backBtn = findViewById(R.id.backBtn);
		moreBtn = findViewById(R.id.moreBtn);
		dbHelper = new SearchHelper(DetailActivity.this);
		dream = new ZGDream();
		Cursor cursor = null;
		try {
			// If several rows match, the last one wins. If none match, or the query throws, dream
			// keeps whatever ZGDream's constructor left in it. The exception is printed and
			// swallowed.
			cursor = dbHelper.db.rawQuery("select * from zgdream where ID = " + dreamId, null);
			while (cursor.moveToNext()) {
				dream.setID(cursor.getInt(cursor.getColumnIndex("ID")));
				dream.setTitle(cursor.getString(cursor.getColumnIndex("title")));
				dream.setContext(cursor.getString(cursor.getColumnIndex("context")));
				dream.setSubcat(cursor.getString(cursor.getColumnIndex("subcat")));
				dream.setGroups(cursor.getInt(cursor.getColumnIndex("groups")));
				dream.setFav(cursor.getInt(cursor.getColumnIndex("fav")));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		String title = dream.getTitle();
		String keyword = "";
		// replaceAll takes a regex, which is why the parentheses are escaped. For example, a title
		// of a(b) becomes the keyword ab. An empty or null title leaves the keyword empty, so the
		// pattern below is '%%'. That matches every non-null title, and the tags then come from
		// the first rows of the table.
		if (!TextUtils.isEmpty(title)) {
			// 去除标题中的引号、特殊符号和SQL关键字
			keyword = title.replaceAll("'", "").replaceAll("\"", "").replaceAll("%", "").replaceAll("&", "")
					.replaceAll("<", "").replaceAll(">", "").replaceAll("delete", "").replaceAll("update", "")
					.replaceAll("insert", "").replaceAll(";", "").replaceAll("Exec", "").replaceAll("Execute", "")
					.replaceAll("xp_", "").replaceAll("sp_", "").replaceAll("0x", "").replaceAll("\\(", "")
					.replaceAll("\\)", "");
		}
		ArrayList<ZGDream> similarTagList = new ArrayList<ZGDream>();
		cursor = null;
		try {
			// The matches include the current entry itself, since its own title contains the
			// keyword. It is filtered out below.
			cursor = dbHelper.db.rawQuery("select * from zgdream where title like '%" + keyword + "%'", null);
			while (cursor.moveToNext()) {
				ZGDream item = new ZGDream();
				item.setID(cursor.getInt(cursor.getColumnIndex("ID")));
				item.setTitle(cursor.getString(cursor.getColumnIndex("title")));
				item.setContext(cursor.getString(cursor.getColumnIndex("context")));
				item.setSubcat(cursor.getString(cursor.getColumnIndex("subcat")));
				item.setGroups(cursor.getInt(cursor.getColumnIndex("groups")));
				item.setFav(cursor.getInt(cursor.getColumnIndex("fav")));
				similarTagList.add(item);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// Self matches are collected first and removed afterwards. Removing them inside the
		// for-each loop would throw ConcurrentModificationException.
		ArrayList<ZGDream> dreamSelf = new ArrayList<ZGDream>();
		for (ZGDream sm : similarTagList) {
			if (sm.getID() == dreamId) {
				dreamSelf.add(sm);
			}
		}
		similarTagList.removeAll(dreamSelf);
		// The tag count is min(matches, 3). For example, 5 matches give 3 tags and 2 matches give
		// 2 tags.
		int tagNum = similarTagList.size() > 3 ? 3 : similarTagList.size();
		//相似词条为0时隐藏相似词条布局
		if (tagNum == 0) {
			tagLayout.setVisibility(View.GONE);
		} else if (tagNum != 0) {
			tagLayout.setVisibility(View.VISIBLE);
		}
		// Tags follow query order. Each listener receives the whole list plus its index, so the
		// index must match the position in similarTagList.
		for (int i = 0; i < tagNum; i++) {
			TextView tag = new TextView(this);
			tag.setText(convertChinese(similarTagList.get(i).getTitle()));
			tag.setTextColor(Color.WHITE);
			tag.setGravity(Gravity.CENTER);
			tag.setBackgroundResource(R.drawable.tag_bg2);
			tag.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			tag.setOnClickListener(new DetailItemClickListener(this, similarTagList, i));
			tagContainer.addView(tag);
		}
		titleLabel.setText(convertChinese("解梦详情"));
		titleText.setText(convertChinese(dream.getTitle()));
		contentText.setText(convertChinese(dream.getContext()));
		View view = LayoutInflater.from(this).inflate(R.layout.share_dream_menu,
				null);
		TextView tvFav = view.findViewById(R.id.tv_fav);
		TextView tvShare = view.findViewById(R.id.tv_share);
		// The popup wraps its content. It is focusable and closes on an outside touch, and the set
		// background drawable is what lets both of those work.
		sharePopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		//这个是为了点击“返回Back”也能使其消失
		sharePopup.setBackgroundDrawable(new BitmapDrawable());
		sharePopup.setFocusable(true);
		sharePopup.setOutsideTouchable(true);
		sharePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);
		sharePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		shareBtn.setOnClickListener(this);
		favBtn.setOnClickListener(this);
		backBtn.setOnClickListener(this);
		sharePopup.setOnDismissListener(new DismissListener());
		// The same listener class serves the more button and the share item, told apart by the int
		// argument.
		moreBtn.setOnClickListener(new DetailClickListener(this, 0));
		tvFav.setOnClickListener(new FavoriteClickListener(this, tvFav));
		tvShare.setOnClickListener(new DetailClickListener(this, 1));
		// Only fav == 1 shows the remove icon. Any other value, such as 2, is passed as 0 and
		// shows the add icon.
		favState = dream.getFav();
		if (favState == 1) {
			updateFavIcon(tvFav, 1);
		} else {
			updateFavIcon(tvFav, 0);
		}
		String channel = AnalyticsConfig.getChannel(DetailActivity.this);
		// adEnabled is decided here from the stored config. The remote request below answers on
		// the main thread only after onCreate returns, so it cannot change the check at the end of
		// this method.
		adEnabled = AdConfigStore.isAdEnabled(DetailActivity.this, AdConfigStore.getAdConfig(DetailActivity.this), "interstitial", channel);

		// 请求远程配置
		RemoteConfigClient.getApi()
				.getAdConfig("zhima_dream/config_ad3.json")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new DetailAdCallback(this, channel));

		if (adEnabled) {
			// The ad object exists only in this branch. That is why onDestroy checks it for null.
			interstitialAD = new UnifiedInterstitialAD(DetailActivity.this, adPosId, new DetailAdListener(this));
			interstitialAD.loadFullScreenAD();
		}
	}

	/**
	 * State 0 shows the add icon with the label 收藏. Any other value shows the remove icon with
	 * 取消收藏. The icon sits at the left of the text.
	 */
	public final void updateFavIcon(TextView tvFav, int state) {
		String title;
		if(state==0){
			Drawable favIcon = getResources().getDrawable(R.mipmap.ic_fav_add);
			title = "收藏";
			tvFav.setCompoundDrawablesWithIntrinsicBounds(favIcon, null, null, null);
		}else {
			Drawable favIcon = getResources().getDrawable(R.mipmap.ic_fav_remove);
			title = "取消收藏";
			tvFav.setCompoundDrawablesWithIntrinsicBounds(favIcon, null, null, null);
		}
		tvFav.setText(title);
	}

	/**
	 * Builds a plain-text ACTION_SEND intent from the activity's dream title and content. The
	 * country comes from the first locale in the default locale list on API 24 and above, and from
	 * Locale.getDefault() on older versions. A country containing CN picks one store link; an
	 * empty or other country picks the other. It opens a chooser and then dismisses the popup, so
	 * onCreate must already have set dream and sharePopup.
	 */
	public static final void shareDream(DetailActivity activity) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		String country = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			country = LocaleList.getDefault().get(0).getCountry();
		} else {
			country = Locale.getDefault().getCountry();
		}
		if (country.contains("CN")) {
			intent.putExtra(Intent.EXTRA_TEXT, "【" + activity.getString(R.string.app_name) + "】" + "\n梦到" + activity.dream.getTitle() + "\n\n" + activity.dream.getContext() + "\n\n查看更多：https://a.app.qq.com/o/simple.jsp?pkgname=com.elnenia.dream");
		} else {
			intent.putExtra(Intent.EXTRA_TEXT, "【" + activity.getString(R.string.app_name) + "】" + "\n梦到" + activity.dream.getTitle() + "\n\n" + activity.dream.getContext() + "\n\n查看更多：https://play.google.com/store/apps/details?id=com.elnenia.dream");
		}
		intent.setType("text/plain");
		activity.startActivity(Intent.createChooser(intent, "分享到"));
		activity.sharePopup.dismiss();
	}

	@Override
	public void onClick(View v) {
		// The back button finishes the activity.
		switch (v.getId()) {
			case R.id.backBtn:
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// interstitialAD exists only when adEnabled was true in onCreate.
		if (interstitialAD != null) {
			interstitialAD.destroy();
		}
	}

	public static final class DismissListener implements PopupWindow.OnDismissListener {
		@Override
		public final void onDismiss() {
		}
	}
}
