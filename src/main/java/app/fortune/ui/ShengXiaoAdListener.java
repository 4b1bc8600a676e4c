/*
 * Interstitial ad listener for the ShengXiao screen. Once an ad is received it shows it
 * full-screen through the activity's iad field. Every other callback, including no-ad and render
 * failures, is a no-op, so a failed ad changes nothing.
 */
package app.fortune.ui;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.elnenia.dream.ui.activity.ShengXiaoActivity;

public final class ShengXiaoAdListener implements UnifiedInterstitialADListener {
    public final ShengXiaoActivity activity;

    public ShengXiaoAdListener(ShengXiaoActivity shengXiaoActivity) {
        this.activity = shengXiaoActivity;
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADClosed() {
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADOpened() {
    }

    @Override
    public void onADReceive() {
        UnifiedInterstitialAD unifiedInterstitialAD = this.activity.iad;
        // The iad field may still be null when this callback arrives, and then no ad is shown.
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.showFullScreenAD(this.activity);
        }
    }

    @Override
    public void onNoAD(AdError adError) {
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onVideoCached() {
    }
}
