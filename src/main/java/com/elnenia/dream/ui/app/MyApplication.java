/*
 * Registers itself for activity lifecycle callbacks in onCreate. liveActivities goes up on each
 * activity creation and down on each destruction, giving the number of activities not yet
 * destroyed; the other callbacks do nothing. getChannelCode looks up the Umeng channel name in
 * CHANNELS and returns its 1-based position, or OTHER_CHANNEL when the name is absent.
 */
package com.elnenia.dream.ui.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.umeng.analytics.AnalyticsConfig;

import java.util.Arrays;
import java.util.List;

/**
 * Counts the live activities (util.AppStateChecker) and maps the manifest channel to the ad SDK's channel code.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Order matters: a channel's code is its index plus one, so inserting or reordering names
     * renumbers every channel after the change.
     */
    private static final List<String> CHANNELS = Arrays.asList("official", "huawei", "xiaomi", "oppo", "vivo",
            "qq", "baidu", "360", "samsung", "lenovo", "google");
    /** The channel code of a channel that the list does not name. */
    public static final int OTHER_CHANNEL = 999;

    /**
     * Changed only from lifecycle callbacks, which the platform delivers on the main thread.
     */
    public int liveActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
    }

    public static int getChannelCode(Context context) {
        // Example: "xiaomi" sits at index 2 and gives code 3. A name not in the list, or a null
        // channel, makes indexOf return -1 and so gives OTHER_CHANNEL.
        int index = CHANNELS.indexOf(AnalyticsConfig.getChannel(context));
        return index < 0 ? OTHER_CHANNEL : index + 1;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        liveActivities++;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        liveActivities--;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
