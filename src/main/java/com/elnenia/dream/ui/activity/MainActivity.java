/*
 * Hosts five tab fragments behind a bottom navigation bar and shows an app-rating prompt at
 * startup. onCreate builds the bar, then either creates the fragment list fresh or rebuilds it
 * from fragments the FragmentManager restored under the tags "0" to "4". In both cases the shown
 * index comes from saved state. Tab callbacks set currentIndex and call showFragment, which adds
 * the chosen fragment on first use and hides the one held in currentFragment. onSaveInstanceState
 * stores currentIndex for the next onCreate, and the rating part keeps the install date and launch
 * count in shared preferences.
 */
package com.elnenia.dream.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.fortune.ui.LocalizedActivity;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.elnenia.dream.R;
import com.elnenia.dream.ui.fragment.DreamFragment;
import com.elnenia.dream.ui.fragment.ToolBoxFragment;

import rate.AppRateManager;
import rate.RateConfig;
import rate.RateNegativeListener;
import rate.RateNeutralListener;
import rate.RatePositiveListener;
import rate.RatePrefsUtil;

import ui.ConstellationFragment;
import ui.SettingsFragment;
import ui.ZodiacFragment;

import java.util.ArrayList;
import java.util.Date;

import sdk.core.boot.SdkInitializer;

public class MainActivity extends LocalizedActivity implements BottomNavigationBar.OnTabSelectedListener {

    public BottomNavigationBar bottomBar;


    public FragmentManager fragmentManager;


    /**
     * Holds the five tab fragments; a fragment's list index equals its tab position and its tag as
     * a string.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Placeholder until showFragment first runs; afterwards it is always the fragment last shown,
     * which the next switch hides.
     */
    public Fragment currentFragment = new Fragment();
    /**
     * Position of the visible tab, written to saved state and read back on recreation.
     */
    public int currentIndex = 0;


    public final void showFragment() {
        // Transaction commits run later, so pending ones are flushed first; otherwise isAdded
        // could still be false for a fragment committed a moment ago.
        fragmentManager.executePendingTransactions();
        FragmentTransaction trans = fragmentManager.beginTransaction();
        // Adds only when the fragment is neither attached nor present under its tag, so
        // reselecting a tab never adds a duplicate; the tag, such as "2", is what onCreate looks
        // up after recreation.
        if (!fragments.get(currentIndex).isAdded() && (fragmentManager.findFragmentByTag("" + currentIndex) == null)) {
            trans.hide(currentFragment).add(R.id.fragment, fragments.get(currentIndex), "" + currentIndex);
            trans.show(fragments.get(currentIndex));
        } else
            trans.hide(currentFragment).show(fragments.get(currentIndex));
        // Set before commit so the next call hides this fragment.
        currentFragment = fragments.get(currentIndex);
        trans.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //init  sdk

        SdkInitializer.init(this);

        //init ui
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomBar = findViewById(R.id.bottom_bar);
        // fixed tabs, background style resolved from the mode below
        bottomBar.setMode(BottomNavigationBar.MODE_FIXED);
        // Left at the default so initialise resolves it from the mode: static for fixed tabs.
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_DEFAULT);
        // Items are added in the same order as the fragments list: dream 0, constellation 1,
        // zodiac 2, tools 3 and the cart item 4, which maps to SettingsFragment.
        BottomNavigationItem dreamItem = new BottomNavigationItem(R.drawable.ic_action_dream, convertChinese(getString(R.string.dream_fortune)));
        dreamItem.setInactiveIconResource(R.drawable.ic_action_dream2);
        dreamItem.setActiveColorResource(R.color.colorPrimary);
        dreamItem.setInActiveColorResource(R.color.colorGary);
        bottomBar.addItem(dreamItem);
        BottomNavigationItem starItem = new BottomNavigationItem(R.drawable.ic_action_star, convertChinese(getString(R.string.constellation_fortune)));
        starItem.setInactiveIconResource(R.drawable.ic_action_star2);
        starItem.setActiveColorResource(R.color.colorPrimary);
        starItem.setInActiveColorResource(R.color.colorGary);
        bottomBar.addItem(starItem);
        BottomNavigationItem astrologyItem = new BottomNavigationItem(R.drawable.ic_action_astrology, convertChinese(getString(R.string.zodiac_fortune)));
        astrologyItem.setInactiveIconResource(R.drawable.ic_action_astrology2);
        astrologyItem.setActiveColorResource(R.color.colorPrimary);
        astrologyItem.setInActiveColorResource(R.color.colorGary);
        bottomBar.addItem(astrologyItem);
        BottomNavigationItem flashItem = new BottomNavigationItem(R.drawable.ic_action_flash, convertChinese(getString(R.string.other_tools)));
        flashItem.setInactiveIconResource(R.drawable.ic_action_flash2);
        flashItem.setActiveColorResource(R.color.colorPrimary);
        flashItem.setInActiveColorResource(R.color.colorGary);
        bottomBar.addItem(flashItem);
        BottomNavigationItem cartItem = new BottomNavigationItem(R.drawable.ic_action_shopping_cart, convertChinese(getString(R.string.searchanddonate)));
        cartItem.setInactiveIconResource(R.drawable.ic_action_shopping_cart2);
        cartItem.setActiveColorResource(R.color.colorPrimary);
        cartItem.setInActiveColorResource(R.color.colorGary);
        bottomBar.addItem(cartItem);
        // lay out the tabs
        bottomBar.setFirstSelectedPosition(0);
        // Must follow all addItem calls and the first-position setting, since it lays out the
        // items added so far.
        bottomBar.initialise();
        fragmentManager = getSupportFragmentManager();
        if (savedInstanceState != null) {
            // Defaults to the dream tab when the key is missing.
            currentIndex = savedInstanceState.getInt("STATE_FRAGMENT_SHOW", 0);
            fragments.removeAll(fragments);
            // Only tabs visited before recreation were ever added, so only their tags resolve; the
            // others come back null and get new instances, which showFragment adds when their tab
            // is chosen.
            Fragment fragment0 = fragmentManager.findFragmentByTag("0");
            Fragment fragment1 = fragmentManager.findFragmentByTag("1");
            Fragment fragment2 = fragmentManager.findFragmentByTag("2");
            Fragment fragment3 = fragmentManager.findFragmentByTag("3");
            Fragment fragment4 = fragmentManager.findFragmentByTag("4");
            if (fragment0 == null) fragment0 = new DreamFragment();
            if (fragment1 == null) fragment1 = new ConstellationFragment();
            if (fragment2 == null) fragment2 = new ZodiacFragment();
            if (fragment3 == null) fragment3 = new ToolBoxFragment();
            if (fragment4 == null) fragment4 = new SettingsFragment();
            fragments.add(fragment0);
            fragments.add(fragment1);
            fragments.add(fragment2);
            fragments.add(fragment3);
            fragments.add(fragment4);
            FragmentTransaction trans = fragmentManager.beginTransaction();
            // Shows only the saved index and hides the other four; for example, with index 2, only
            // the zodiac fragment stays visible.
            for (int i = 0; i < fragments.size(); i++) {
                if (i == currentIndex)
                    trans.show(fragments.get(i));
                else
                    trans.hide(fragments.get(i));
            }
            trans.commit();
            // Keeps currentFragment in step with the shown fragment, so the first tab switch hides
            // the right one.
            currentFragment = fragments.get(currentIndex);
        } else {
            fragments.add(new DreamFragment());
            fragments.add(new ConstellationFragment());
            fragments.add(new ZodiacFragment());
            fragments.add(new ToolBoxFragment());
            fragments.add(new SettingsFragment());
            // currentIndex is still 0 here, so this adds DreamFragment under tag "0".
            showFragment();
        }
        // Runs before the listener is registered, so it only moves the bar's highlight to the
        // restored tab.
        bottomBar.selectTab(currentIndex, true);
        bottomBar.setTabSelectedListener(this);


        // app rate
        if (AppRateManager.instance == null) {
            // Second null check inside the lock stops two threads from each creating a shared
            // instance.
            synchronized (AppRateManager.class) {
                if (AppRateManager.instance == null) {
                    AppRateManager.instance = new AppRateManager(this);
                }
            }
        }
        AppRateManager rateManager = AppRateManager.instance;
        // Customise the app rate parameters
        rateManager.daysUntilPrompt = 3;
        // Launch threshold compared with the stored launch count; remindInterval is passed to
        // isOverDate together with the stored remind value.
        rateManager.launchesUntilPrompt = 5;
        rateManager.remindInterval = 2;
        // Turns off the neutral button, so the branch that adds it to the dialog below is skipped.
        rateManager.rateConfig.showNeutralButton = false;
        // With debug off, showing the dialog depends only on the stored preference values.
        rateManager.debug = false;

        // remember the install date and count the launches
        if (rateManager.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L) == 0L) {
            // Install date is written only while the stored value is still 0, so the first
            // launch's time is kept.
            SharedPreferences.Editor editor = RatePrefsUtil.getEditor(rateManager.context);
            editor.putLong("android_rate_install_date", new Date().getTime());
            editor.apply();
        }
        Context rateContext = rateManager.context;
        // Counts every onCreate, so an activity recreation such as a rotation also adds one.
        int launches = rateContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor editor = RatePrefsUtil.getEditor(rateContext);
        editor.putInt("android_rate_launch_times", launches);
        editor.apply();

        // Show the app rate dialog box
        SharedPreferences ratePrefs = rateManager.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        // Debug skips every check; otherwise the agree flag, which defaults to true, must hold and
        // all three thresholds must pass. For example, a count of 4 is below 5, so no dialog
        // appears whatever the dates are.
        if (rateManager.debug || (ratePrefs.getBoolean("android_rate_is_agree_show_dialog", true)
                && ratePrefs.getInt("android_rate_launch_times", 0) >= rateManager.launchesUntilPrompt
                && AppRateManager.isOverDate(ratePrefs.getLong("android_rate_install_date", 0L), rateManager.daysUntilPrompt)
                && AppRateManager.isOverDate(ratePrefs.getLong("android_rate_remind_interval", 0L), rateManager.remindInterval))) {
            // Skips the dialog when the activity is finishing, since its window is going away.
            if (!isFinishing()) {
                RateConfig rateConfig = rateManager.rateConfig;
                int sdk = Build.VERSION.SDK_INT;
                // Android 5.x gets its own dialog theme
                AlertDialog.Builder builder = new AlertDialog.Builder(this, sdk == Build.VERSION_CODES.LOLLIPOP || sdk == Build.VERSION_CODES.LOLLIPOP_MR1 ? R.style.RateDialogTheme : 0);
                builder.setMessage(getString(R.string.rate_dialog_message));
                builder.setTitle(getString(R.string.rate_dialog_title));
                // Not cancelable, so the dialog closes only through one of its buttons.
                builder.setCancelable(false);
                builder.setPositiveButton(getString(R.string.rate_dialog_ok), new RatePositiveListener(this));
                if (rateConfig.showNeutralButton) {
                    builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new RateNeutralListener(this));
                }
                builder.setNegativeButton(getString(R.string.rate_dialog_no), new RateNegativeListener(this));
                builder.create().show();
            }
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request returning RESULT_OK restarts this activity with its original intent,
        // rebuilding the UI from scratch.
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Uses the same key that onCreate reads on restore.
        outState.putInt("STATE_FRAGMENT_SHOW", currentIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onTabSelected(int position) {
        currentIndex = position;
        showFragment();
    }

    /**
     * Nothing to do here, because showFragment already hides the previous fragment.
     */
    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
        // The fragment is already added, so showFragment takes its hide/show branch.
        currentIndex = position;
        showFragment();
    }
}
