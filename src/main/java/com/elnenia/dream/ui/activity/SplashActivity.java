/*
 * Runs the launch screen: it counts launches in default preferences, decides whether to show a
 * full-screen splash ad, and then opens MainActivity at most once. onCreate starts a remote ad
 * config fetch and reads the stored config. With a stored config, message 100 on messageHandler
 * chooses between the ad and the fallback view. Otherwise the fallback shows and message 1 follows
 * after one second. Message 1 starts MainActivity and finishes this activity, guarded by
 * mainStarted. The ad path ends through onADDismissed, onNoAD or onResume, coordinated by the
 * adFinished flag that onPause clears.
 */
package com.elnenia.dream.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import app.fortune.ui.LocalizedActivity;
import app.fortune.ui.SplashAdCallback;

import com.orangestudio.adlibrary.model.bean.AdTotalBean;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.AnalyticsConfig;
import com.elnenia.dream.R;

import util.AppStateChecker;

import adconfig.AdConfigStore;
import network.RemoteConfigClient;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Welcome Screen
 */
public class SplashActivity extends LocalizedActivity implements SplashADListener {
    /**
     * Set in onResume and onADDismissed and cleared in onPause; whichever of those two callbacks
     * comes second sees it true and sends message 1. Example: the user taps the ad, onPause clears
     * it, onADDismissed sets it, and returning runs onResume, which then opens main.
     */
    public boolean adFinished = false;
    public ViewGroup adContainer;
    /**
     * Minimum time in milliseconds from the ad request to leaving when no ad is served.
     */
    public int minSplashDuration = 2000;
    /**
     * Set by showSplashAd; onNoAD measures elapsed time from it.
     */
    public long adRequestTime = 0;
    /**
     * Ensures MainActivity starts once even when message 1 arrives several times.
     */
    public boolean mainStarted = false;
    /**
     * Used only for onNoAD's delayed runnable; onDestroy removes its pending callbacks.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LinearLayout fallbackLayout, loadingLayout;
    public final MessageHandler messageHandler = new MessageHandler();

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The first launch reads the default 0 and stores 1; apply writes asynchronously.
        int count = PreferenceManager.getDefaultSharedPreferences(this).getInt("startupcount", 0);
        count += 1;

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putInt("startupcount", count);
        editor.apply();
        adContainer = findViewById(R.id.splash_container);
        fallbackLayout = findViewById(R.id.fallback_layout);
        loadingLayout = findViewById(R.id.loading_layout);
        // Hides the navigation bar and lays out behind system bars, with sticky immersive mode so
        // bars reappear only transiently on swipe.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // The fetch runs on the IO scheduler, and its result arrives on the main thread through
        // SplashAdCallback; the decision below uses only the config already stored.
        RemoteConfigClient.getApi().getAdConfig("zhima_dream/config_ad3.json")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SplashAdCallback(this));

        try {
            final AdTotalBean adTotalBean = AdConfigStore.getAdConfig(this);
            if (adTotalBean != null) {
                // The decision is queued on the handler rather than made inline, so it runs after
                // onCreate returns.
                Message msg = new Message();
                msg.what = 100;
                msg.obj = adTotalBean;
                messageHandler.sendMessage(msg);
            } else {
                // Without a stored config, or when reading it throws, the fallback view replaces
                // the loading view and main opens after one second.
                fallbackLayout.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                messageHandler.sendEmptyMessageDelayed(1, 1000);
            }
        } catch (Exception e) {
            fallbackLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            messageHandler.sendEmptyMessageDelayed(1, 1000);
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1024) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    break;
                }
            }
        }

        // The splash ad is requested whatever the permission result.
        showSplashAd(this, adContainer, this);
    }


    @Override
    public final void onResume() {
        super.onResume();
        // The first resume after onCreate only sets adFinished; a later resume, after onPause
        // cleared it and onADDismissed set it again, sends message 1.
        if (adFinished) {
            if (adFinished) {
                messageHandler.sendEmptyMessage(1);
            } else {
                adFinished = true;
            }
        } else {
            adFinished = true;
        }
    }

    @Override
    public final void onADDismissed() {
        // While adFinished is false, for example after onPause, leaving is deferred to the next
        // onResume.
        if (adFinished) {
            messageHandler.sendEmptyMessage(1);
        } else {
            adFinished = true;
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        // Waits out the rest of minSplashDuration: a failure 500 ms after the request waits 1500
        // ms more, and one after 2500 ms waits 0.
        long duration = System.currentTimeMillis() - adRequestTime;
        duration = duration > minSplashDuration ? 0 : minSplashDuration - duration;
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                messageHandler.sendEmptyMessage(1);
            }
        }, duration);
    }

    @Override
    public final void onADPresent() {
        // INVISIBLE hides the fallback but keeps its layout space.
        fallbackLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onADClicked() {
    }

    @Override
    public final void onADTick(long l) {
    }

    @Override
    public final void onADExposure() {
    }

    @Override
    public final void onADLoaded(long l) {
    }

    @Override
    public final void onPause() {
        super.onPause();
        adFinished = false;
    }

    /**
     * Show Splash ad.
     */
    public final void showSplashAd(Activity activity, ViewGroup adsParent, SplashADListener listener) {
        String posId = "YOUR_SPLASH_POS_ID";
        // Records the request time used by onNoAD; the ad is fetched and shown inside adsParent,
        // and listener receives its callbacks.
        adRequestTime = System.currentTimeMillis();
        new SplashAD(activity, posId, listener, 5000).fetchAndShowIn(adsParent);
    }

    /**
     * Retrieve UMENG_CHANNEL from the manifest meta-data
     */
    public static String getUmengChannel(Context context) {
        // Returns null for a null context, a missing package manager or metadata, an absent key,
        // or NameNotFoundException; otherwise it returns the manifest value.
        if (context == null) {
            return null;
        }

        String channel = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        channel = applicationInfo.metaData.getString("UMENG_CHANNEL");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channel;
    }

    /**
     * Disable the back and home key navigation
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the event; other keys take the default path.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels a pending onNoAD runnable so it cannot fire after destruction.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @SuppressLint("HandlerLeak")
    final class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // finish follows startActivity so the splash leaves the back stack;
                    // mainStarted then blocks later duplicates.
                    if (!mainStarted) {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finish();
                        mainStarted = true;
                    }
                    break;
                }

                case 100: {
                    AdTotalBean adTotalBean = (AdTotalBean) msg.obj;
                    final String umengChannel = AnalyticsConfig.getChannel(SplashActivity.this);
                    // The ad shows only when the stored config enables "splash" for this channel
                    // and AppStateChecker.isAppRunning returns false; any other case takes the
                    // one-second fallback path.
                    boolean appRunning = AppStateChecker.isAppRunning(SplashActivity.this);
                    boolean splashSupported = AdConfigStore.isAdEnabled(SplashActivity.this, adTotalBean, "splash", umengChannel);
                    if (splashSupported && !appRunning)
                        showSplashAd(SplashActivity.this, adContainer, SplashActivity.this);
                    else {
                        fallbackLayout.setVisibility(View.VISIBLE);
                        loadingLayout.setVisibility(View.GONE);
                        messageHandler.sendEmptyMessageDelayed(1, 1000);
                    }
                    break;
                }
            }
        }
    }

}
