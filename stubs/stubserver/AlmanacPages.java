// Replacement server, almanac answers: GET /calendar/huangli/<yyyy>_<MM>.json gives every day of that month,
// its terms worked out by cn.6tail lunar, as a JSON array keyed by the unpadded date "y-M-d".
package stubserver;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.time.YearMonth;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class AlmanacPages {
    private static final Pattern MONTH = Pattern.compile("/calendar/huangli/(\\d{4})_(\\d{2})\\.json");

    static String answer(String path) {
        Matcher m = MONTH.matcher(path);
        if (!m.matches()) {
            return null;
        }
        int year = Integer.parseInt(m.group(1));
        int month = Integer.parseInt(m.group(2));
        if (month < 1 || month > 12) {
            return null;
        }
        StringBuilder out = new StringBuilder("[");
        int days = YearMonth.of(year, month).lengthOfMonth();
        for (int day = 1; day <= days; day++) {
            Lunar lunar = Solar.fromYmd(year, month, day).getLunar();
            out.append(day == 1 ? "" : ",").append('{')
                    .append(field("date", year + "-" + month + "-" + day)).append(',')
                    .append(field("suit", join(lunar.getDayYi()))).append(',')
                    .append(field("avoid", join(lunar.getDayJi()))).append(',')
                    .append(field("chong", "冲" + lunar.getDayChongDesc() + " 煞" + lunar.getDaySha())).append(',')
                    .append(field("zrxs", lunar.getDayTianShen() + "（" + lunar.getDayTianShenType() + "）")).append(',')
                    .append(field("jsyq", join(lunar.getDayJiShen()))).append(',')
                    .append(field("xsyj", join(lunar.getDayXiongSha()))).append(',')
                    .append(field("tszf", lunar.getDayPositionTai())).append(',')
                    .append(field("wuxing", lunar.getDayNaYin() + " " + lunar.getZhiXing() + "执位"))
                    .append('}');
        }
        return out.append(']').toString();
    }

    private static String join(List<String> items) {
        return String.join(" ", items);
    }

    private static String field(String name, String value) {
        return "\"" + name + "\":\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
