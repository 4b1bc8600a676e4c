/*
 * Runs the palm-reading list screen under Robolectric. The test checks that the list has four
 * rows, taps the second row, and then builds the detail screen from the intent that tap captured.
 * Because the detail is built from that captured intent, the id the list writes into the "id"
 * extra is the same id the detail uses to choose its title, name, text and picture.
 */
package com.elnenia.dream.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.elnenia.dream.palm.PalmDetailActivity;
import com.elnenia.dream.palm.PalmListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PalmTest {

    /** The list shows the palm rows; a tap opens the detail with the row's id, name, content and picture. */
    @Test
    public void listOpensDetail() {
        PalmListActivity list = Robolectric.buildActivity(PalmListActivity.class).setup().get();
        // The adapter is asked for four rows. The row view is built without being attached, using
        // the list as its parent.
        assertEquals(4, list.listView.getAdapter().getCount());
        TextView row = (TextView) list.listView.getAdapter().getView(1, null, list.listView);
        assertEquals("智慧线", row.getText().toString());

        // Position 1 is the second row, yet the extra must be 2, so row ids are expected to be one
        // more than the row position.
        shadowOf(list.listView).performItemClick(1);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(PalmDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("id", 0));

        // The intent is passed to buildActivity unchanged, so the detail sees the same extras a
        // real tap would deliver.
        PalmDetailActivity detail = Robolectric.buildActivity(PalmDetailActivity.class, intent).setup().get();
        assertEquals("掌纹测算详情", detail.titleText.getText().toString());
        assertEquals("智慧线", detail.nameText.getText().toString());
        assertTrue(detail.contentText.getText().toString().startsWith("智慧线起于"));
        // The picture must decode to a real bitmap 48 pixels wide, not just be a non-null
        // drawable.
        Bitmap picture = ((BitmapDrawable) detail.pictureView.getDrawable()).getBitmap();
        assertNotNull(picture);
        assertEquals(48, picture.getWidth());
    }
}
