/*
 * Receives the ad configuration for the ShengXiao screen. Each emitted AdTotalBean is passed with
 * the constructor's channel to AdConfigStore.shouldSave and stored if accepted. An error makes
 * AdConfigStore apply its default setup for the activity. Subscription and completion are ignored.
 */
package app.fortune.ui;

import com.google.gson.Gson;
import com.orangestudio.adlibrary.model.bean.AdTotalBean;
import com.elnenia.dream.ui.activity.ShengXiaoActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import adconfig.AdConfigStore;

public final class ShengXiaoAdCallback implements Observer<Object> {
    public final ShengXiaoActivity activity;
    public final String channel;

    public ShengXiaoAdCallback(ShengXiaoActivity shengXiaoActivity, String channel) {
        this.activity = shengXiaoActivity;
        this.channel = channel;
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
        // Only AdTotalBean items are expected; any other emitted type throws ClassCastException.
        AdTotalBean adTotalBean = (AdTotalBean) obj;
        // The config is stored as Gson JSON only when shouldSave accepts it for this channel.
        if (AdConfigStore.shouldSave(this.activity, adTotalBean, this.channel)) {
            AdConfigStore.save(this.activity, new Gson().toJson(adTotalBean));
        }
    }
}
