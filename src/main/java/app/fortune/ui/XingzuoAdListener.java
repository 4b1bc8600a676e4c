/*
 * Serves the Xingzuo screen in two roles. As an interstitial ad listener it shows a received ad
 * full-screen. As an OkHttp callback it turns the HTTP reply into a message for the activity's
 * handler. Success sends what 0 with the parsed XingzuoBean as obj. A network failure, an empty
 * body, a null parse or any exception sends an empty what 1. The raw body is also kept in the
 * activity's responseBody.
 */
package app.fortune.ui;

import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.elnenia.dream.model.XingzuoBean;
import com.elnenia.dream.ui.activity.XingzuoActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class XingzuoAdListener implements UnifiedInterstitialADListener, Callback {
    public final XingzuoActivity activity;

    public XingzuoAdListener(XingzuoActivity xingzuoActivity) {
        this.activity = xingzuoActivity;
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
        UnifiedInterstitialAD unifiedInterstitialAD = this.activity.interstitialAD;
        // The interstitialAD field may still be null when the ad arrives, and then nothing is
        // shown.
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.showFullScreenAD(this.activity);
        }
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        this.activity.handler.sendEmptyMessage(1);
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
    public void onResponse(Call call, Response response) {
        try {
            // OkHttp runs this on a background thread, and string() reads the whole body and
            // closes it; a null body throws here and ends in the catch as what 1.
            this.activity.responseBody = response.body().string();
            if (TextUtils.isEmpty(this.activity.responseBody)) {
                this.activity.handler.sendEmptyMessage(1);
                return;
            }
            XingzuoBean xingzuoBean = new Gson().fromJson(this.activity.responseBody, XingzuoBean.class);
            // Gson returns null for a body that is the JSON literal null, which is reported as a
            // failure just like an empty body.
            if (xingzuoBean == null) {
                this.activity.handler.sendEmptyMessage(1);
                return;
            }
            Message msg = Message.obtain();
            msg.what = 0;
            msg.obj = xingzuoBean;
            this.activity.handler.sendMessage(msg);
        } catch (Exception e) {
            this.activity.handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onVideoCached() {
    }
}
