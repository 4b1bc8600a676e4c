/*
 * Gives other tests a main screen switched to a chosen bottom tab, and the fragment behind a tab.
 */
package com.elnenia.dream;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elnenia.dream.ui.activity.MainActivity;

import org.robolectric.Robolectric;

/** Opens the main screen and taps bottom tab i, as a user reaches a tab. */
public final class MainTabs {
    public static MainActivity show(int tab) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = activity.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        // Child i of the item container is tab i, and clicking it does what a user's tap does.
        tabs.getChildAt(tab).performClick();
        // Idling runs the fragment change that the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static Fragment fragment(MainActivity activity, int tab) {
        // Fragments are looked up by their tag, which is the tab index as a string.
        return activity.getSupportFragmentManager().findFragmentByTag("" + tab);
    }
}
