package lunar;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.Calendar;
import java.util.Date;

/**
 * The lunar date of a solar day, worked out by cn.6tail lunar.
 */
public class LunarCalendar {
    public static LunarDay getLunarDay(Date date) {
        // The solar day as the device's calendar reads it; Lunar.fromDate would read it in China's time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Lunar lunar = Solar.fromCalendar(calendar).getLunar();
        LunarDay day = new LunarDay();
        // A leap month comes back negative; the screen shows it as the plain month.
        day.lunarMonth = Math.abs(lunar.getMonth());
        day.lunarDay = lunar.getDay();
        // The lunar year itself: year % 12 == 0 is the year of the monkey.
        day.lunarYear = lunar.getYear();
        day.ganZhiYear = lunar.getYearInGanZhi();
        day.ganZhiMonth = lunar.getMonthInGanZhi();
        day.ganZhiDay = lunar.getDayInGanZhi();
        return day;
    }

    public static class LunarDay {
        public int lunarMonth;
        public int lunarDay;
        public int lunarYear;
        public String ganZhiYear;
        public String ganZhiMonth;
        public String ganZhiDay;
    }
}
