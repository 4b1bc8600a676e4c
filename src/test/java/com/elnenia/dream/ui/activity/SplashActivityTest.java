/*
 * Times the splash screen on the main looper's clock. With no stored ad config it shows the
 * fallback view and moves to the main screen after about one second. A stored config that enables
 * the splash ad for this build's channel hides the fallback and waits about two seconds.
 * AdConfigStore is the shared state: the first test checks that the fetched config is saved there,
 * and the others save one before launch.
 */
package com.elnenia.dream.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.preference.PreferenceManager;

import adconfig.AdConfigStore;
import com.elnenia.dream.R;
import com.elnenia.dream.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstLaunchShowsTheFallbackThenMainAfterOneSecondAndStoresTheFetchedConfig() throws Exception {
        TestServer.start();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // The startup counter in the default preferences goes from 0 to 1 on the first launch.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(splash).getInt("startupcount", 0));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.fallback_layout).getVisibility());

        // back does not leave the splash
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());

        // Waiting 900 ms and then 200 ms brackets the one-second delay: nothing has started at 900
        // ms, and the main screen has started by 1100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // the remote config arrives on the main thread and is kept: it enables the splash ad for this channel
        for (int i = 0; i < 100 && AdConfigStore.getAdConfig(splash) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(AdConfigStore.getAdConfig(splash));
        assertTrue(AdConfigStore.isAdEnabled(splash, AdConfigStore.getAdConfig(splash), "splash", "official"));
    }

    @Test
    public void aStoredConfigThatEnablesTheSplashAdWaitsTwoSecondsForTheAd() {
        // The config lists channels for each placement; "official" matches this build's channel,
        // so the ad path is taken.
        AdConfigStore.save(RuntimeEnvironment.getApplication(), "{\"splash\":[\"official\"]}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // the ad path: no fallback, still waiting for the ad that never comes
        assertEquals(View.GONE, splash.findViewById(R.id.fallback_layout).getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // A further 1000 ms brings the total to 2100 ms, just past the two-second wait for the ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStoredConfigForAnotherChannelShowsTheFallback() {
        // The splash list leaves out this build's channel, so the fallback shows and the usual
        // one-second delay applies.
        AdConfigStore.save(RuntimeEnvironment.getApplication(), "{\"splash\":[\"google\"]}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.fallback_layout).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNotNull(shadowOf(splash).getNextStartedActivity());
    }
}
