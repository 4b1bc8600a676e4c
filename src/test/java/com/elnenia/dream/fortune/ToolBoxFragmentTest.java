/*
 * Checks that the tools tab of the main screen lists exactly seven entries and that clicking each
 * one starts the matching activity. The order of the expected array is the contract: position i
 * must start expected[i]. Reordering either the adapter or the array breaks the loop, and adding a
 * tool means extending both.
 */
package com.elnenia.dream.fortune;

import com.elnenia.dream.MainTabs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.elnenia.dream.palm.PalmListActivity;
import com.elnenia.dream.ui.activity.BrandFortuneActivity;
import com.elnenia.dream.ui.activity.CarBoardNumFortuneActivity;
import com.elnenia.dream.ui.activity.CompanyFortuneActivity;
import com.elnenia.dream.ui.activity.NameFortuneActivity;
import com.elnenia.dream.ui.activity.PhoneNumFortuneActivity;
import com.elnenia.dream.ui.activity.QQNumFortuneActivity;
import com.elnenia.dream.ui.fragment.ToolBoxFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolBoxFragmentTest {

    /** Each row of the other-tools tab opens its screen. */
    @Test
    public void eachRowOpensItsTool() {
        // Tab index 3 is the tools tab. The returned host is the activity whose started-activity
        // queue the loop reads.
        FragmentActivity host = MainTabs.show(3);
        ToolBoxFragment fragment = (ToolBoxFragment) MainTabs.fragment((com.elnenia.dream.ui.activity.MainActivity) host, 3);

        Class<?>[] expected = {NameFortuneActivity.class, PhoneNumFortuneActivity.class, QQNumFortuneActivity.class,
                CarBoardNumFortuneActivity.class, CompanyFortuneActivity.class, BrandFortuneActivity.class,
                PalmListActivity.class};
        assertEquals(expected.length, fragment.listView.getAdapter().getCount());
        // The adapter items are plain strings, so getItem is compared directly with the first and
        // last labels.
        assertEquals("姓名测试", fragment.listView.getAdapter().getItem(0));
        assertEquals("掌纹测算", fragment.listView.getAdapter().getItem(6));
        // getNextStartedActivity takes one intent off the queue per call, so each check sees only
        // the intent from that iteration's click.
        for (int i = 0; i < expected.length; i++) {
            shadowOf(fragment.listView).performItemClick(i);
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(expected[i].getName(), next.getComponent().getClassName());
        }
    }
}
