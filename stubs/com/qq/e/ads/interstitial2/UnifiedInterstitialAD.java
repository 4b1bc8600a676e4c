// Stand-in for the Tencent GDT ads SDK (not served): no ad is ever delivered, the listener hears onNoAD.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadFullScreenAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAD(AdError.NO_FILL);
            }
        });
    }

    public void showFullScreenAD(Activity activity) {
    }

    public void destroy() {
        listener = null;
    }
}
