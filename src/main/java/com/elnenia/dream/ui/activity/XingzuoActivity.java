/*
 * Shows one sign's forecast for a chosen period: today, tomorrow, week, month or year. onCreate
 * turns the sign id from the intent into a display name and a lowercase key. When online it
 * requests that key's JSON over the network, and when offline it reads the bundled asset of the
 * same name. The parsed XingzuoBean is kept in xingzuoBean and drawn by showPeriod, and tab clicks
 * change selectedPeriod and redraw from the stored bean. Interstitial ad setup runs in parallel,
 * and onDestroy unbinds the views, drops pending handler messages and destroys the ad.
 */
package com.elnenia.dream.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.fortune.ui.LocalizedActivity;
import app.fortune.ui.XingzuoAdCallback;
import app.fortune.ui.XingzuoAdListener;

import com.google.gson.Gson;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.umeng.analytics.AnalyticsConfig;
import com.elnenia.dream.R;
import com.elnenia.dream.model.XingzuoBean;
import com.elnenia.dream.ui.view.RatingBar;

import util.AppStoreHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import network.Connectivity;

import adconfig.AdConfigStore;

import network.RemoteConfigClient;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;

public class XingzuoActivity extends LocalizedActivity {
    public int xingzuoId;
    public String xingzuoKey;
    public String xingzuoName;
    public XingzuoBean xingzuoBean;
    /**
     * Index of the period on screen: 0 today, 1 tomorrow, 2 week, 3 month, 4 year. It starts at
     * today, and every loader redraws with it, so a tab picked before the data arrives is kept.
     */
    public int selectedPeriod = 0;
    public UnifiedInterstitialAD interstitialAD;
    /**
     * Read once in onCreate from the ad config stored on the device, and it decides whether the
     * interstitial is created there.
     */
    public boolean adEnabled = false;
    public String adPositionId = "YOUR_AD_POSITION_ID";
    public String responseBody;
    /**
     * Held so that onDestroy can release the ButterKnife bindings.
     */
    public Unbinder unbinder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xingzuo);
        unbinder = ButterKnife.bind(this);
        // A missing extra gives -1. Both switches below treat it like any other unknown id, so it
        // falls to the default branch, which pairs with the aries key.
        xingzuoId = getIntent().getIntExtra("xingzuo_id", -1);

        // Ids 1 to 11 each get a Chinese sign name. 0, -1 and every other value get the default
        // name, which goes with the aries key below.
        switch (xingzuoId) {
            case 1:
                xingzuoName = "金牛";
                break;
            case 2:
                xingzuoName = "双子";
                break;
            case 3:
                xingzuoName = "巨蟹";
                break;
            case 4:
                xingzuoName = "狮子";
                break;
            case 5:
                xingzuoName = "处女";
                break;
            case 6:
                xingzuoName = "天秤";
                break;
            case 7:
                xingzuoName = "天蝎";
                break;
            case 8:
                xingzuoName = "射手";
                break;
            case 9:
                xingzuoName = "魔蝎";
                break;
            case 10:
                xingzuoName = "水瓶";
                break;
            case 11:
                xingzuoName = "双鱼";
                break;
            default:
                xingzuoName = "白羊";
                break;
        }
        iconXingzuo.setImageResource(AppStoreHelper.getXingzuoIconRes(xingzuoId));
        birthXingzuo.setText(AppStoreHelper.getBirthDateText(xingzuoId));


        // The name goes through convertChinese, and a fixed suffix character is added before it
        // becomes the title.
        titleTextView.setText(LocalizedActivity.convertChinese(xingzuoName) + "座");
        circle_title.setVisibility(View.GONE);

        // Uses the same id order as the switch above but produces the lowercase key. The key names
        // both the remote JSON file and the bundled asset, for example id 4 gives leo, which is
        // fetched as leo.json.
        switch (xingzuoId) {
            case 1:
                xingzuoKey = "taurus";
                break;
            case 2:
                xingzuoKey = "gemini";
                break;
            case 3:
                xingzuoKey = "cancer";
                break;
            case 4:
                xingzuoKey = "leo";
                break;
            case 5:
                xingzuoKey = "virgo";
                break;
            case 6:
                xingzuoKey = "libra";
                break;
            case 7:
                xingzuoKey = "scorpio";
                break;
            case 8:
                xingzuoKey = "sagittarius";
                break;
            case 9:
                xingzuoKey = "capricorn";
                break;
            case 10:
                xingzuoKey = "aquarius";
                break;
            case 11:
                xingzuoKey = "pisces";
                break;
            default:
                xingzuoKey = "aries";
                break;
        }


        // Makes the five ratings display-only, so taps can't change the stars that showPeriod
        // sets.
        star0.setClickable(false);
        star1.setClickable(false);
        star2.setClickable(false);
        star3.setClickable(false);
        star4.setClickable(false);
        sub_part_summary.setVisibility(View.GONE);
        // Selects the today tab up front to match selectedPeriod 0 before any data has arrived.
        selectTab(buttonToday);



        // Online: fetch the horoscope remotely, otherwise read the bundled asset
        if (Connectivity.isConnected(this)) {
            // The handler hides this overlay whenever it receives a message, whatever the message
            // code.
            layoutLoading.setVisibility(View.VISIBLE);
            String url = "http://data.example/app/xingzuo/" + xingzuoKey + ".json";
            Request httpRequest = (new Request.Builder()).url(url)
                    .get().build();
            // enqueue runs the request off the main thread and returns at once, so onCreate goes
            // on to the ad setup while the forecast loads, and the response goes to
            // XingzuoAdListener.
            new OkHttpClient().newCall(httpRequest).enqueue(new XingzuoAdListener(this));
        } else {
            // When offline, the bundled asset is read and drawn synchronously before onCreate
            // continues.
            this.loadLocalData();
        }

        String uChannel = AnalyticsConfig.getChannel(this);
        // Decided from the stored ad config and the analytics channel before the remote config
        // request below has answered.
        adEnabled = AdConfigStore.isAdEnabled(this, AdConfigStore.getAdConfig(this), "interstitial", uChannel);

        // Fetches the remote ad config on an IO thread and delivers it on the main thread to
        // XingzuoAdCallback, together with the channel.
        RemoteConfigClient.getApi().getAdConfig("app/config_ad3.json").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new XingzuoAdCallback(this, uChannel));

        // The interstitial is created and loaded only when the stored config enabled it. Otherwise
        // interstitialAD stays null, which onDestroy checks for.
        if (adEnabled) {
            interstitialAD = new UnifiedInterstitialAD(this, adPositionId, new XingzuoAdListener(this));
            interstitialAD.loadFullScreenAD();
        }

    }

    /**
     * Reads the forecast from the bundled asset named after the sign key, parses it with Gson and
     * draws the selected period. The id mapping matches the key switch in onCreate, so id 4 reads
     * leo.json. On an IOException json stays empty, nothing is parsed and the screen keeps what it
     * already showed.
     */
    public final void loadLocalData() {
        String filePath = "";
        switch (xingzuoId) {
            case 1:
                filePath = "taurus";
                break;
            case 2:
                filePath = "gemini";
                break;
            case 3:
                filePath = "cancer";
                break;
            case 4:
                filePath = "leo";
                break;
            case 5:
                filePath = "virgo";
                break;
            case 6:
                filePath = "libra";
                break;
            case 7:
                filePath = "scorpio";
                break;
            case 8:
                filePath = "sagittarius";
                break;
            case 9:
                filePath = "capricorn";
                break;
            case 10:
                filePath = "aquarius";
                break;
            case 11:
                filePath = "pisces";
                break;
            default:
                filePath = "aries";
                break;
        }

        InputStream inputStream = null;
        String json = "";
        try {
            inputStream = getAssets().open(filePath + ".json");
            // The buffer size comes from available(), one read fills it, and the bytes are decoded
            // with the platform default charset.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer);

        } catch (IOException e) {
            e.printStackTrace();
        }

        // An empty string means the read failed or the asset was empty. In that case Gson is
        // skipped and xingzuoBean keeps its previous value.
        if (!TextUtils.isEmpty(json)) {
            this.xingzuoBean = (new Gson()).fromJson(json, XingzuoBean.class);
            // Drawing with selectedPeriod keeps any tab the user picked while the data was
            // loading.
            this.showPeriod(this.selectedPeriod);
        }

    }

    /**
     * Handles load results on the main thread. Every message first hides the loading overlay. Code
     * 0 stores the XingzuoBean carried in obj and draws the selected period, and code 1 falls back
     * to loadLocalData. Other codes and a null message only hide the overlay.
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // The null check covers a view that unbind has already cleared.
            if (XingzuoActivity.this.layoutLoading != null) {
                XingzuoActivity.this.layoutLoading.setVisibility(View.GONE);
            }

            if (message != null) {
                switch (message.what) {
                    case 0:
                        // The cast expects obj to hold a XingzuoBean for this code. A null obj
                        // leaves xingzuoBean null, and showPeriod then returns early.
                        XingzuoActivity.this.xingzuoBean = (XingzuoBean) message.obj;
                        XingzuoActivity.this.showPeriod(XingzuoActivity.this.selectedPeriod);
                        return;
                    case 1:
                        XingzuoActivity.this.loadLocalData();
                        return;
                    default:
                }
            }
        }
    };

    @BindView(R.id.carrerLuckContent)
    public TextView carrerLuckContent;
    @BindView(R.id.healthLuckDegree)
    public TextView healthLuckDegree;
    @BindView(R.id.healthLuckDes)
    public TextView healthLuckDes;
    @BindView(R.id.loveLuckDegree)
    public TextView loveLuckDegree;
    @BindView(R.id.colorLuckDegree)
    public TextView colorLuckDegree;
    @BindView(R.id.moneyLuckDegree)
    public TextView moneyLuckDegree;

    @BindView(R.id.buttonToday)
    public TextView buttonToday;
    @BindView(R.id.buttonTomorrow)
    public TextView buttonTomorrow;
    @BindView(R.id.buttonWeek)
    public TextView buttonWeek;
    @BindView(R.id.buttonMonth)
    public TextView buttonMonth;
    @BindView(R.id.buttonYear)
    public TextView buttonYear;

    @BindView(R.id.zhishuLayout)
    public LinearLayout zhishuLayout;
    @BindView(R.id.numberLayout)
    public LinearLayout numberLayout;
    @BindView(R.id.yunshiDivider)
    public ImageView yunshiDivider;

    /**
     * Clears all five tabs before selecting mode, so exactly one tab is selected afterwards.
     */
    public final void selectTab(TextView mode) {
        buttonToday.setSelected(false);
        buttonTomorrow.setSelected(false);
        buttonWeek.setSelected(false);
        buttonMonth.setSelected(false);
        buttonYear.setSelected(false);
        mode.setSelected(true);
    }

    @BindView(R.id.moneyLuckContent)
    public TextView moneyLuckContent;
    @BindView(R.id.loveLuckContent)
    public TextView loveLuckContent;
    @BindView(R.id.healthLuckContent)
    public TextView healthLuckContent;
    @BindView(R.id.todayTomorrowPresummary)
    public TextView todayTomorrowPresummary;
    @BindView(R.id.summaryLuckContent)
    public TextView summaryLuckContent;

    @OnClick({R.id.backBtn, R.id.buttonToday, R.id.buttonTomorrow, R.id.buttonWeek, R.id.buttonMonth, R.id.buttonYear})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_imgbtn) {
            finish();
            return;
        }
        int period;
        if (id == R.id.button_today) {
            period = 0;
        } else if (id == R.id.button_tomorrow) {
            period = 1;
        } else if (id == R.id.button_week) {
            period = 2;
        } else if (id == R.id.button_month) {
            period = 3;
        } else if (id == R.id.button_year) {
            period = 4;
        } else {
            return;
        }

        // The period is stored first, so a later load redraws the same tab even when showPeriod
        // returns early now because no data has arrived yet.
        this.selectedPeriod = period;
        this.showPeriod(this.selectedPeriod);
    }

    @BindView(R.id.infoParent)
    public RelativeLayout infoParent;
    @BindView(R.id.sub_part_summary)
    public LinearLayout sub_part_summary;
    @BindView(R.id.circle_title)
    public TextView circle_title;
    @BindView(R.id.partTodayTomorrow)
    public LinearLayout partTodayTomorrow;
    @BindView(R.id.partMonthWeekYear)
    public LinearLayout partMonthWeekYear;
    @BindView(R.id.layout_loading)
    public FrameLayout layoutLoading;
    @BindView(R.id.titleTextView)
    public TextView titleTextView;
    @BindView(R.id.backBtn)
    public ImageButton backBtn;
    @BindView(R.id.iconXingzuo)
    public ImageView iconXingzuo;
    @BindView(R.id.birthXingzuo)
    public TextView birthXingzuo;

    @BindView(R.id.star0)
    public RatingBar star0;
    @BindView(R.id.star1)
    public RatingBar star1;
    @BindView(R.id.star2)
    public RatingBar star2;
    @BindView(R.id.star3)
    public RatingBar star3;
    @BindView(R.id.star4)
    public RatingBar star4;

    /**
     * Fills the rating bars and texts from the matching section of xingzuoBean and shows or hides
     * the extra rows for that period. It does nothing if the views are unbound, no bean is loaded,
     * or the bean has no today section. Any exception is caught and printed, for example a
     * non-numeric star string in Integer.parseInt or a missing period section. Fields set before
     * the exception keep their new values.
     */
    public final void showPeriod(int period) {
        try {
            if (star0 == null) {
                return;
            }
            if (xingzuoBean == null) {
                return;
            }
            if (xingzuoBean.getToday() == null) {
                return;
            }

            // The top rating always shows today's summary stars, whatever period is selected.
            star0.setStar(Integer.parseInt(xingzuoBean.getToday().getSummaryStar()));

            switch (period) {
                case 0:
                    // Today and tomorrow show the number row, the index row and the divider and
                    // fill their degree fields. Week, month and year hide these rows.
                    numberLayout.setVisibility(View.VISIBLE);
                    zhishuLayout.setVisibility(View.VISIBLE);
                    yunshiDivider.setVisibility(View.VISIBLE);
                    selectTab(buttonToday);

                    star1.setStar(Integer.parseInt(xingzuoBean.getToday().getSummaryStar()));
                    star2.setStar(Integer.parseInt(xingzuoBean.getToday().getLoveStar()));
                    star3.setStar(Integer.parseInt(xingzuoBean.getToday().getCareerStar()));
                    star4.setStar(Integer.parseInt(xingzuoBean.getToday().getMoneyStar()));
                    // healthNum and number are set unchanged, while the text sections go through
                    // convertChinese.
                    healthLuckDegree.setText(xingzuoBean.getToday().getHealthNum());
                    loveLuckDegree.setText(LocalizedActivity.convertChinese(xingzuoBean.getToday().getStar()));
                    colorLuckDegree.setText(LocalizedActivity.convertChinese(xingzuoBean.getToday().getColor()));
                    moneyLuckDegree.setText(xingzuoBean.getToday().getNumber());
                    todayTomorrowPresummary.setText(LocalizedActivity.convertChinese(xingzuoBean.getToday().getSummary()));
                    moneyLuckContent.setText(LocalizedActivity.convertChinese(xingzuoBean.getToday().getMoney()));
                    carrerLuckContent.setText(LocalizedActivity.convertChinese(xingzuoBean.getToday().getCareer()));
                    loveLuckContent.setText(LocalizedActivity.convertChinese(xingzuoBean.getToday().getLove()));
                    healthLuckContent.setText(LocalizedActivity.convertChinese(xingzuoBean.getToday().getHealth()));
                    healthLuckDes.setText(this.getResources().getString(R.string.xingzuo_health));
                    break;
                case 1:
                    numberLayout.setVisibility(View.VISIBLE);
                    zhishuLayout.setVisibility(View.VISIBLE);
                    yunshiDivider.setVisibility(View.VISIBLE);
                    selectTab(buttonTomorrow);

                    star1.setStar(Integer.parseInt(xingzuoBean.getTomorrow().getSummaryStar()));
                    star2.setStar(Integer.parseInt(xingzuoBean.getTomorrow().getLoveStar()));
                    star3.setStar(Integer.parseInt(xingzuoBean.getTomorrow().getCareerStar()));
                    star4.setStar(Integer.parseInt(xingzuoBean.getTomorrow().getMoneyStar()));
                    healthLuckDegree.setText(xingzuoBean.getTomorrow().getHealthNum());
                    loveLuckDegree.setText(LocalizedActivity.convertChinese(xingzuoBean.getTomorrow().getStar()));
                    colorLuckDegree.setText(LocalizedActivity.convertChinese(xingzuoBean.getTomorrow().getColor()));
                    moneyLuckDegree.setText(xingzuoBean.getTomorrow().getNumber());
                    todayTomorrowPresummary.setText(LocalizedActivity.convertChinese(xingzuoBean.getTomorrow().getSummary()));
                    moneyLuckContent.setText(LocalizedActivity.convertChinese(xingzuoBean.getTomorrow().getMoney()));
                    carrerLuckContent.setText(LocalizedActivity.convertChinese(xingzuoBean.getTomorrow().getCareer()));
                    loveLuckContent.setText(LocalizedActivity.convertChinese(xingzuoBean.getTomorrow().getLove()));
                    healthLuckContent.setText(LocalizedActivity.convertChinese(xingzuoBean.getTomorrow().getHealth()));
                    healthLuckDes.setText(this.getResources().getString(R.string.xingzuo_health));
                    // Only the tomorrow case also fills summaryLuckContent, and it uses the
                    // summary text without conversion.
                    summaryLuckContent.setText(xingzuoBean.getTomorrow().getSummary());
                    break;
                case 2:
                    // This case doesn't write the degree fields, so they keep their earlier text.
                    numberLayout.setVisibility(View.GONE);
                    zhishuLayout.setVisibility(View.GONE);
                    yunshiDivider.setVisibility(View.GONE);
                    selectTab(buttonWeek);

                    star1.setStar(Integer.parseInt(xingzuoBean.getWeek().getSummaryStar()));
                    star2.setStar(Integer.parseInt(xingzuoBean.getWeek().getLoveStar()));
                    star3.setStar(Integer.parseInt(xingzuoBean.getWeek().getCareerStar()));
                    star4.setStar(Integer.parseInt(xingzuoBean.getWeek().getMoneyStar()));
                    moneyLuckContent.setText(LocalizedActivity.convertChinese(xingzuoBean.getWeek().getMoney()));
                    carrerLuckContent.setText(LocalizedActivity.convertChinese(xingzuoBean.getWeek().getCareer()));
                    loveLuckContent.setText(LocalizedActivity.convertChinese(xingzuoBean.getWeek().getLove()));
                    healthLuckContent.setText(LocalizedActivity.convertChinese(xingzuoBean.getWeek().getHealth()));
                    // The longer periods relabel healthLuckDes with the summary string resource; today
                    // and tomorrow set the health label back.
                    healthLuckDes.setText(this.getResources().getString(R.string.xingzuo_button_summary));
                    todayTomorrowPresummary.setText(LocalizedActivity.convertChinese(xingzuoBean.getWeek().getSummary()));
                    break;
                case 3:
                    numberLayout.setVisibility(View.GONE);
                    zhishuLayout.setVisibility(View.GONE);
                    yunshiDivider.setVisibility(View.GONE);
                    selectTab(buttonMonth);

                    star1.setStar(Integer.parseInt(xingzuoBean.getMonth().getSummaryStar()));
                    star2.setStar(Integer.parseInt(xingzuoBean.getMonth().getLoveStar()));
                    star3.setStar(Integer.parseInt(xingzuoBean.getMonth().getCareerStar()));
                    star4.setStar(Integer.parseInt(xingzuoBean.getMonth().getMoneyStar()));
                    moneyLuckContent.setText(LocalizedActivity.convertChinese(xingzuoBean.getMonth().getMoney()));
                    carrerLuckContent.setText(LocalizedActivity.convertChinese(xingzuoBean.getMonth().getCareer()));
                    loveLuckContent.setText(LocalizedActivity.convertChinese(xingzuoBean.getMonth().getLove()));
                    healthLuckContent.setText(LocalizedActivity.convertChinese(xingzuoBean.getMonth().getHealth()));
                    healthLuckDes.setText(this.getResources().getString(R.string.xingzuo_button_summary));
                    todayTomorrowPresummary.setText(LocalizedActivity.convertChinese(xingzuoBean.getMonth().getSummary()));
                    break;
                case 4:
                    numberLayout.setVisibility(View.GONE);
                    zhishuLayout.setVisibility(View.GONE);
                    yunshiDivider.setVisibility(View.GONE);
                    selectTab(buttonYear);

                    star1.setStar(Integer.parseInt(xingzuoBean.getYear().getSummaryStar()));
                    star2.setStar(Integer.parseInt(xingzuoBean.getYear().getLoveStar()));
                    star3.setStar(Integer.parseInt(xingzuoBean.getYear().getCareerStar()));
                    star4.setStar(Integer.parseInt(xingzuoBean.getYear().getMoneyStar()));
                    moneyLuckContent.setText(LocalizedActivity.convertChinese(xingzuoBean.getYear().getMoney()));
                    carrerLuckContent.setText(LocalizedActivity.convertChinese(xingzuoBean.getYear().getCareer()));
                    loveLuckContent.setText(LocalizedActivity.convertChinese(xingzuoBean.getYear().getLove()));
                    healthLuckContent.setText(LocalizedActivity.convertChinese(xingzuoBean.getYear().getHealth()));
                    healthLuckDes.setText(this.getResources().getString(R.string.xingzuo_button_summary));
                    todayTomorrowPresummary.setText(LocalizedActivity.convertChinese(xingzuoBean.getYear().getSummary()));
                    break;
                // Any other period leaves the tabs and texts unchanged, with only star0 updated.
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unbinding sets the bound views to null, so a later showPeriod call returns at its star0
        // check.
        unbinder.unbind();
        // Removing pending messages stops the handler from drawing into the destroyed screen.
        handler.removeCallbacksAndMessages(null);
        // interstitialAD is null when ads were off in onCreate.
        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
    }
}
