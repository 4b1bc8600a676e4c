/*
 * Shows the detail page for one of twelve zodiac signs, picked by the intent extra "shengxiao_id",
 * and fills every bound view in onCreate. The id selects a title and a JSON asset. The asset is
 * parsed with Gson into shengXiaoData, whose lists feed the year line, the star rating, the
 * attribute rows, the feature block and the two pairing blocks. Most displayed text passes through
 * convertChinese first. After the content is set, a remote ad config fetch starts. If the stored
 * config allows it, an interstitial ad is created and loaded, and onDestroy releases it.
 */
package com.elnenia.dream.ui.activity;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.fortune.ui.LocalizedActivity;
import app.fortune.ui.ShengXiaoAdCallback;
import app.fortune.ui.ShengXiaoAdListener;

import com.google.gson.Gson;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.umeng.analytics.AnalyticsConfig;
import com.elnenia.dream.R;
import com.elnenia.dream.model.ShengXiaoBean;
import com.elnenia.dream.ui.view.RatingBar;

import util.AppStoreHelper;

import adconfig.AdConfigStore;
import network.RemoteConfigClient;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import util.Checks;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ShengXiaoActivity extends LocalizedActivity {

    @BindView(R.id.back_btn)
    public ImageButton backBtn;
    @BindView(R.id.title_text_view)
    public TextView titleTextView;
    @BindView(R.id.share_view_first_btn)
    public ImageButton shareBtn;
    @BindView(R.id.fav_view_first_btn)
    public ImageButton favBtn;
    @BindView(R.id.icon_xingzuo)
    public ImageView iconXingzuo;
    @BindView(R.id.circle_title)
    public TextView circleTitle;
    @BindView(R.id.circle_parent)
    public RelativeLayout circleParent;
    @BindView(R.id.shengxiao_year)
    public TextView shengxiaoYear;
    @BindView(R.id.info_parent)
    public RelativeLayout infoParent;
    @BindView(R.id.star0)
    public RatingBar star0;
    @BindView(R.id.total_luck_content)
    public TextView totalLuckContent;
    @BindView(R.id.feature_content)
    public TextView featureContent;
    @BindView(R.id.shengxiao_jipei)
    public TextView shengxiao_jipei;
    @BindView(R.id.shengxiao_yipei)
    public TextView shengxiao_yipei;
    @BindView(R.id.wuxing_text)
    public TextView wuxingText;
    @BindView(R.id.benminfo)
    public TextView benMingFo;
    @BindView(R.id.yanse_text)
    public TextView fortuneColorText;
    @BindView(R.id.jixiongyanse_text)
    public TextView badColorText;
    @BindView(R.id.baihe_text)
    public TextView luckFlowerText;
    @BindView(R.id.jixiongshuzi_text)
    public TextView luckNumText;
    @BindView(R.id.jinji_xiangke_text)
    public TextView tabooText;
    @BindView(R.id.shifang_xiangwei_text)
    public TextView luckDirection;

    /**
     * Set once in onCreate from Gson; when it is null the whole content-filling block is skipped
     * and the views keep their layout defaults.
     */
    public ShengXiaoBean shengXiaoData;

    /**
     * Created only when adEnabled is true, so it can stay null; onDestroy checks for that before
     * destroying it.
     */
    public UnifiedInterstitialAD iad;
    public boolean adEnabled = false;
    public String interstitialPosId = "YOUR_INTERSTITIAL_POS_ID";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sheng_xiao);
        ButterKnife.bind(this);

        // A missing extra yields -1, which both switches send to their default branch: title 子鼠
        // and file shu.json.
        int shengxiaoId = getIntent().getIntExtra("shengxiao_id", -1);

        String title = "";
        // This switch and the file-name switch below must map each index to the same sign.
        // getIconRes receives the raw shengxiaoId, not the normalised index.
        switch (shengxiaoId) {
            case 1: {
                title = "丑牛";
                break;
            }
            case 2: {
                title = "寅虎";
                break;
            }
            case 3: {
                title = "卯兔";
                break;
            }
            case 4: {
                title = "辰龙";
                break;
            }
            case 5: {
                title = "巳蛇";
                break;
            }
            case 6: {
                title = "午马";
                break;
            }
            case 7: {
                title = "未羊";
                break;
            }
            case 8: {
                title = "申猴";
                break;
            }
            case 9: {
                title = "酉鸡";
                break;
            }
            case 10: {
                title = "戌狗";
                break;
            }
            case 11: {
                title = "亥猪";
                break;
            }
            case 0:
            default: {
                title = "子鼠";
                break;
            }

        }

        // The title is converted before display, and circleTitle is hidden on this page.
        titleTextView.setText(convertChinese(title));
        circleTitle.setVisibility(View.GONE);
        iconXingzuo.setImageResource(AppStoreHelper.getIconRes(shengxiaoId));
        String fileName = "shu.json";
        // Ids outside 1..11, including -1, fall back to shu.json, matching the title switch's
        // default.
        switch (shengxiaoId) {
            case 1:
                fileName = "niu.json";
                break;
            case 2:
                fileName = "hu.json";
                break;
            case 3:
                fileName = "tu.json";
                break;
            case 4:
                fileName = "long.json";
                break;
            case 5:
                fileName = "she.json";
                break;
            case 6:
                fileName = "ma.json";
                break;
            case 7:
                fileName = "yang.json";
                break;
            case 8:
                fileName = "hou.json";
                break;
            case 9:
                fileName = "ji.json";
                break;
            case 10:
                fileName = "gou.json";
                break;
            case 11:
                fileName = "zhu.json";
                break;
            case 0:
            default:
                fileName = "shu.json";
        }
        //1.拿到AssetManager
        AssetManager assetManager = this.getAssets();
        //2.使用IO流读取json文件内容
        String result = "";
        try {
            // The buffer is sized from available() and filled by one read call; new String decodes
            // it with the platform default charset, UTF-8 on Android.
            InputStream inputStream = assetManager.open(fileName);
            int lenght = inputStream.available();
            byte[] buffer = new byte[lenght];
            inputStream.read(buffer);
            inputStream.close();
            result = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        //4.解析json字符串
        shengXiaoData = new Gson().fromJson(result, ShengXiaoBean.class);
        StringBuilder yearTxt = new StringBuilder();
        if (shengXiaoData != null) {

            // Example: years [1960, 1972] build "1960,1972," and the substring drops the final
            // comma, giving "1960,1972"; an empty list leaves the year text empty.
            List<Integer> year_list = shengXiaoData.getData().getYear();
            StringBuilder sb = new StringBuilder();
            for (Integer c : year_list) {
                sb.append(c).append(",");
            }
            if (sb.length() > 0)
                yearTxt.append(sb.substring(0, sb.length() - 1));
            shengxiaoYear.setText(yearTxt.toString());

            // The first fortune entry must be a decimal integer string; a null entry gives 0
            // stars, non-numeric text makes Integer.valueOf throw NumberFormatException, and an
            // empty list throws from get(0).
            String fortune = shengXiaoData.getData().getFortune().get(0);
            int grade = fortune == null ? 0 : Integer.valueOf(shengXiaoData.getData().getFortune().get(0));
            star0.setStar(grade);
            // The rating is display only and cannot be changed by tapping.
            star0.setClickable(false);
            // attr must hold at least 8 entries. The index-to-view mapping is not sequential: 6
            // goes to luckFlowerText, 5 to luckNumText and 4 to tabooText.
            wuxingText.setText(convertChinese(shengXiaoData.getData().getAttr().get(0)));
            benMingFo.setText(convertChinese(shengXiaoData.getData().getAttr().get(1)));
            fortuneColorText.setText(convertChinese(shengXiaoData.getData().getAttr().get(2)));
            badColorText.setText(convertChinese(shengXiaoData.getData().getAttr().get(3)));
            luckFlowerText.setText(convertChinese(shengXiaoData.getData().getAttr().get(6)));
            luckNumText.setText(convertChinese(shengXiaoData.getData().getAttr().get(5)));
            tabooText.setText(convertChinese(shengXiaoData.getData().getAttr().get(4)));
            luckDirection.setText(convertChinese(shengXiaoData.getData().getAttr().get(7)));
            totalLuckContent.setText(convertChinese(shengXiaoData.getData().getBase()));
            // Extra spacing of 3 dp is converted to pixels for this screen and combined with a 1.2
            // multiplier.
            totalLuckContent.setLineSpacing(Checks.dpToPx(this, 3), 1.2f);
            // The feature block is built only when exactly six entries exist. Entries are paired
            // in order with label resources: 0 smdb, 1 jrys, 2 cylb, 3 dbsw, 4 dbyy, 5 smcp.
            // Otherwise featureContent keeps its layout text.
            if (shengXiaoData.getData().getFeature() != null && shengXiaoData.getData().getFeature().size() == 6) {
                // Labels are coloured with font tags: blue for the first, pink for the second and
                // dark grey for the rest. br tags make Html.fromHtml render one label and value
                // per line.
                String feature = "<font color='#0000FF'>" + convertChinese(getString(R.string.smdb)) + "</font>：" +
                        convertChinese(shengXiaoData.getData().getFeature().get(0)) +
                        "<br/><font color='#FF4880'>" + convertChinese(getString(R.string.jrys)) + "</font>：" +
                        convertChinese(shengXiaoData.getData().getFeature().get(1)) +
                        "<br/><font color='#333333'>" + convertChinese(getString(R.string.cylb)) + "</font>：" +
                        convertChinese(shengXiaoData.getData().getFeature().get(2)) +
                        "<br/><font color='#333333'>" + convertChinese(getString(R.string.dbsw)) + "</font>：" +
                        convertChinese(shengXiaoData.getData().getFeature().get(3)) +
                        "<br/><font color='#333333'>" + convertChinese(getString(R.string.dbyy)) + "</font>：" +
                        convertChinese(shengXiaoData.getData().getFeature().get(4)) +
                        "<br/><font color='#333333'>" + convertChinese(getString(R.string.smcp)) + "</font>：" +
                        convertChinese(shengXiaoData.getData().getFeature().get(5));


                featureContent.setText(Html.fromHtml(feature));
                // This spacing is 15 raw pixels plus a 1.5 multiplier, unlike the dp-based spacing
                // of the luck text.
                featureContent.setLineSpacing(15, 1.5f);

            }

            // There must be exactly two pairs: entry 0 feeds shengxiao_yipei and entry 1 feeds
            // shengxiao_jipei, each with its name list and its text.
            if (shengXiaoData.getData() != null && shengXiaoData.getData().getPair() != null && shengXiaoData.getData().getPair().size() == 2) {
                List<ShengXiaoBean.DataBean.PairBean> pairList = shengXiaoData.getData().getPair();
                if (pairList.size() == 2) {
                    StringBuilder names = new StringBuilder();
                    // Names are joined with three trailing spaces each, so a list [A, B] gives "A
                    // B   ".
                    for (String s : pairList.get(0).getList()) {
                        names.append(s).append("   ");
                    }

                    // The heading line, made of the yipei string followed by the names, is blue;
                    // the description below it is dark grey.
                    String yipei = "<font color='#0000FF'>" + getString(R.string.yipei) + convertChinese(names.toString()) + "</font><br/>" +
                            "<font color='#333333'>" + convertChinese(pairList.get(0).getText()) + "</font>";
                    shengxiao_yipei.setText(Html.fromHtml(yipei));

                    // The builder is emptied so the second pair's names do not append to the first
                    // pair's.
                    names.delete(0, names.length());
                    for (String s : pairList.get(1).getList()) {
                        names.append(s + "   ");
                    }

                    // Same layout as the first pair, but with a pink heading.
                    String jipei = "<font color='#FF4880'>" + getString(R.string.jipei) + convertChinese(names.toString()) + "</font><br/>" +
                            "<font color='#333333'>" + convertChinese(pairList.get(1).getText()) + "</font>";
                    shengxiao_jipei.setText(Html.fromHtml(jipei));

                }
            }
        }

        // The fetch runs on the IO scheduler and delivers on the main thread, so it cannot complete
        // before this onCreate returns. adEnabled is decided from the stored config only.
        final String umengChannel = AnalyticsConfig.getChannel(this);
        // The stored config is checked under the "interstitial" key for the current analytics
        // channel.
        adEnabled = AdConfigStore.isAdEnabled(this, AdConfigStore.getAdConfig(this), "interstitial", umengChannel);
        RemoteConfigClient.getApi().getAdConfig("zhima_dream/config_ad3.json")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShengXiaoAdCallback(this, umengChannel));
        if (adEnabled) {
            // The listener is tied to this activity, and loading starts at once; iad is kept so
            // onDestroy can release it.
            iad = new UnifiedInterstitialAD(this, interstitialPosId, new ShengXiaoAdListener(this));
            iad.loadFullScreenAD();
        }
    }

    @OnClick({R.id.back_btn, R.id.share_view_first_btn, R.id.fav_view_first_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn: {
                finish();
                break;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // iad is null when ads were disabled, so the destroy call is guarded.
        if (iad != null)
            iad.destroy();
    }
}
