/*
 * Checks Fetcher's result protocol against the replacement server's phone and name pages.
 */
package com.elnenia.dream.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elnenia.dream.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import fetch.Fetcher;

@RunWith(RobolectricTestRunner.class)
public class FetcherTest {

    /** The outcome protocol the handlers read: null without a URL, empty on any failure, else the page's keys. */
    @Test
    public void nullEmptyOrFilled() throws Exception {
        // Starts the replacement server that answers these fetches.
        TestServer.start();
        Fetcher fetcher = new Fetcher();
        // Without a URL the result is null, while a bad URL, a missing page and a page without
        // results all give an empty map.
        assertNull(fetcher.fetch(1, null));
        assertTrue(fetcher.fetch(1, "not a url").isEmpty());
        assertTrue(fetcher.fetch(1, "http://m.1518.com/missing.php").isEmpty());
        assertTrue(fetcher.fetch(1, "http://m.1518.com/shouji_view.php?word=abc").isEmpty());

        Map<String, String> phone = fetcher.fetch(1, "http://m.1518.com/shouji_view.php?word=10000080");
        // The keys are sorted through a TreeSet, so the check does not depend on map order.
        assertEquals("[baseCondition, detailMeaning, score, wuxing]", new java.util.TreeSet<>(phone.keySet()).toString());
        assertEquals("数理80（大吉）", phone.get("baseCondition"));
        assertEquals("五行属水", phone.get("wuxing"));

        // The name page gives an array of per-character explanations instead of the phone page's
        // baseCondition.
        Map<String, String> name = fetcher.fetch(2, "http://m.1518.com/xingming_view.php?word=%C0%EE&FrontType=1");
        assertEquals("[array, score, wuxing]", new java.util.TreeSet<>(name.keySet()).toString());
        assertTrue(name.get("array").startsWith("[{\"dt\":\"李\",\"dd\":\"李字数理"));
        assertFalse(name.containsKey("baseCondition"));
    }
}
