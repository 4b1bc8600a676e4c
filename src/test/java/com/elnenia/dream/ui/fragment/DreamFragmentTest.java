/*
 * Exercises tab 0 of the main screen, opened through MainTabs.show: its twelve-entry grid, the
 * search and almanac buttons, and the privacy dialog shown until it is agreed. The grid test first
 * stores the policy as agreed, so no dialog covers the tab. The other two tests start without it,
 * find the policy dialog, and press agree or dismiss.
 */
package com.elnenia.dream.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.elnenia.dream.MainTabs;
import com.elnenia.dream.R;
import com.elnenia.dream.model.Category;
import com.elnenia.dream.ui.activity.HuangLiActivity;
import com.elnenia.dream.ui.activity.ListActivity;
import com.elnenia.dream.ui.activity.SearchActivity;
import com.elnenia.dream.ui.activity.YuanBanActivity;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import policy.PolicyDialog;

@RunWith(RobolectricTestRunner.class)
public class DreamFragmentTest {

    /** The dream tab: tab 0 of the main screen. */
    private static AppCompatActivity showTab() {
        return MainTabs.show(0);
    }

    /**
     * Both the framework and androidx default preferences read the same default file; commit
     * writes the value before the tab checks it.
     */
    private static void agreedBefore() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("show_policy_dialog_for_once", false).commit();
    }

    @Test
    public void categoriesOpenTheirListsAndTheOtherEntriesTheirScreens() {
        agreedBefore();
        AppCompatActivity activity = showTab();
        GridView grid = activity.findViewById(R.id.gridView);
        assertEquals(12, grid.getAdapter().getCount());

        // Position 1 opens the list for category 2, position 10 opens category 101, and the last
        // position, 11, opens a different screen, so ids do not simply follow positions.
        grid.performItemClick(null, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
        Category category = (Category) intent.getSerializableExtra("item");
        assertEquals(2, category.getID());
        assertEquals("动物类", category.getName());

        grid.performItemClick(null, 10, 10);
        assertEquals(101, ((Category) shadowOf(activity).getNextStartedActivity().getSerializableExtra("item")).getID());

        grid.performItemClick(null, 11, 11);
        assertEquals(YuanBanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.searchBtn).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.almanacBtn).performClick();
        assertEquals(HuangLiActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreeingToThePolicyInitialisesTheSdksAndTheDialogDoesNotReturn() {
        // With no agreement stored, showing the tab raises the policy dialog.
        showTab();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PolicyDialog);
        assertTrue(dialog.isShowing());

        // Agreeing closes the dialog, stores the flag as false and initialises the analytics and
        // ad SDKs; the ad SDK gets channel 1.
        dialog.findViewById(R.id.agree).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("show_policy_dialog_for_once", true));
        assertTrue(UMConfigure.initialized);
        assertEquals("YOUR_GDT_APP_ID", GDTAdSdk.appId);
        assertEquals(1, GlobalSetting.channel); // "official", the manifest's channel

        // Clears the recorded dialogs, so a null result proves the second showing raised none.
        ShadowDialog.reset();
        showTab();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void decliningThePolicyClosesTheApp() {
        AppCompatActivity activity = showTab();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Declining closes the dialog and finishes the host activity.
        dialog.findViewById(R.id.dismiss).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
