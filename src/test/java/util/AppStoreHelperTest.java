/*
 * Checks that AppStoreHelper names stem-branch years and lunar days, at known points such as 1984,
 * the cycle's first year 甲子.
 */
package util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AppStoreHelperTest {
    @Test
    public void namesYearsAndLunarDays() {
        assertEquals("甲辰", AppStoreHelper.getGanZhiYear(2024));
        assertEquals("甲子", AppStoreHelper.getGanZhiYear(1984));
        assertEquals("初一", AppStoreHelper.getLunarDayName(1));
        assertEquals("廿一", AppStoreHelper.getLunarDayName(21));
        assertEquals("三十", AppStoreHelper.getLunarDayName(30));
    }
}
