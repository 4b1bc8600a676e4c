/*
 * Receives the ad configuration at launch. Unlike the other screens' callbacks, it takes its
 * channel from the analytics configuration when an item arrives rather than at construction. An
 * accepted AdTotalBean is stored as JSON, and an error makes AdConfigStore apply its default
 * setup.
 */
package app.fortune.ui;

import com.google.gson.Gson;
import com.orangestudio.adlibrary.model.bean.AdTotalBean;
import com.umeng.analytics.AnalyticsConfig;
import com.elnenia.dream.ui.activity.SplashActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import adconfig.AdConfigStore;

public final class SplashAdCallback implements Observer<Object> {
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable th) {
        AdConfigStore.applyDefault(this.activity);
    }

    @Override
    public void onNext(Object obj) {
        // The cast throws ClassCastException if anything other than an AdTotalBean is emitted.
        AdTotalBean adTotalBean = (AdTotalBean) obj;
        String channel = AnalyticsConfig.getChannel(this.activity);
        // The app's analytics channel decides whether the config is stored as Gson JSON.
        if (AdConfigStore.shouldSave(this.activity, adTotalBean, channel)) {
            AdConfigStore.save(this.activity, new Gson().toJson(adTotalBean));
        }
    }
}
