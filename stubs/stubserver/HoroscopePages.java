// Replacement server, horoscope answers: GET /app/xingzuo/<key>.json gives that sign's reading for today,
// tomorrow, this week, month and year, worked out from the sign and the date.
package stubserver;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class HoroscopePages {
    private static final Pattern SIGN = Pattern.compile("/app/xingzuo/([a-z]+)\\.json");
    static final List<String> KEYS = Arrays.asList("aries", "taurus", "gemini", "cancer", "leo", "virgo", "libra",
            "scorpio", "sagittarius", "capricorn", "aquarius", "pisces");
    private static final String[] NAMES = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座",
            "射手座", "魔蝎座", "水瓶座", "双鱼座"};
    private static final String[] COLORS = {"红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色", "白色", "金色", "银色"};
    private static final String[] SUMMARY = {"运势平稳，按部就班即可。", "状态积极，适合开展新计划。", "事情较多，需分清轻重缓急。",
            "心情愉快，容易得到他人帮助。", "略有波折，保持耐心会有转机。"};
    private static final String[] LOVE = {"多一些沟通，关系更融洽。", "单身者有机会结识新朋友。", "注意对方的情绪，避免小争执。",
            "感情稳定，适合安排一次约会。", "不宜翻旧账，多些包容。"};
    private static final String[] CAREER = {"思路清晰，工作进展顺利。", "适合与同事协作完成任务。", "细节容易出错，需多检查。",
            "有表现的机会，要主动争取。", "宜稳扎稳打，不宜冒进。"};
    private static final String[] MONEY = {"财运一般，理性消费。", "有小额进账的机会。", "不宜冒险投资。",
            "正财稳定，偏财平平。", "注意开支，量入为出。"};
    private static final String[] HEALTH = {"注意作息规律。", "适当运动，放松身心。", "饮食宜清淡。", "注意保暖，预防感冒。",
            "少熬夜，保证睡眠。"};

    static String answer(String path) {
        Matcher m = SIGN.matcher(path);
        if (!m.matches() || !KEYS.contains(m.group(1))) {
            return null;
        }
        return reading(KEYS.indexOf(m.group(1)), LocalDate.now());
    }

    static String reading(int sign, LocalDate today) {
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        return "{\"astroname\":\"" + NAMES[sign] + "\""
                + ",\"today\":" + period(sign, "今日", today.toString(), seed(sign, today.toString()), true, false)
                + ",\"tomorrow\":" + period(sign, "明日", today.plusDays(1).toString(), seed(sign, today.plusDays(1).toString()), true, false)
                + ",\"week\":" + period(sign, "本周", monday + "~" + monday.plusDays(6), seed(sign, "w" + monday), false, true)
                + ",\"month\":" + period(sign, "本月", today.toString().substring(0, 7), seed(sign, today.toString().substring(0, 7)), false, false)
                + ",\"year\":" + period(sign, "今年", String.valueOf(today.getYear()), seed(sign, String.valueOf(today.getYear())), false, false)
                + "}";
    }

    private static int seed(int sign, String when) {
        return Math.abs((NAMES[sign] + when).hashCode());
    }

    private static String pick(String[] pool, int seed, int shift) {
        return pool[(seed >> shift) % pool.length];
    }

    private static String stars(int seed, int shift) {
        return String.valueOf((seed >> shift) % 5 + 1);
    }

    private static String period(int sign, String label, String date, int seed, boolean daily, boolean withColor) {
        StringBuilder p = new StringBuilder("{");
        p.append("\"date\":\"").append(date).append('"')
                .append(",\"summary\":\"").append(label).append(NAMES[sign]).append(pick(SUMMARY, seed, 0)).append('"')
                .append(",\"summaryStar\":\"").append(stars(seed, 1)).append('"')
                .append(",\"love\":\"").append(pick(LOVE, seed, 2)).append('"')
                .append(",\"loveStar\":\"").append(stars(seed, 3)).append('"')
                .append(",\"career\":\"").append(pick(CAREER, seed, 4)).append('"')
                .append(",\"careerStar\":\"").append(stars(seed, 5)).append('"')
                .append(",\"money\":\"").append(pick(MONEY, seed, 6)).append('"')
                .append(",\"moneyStar\":\"").append(stars(seed, 7)).append('"')
                .append(",\"health\":\"").append(pick(HEALTH, seed, 8)).append('"');
        if (daily) {
            p.append(",\"healthNum\":\"").append(60 + (seed >> 9) % 40).append('"')
                    .append(",\"color\":\"").append(pick(COLORS, seed, 10)).append('"')
                    .append(",\"number\":\"").append((seed >> 11) % 9 + 1).append('"')
                    .append(",\"star\":\"").append(NAMES[(seed >> 12) % 12]).append('"');
        } else {
            p.append(",\"healthStar\":\"").append(stars(seed, 9)).append('"');
            if (withColor) {
                p.append(",\"color\":\"").append(pick(COLORS, seed, 10)).append('"');
            }
        }
        return p.append('}').toString();
    }
}
