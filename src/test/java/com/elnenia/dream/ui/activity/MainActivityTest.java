/*
 * Checks the main screen's five bottom tabs, that the SDKs start only after the privacy policy is
 * agreed, and when the rate prompt appears. Tab state is read through fragments tagged with their
 * index. The rate tests seed the rate preferences file and clear the AppRateManager singleton
 * before each launch, so every build reads the seeded values.
 */
package com.elnenia.dream.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.elnenia.dream.R;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import rate.AppRateManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One day in milliseconds, used to date the install time back.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The navigation library's item container holds one child per tab, so child i is tab i.
     */
    private static ViewGroup tabs(MainActivity activity) {
        return activity.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
    }

    /**
     * Fragments are found by tags "0" to "4"; only the given index may be added and not hidden,
     * and every other tab must be missing or hidden.
     */
    private static void assertOnlyVisible(MainActivity activity, int index) {
        for (int i = 0; i < 5; i++) {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("" + i);
            assertEquals("tab " + i, i == index, fragment != null && fragment.isAdded() && !fragment.isHidden());
        }
    }

    @Test
    public void tappingATabShowsItsFragmentAndRecreationKeepsIt() {
        // Cleared so this launch does not reuse a manager left over from another test.
        AppRateManager.instance = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals(5, tabs(activity).getChildCount());
        assertOnlyVisible(activity, 0);

        tabs(activity).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertOnlyVisible(activity, 3);

        // Recreating destroys and rebuilds the activity; the rebuilt one must keep index 3 and
        // show only that fragment, not fall back to tab 0.
        controller.recreate();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, activity.currentIndex);
        assertOnlyVisible(activity, 3);
    }

    @Test
    public void theSdksStartOnlyOnceThePolicyIsAgreed() {
        // Reset first, so the launch with no agreement stored can be shown to leave it false.
        UMConfigure.initialized = false;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(UMConfigure.initialized);
        // Uses commit rather than apply, so the value is written before the next activity reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("show_policy_dialog_for_once", false).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(UMConfigure.initialized);
    }

    /**
     * Seeds the install time as that many days ago, the earlier launch count and the opt-in flag;
     * it returns the dialog only when it is showing, since the latest recorded one may already be
     * dismissed.
     */
    private AlertDialog launchWith(long installedDaysAgo, int earlierLaunches, boolean agreed) {
        AppRateManager.instance = null;
        SharedPreferences.Editor editor = context.getSharedPreferences("android_rate_pref_file", 0).edit();
        editor.putLong("android_rate_install_date", System.currentTimeMillis() - installedDaysAgo * DAY);
        editor.putInt("android_rate_launch_times", earlierLaunches);
        editor.putBoolean("android_rate_is_agree_show_dialog", agreed).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void theRatePromptWaitsForAgeAndLaunchesAndStopsWhenDeclined() {
        // Each null case fails one condition: too young, too few launches, or opted out; 3 days
        // with 4 earlier launches passes all of them.
        assertNull("too new", launchWith(2, 10, true));
        assertNull("too few launches", launchWith(5, 3, true));
        assertNull("opted out", launchWith(5, 10, false));

        AlertDialog dialog = launchWith(3, 4, true);
        assertEquals(context.getString(R.string.rate_dialog_title), shadowOf(dialog).getTitle().toString());
        // Declining writes the opt-in flag as false, so later launches do not ask again.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(context.getSharedPreferences("android_rate_pref_file", 0).getBoolean("android_rate_is_agree_show_dialog", true));
    }

    @Test
    public void rateOpensTheStorePageAndStopsAsking() {
        AlertDialog dialog = launchWith(4, 5, true);
        // Rating starts the store view for this app's package from the application context, and it
        // also clears the opt-in flag.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.elnenia.dream", store.getDataString());
        assertFalse(context.getSharedPreferences("android_rate_pref_file", 0).getBoolean("android_rate_is_agree_show_dialog", true));
    }
}
