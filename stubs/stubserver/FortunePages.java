// Replacement server, fortune pages (m.1518.com, HTML) and QQ rating (japi.juhe.cn, JSON), each computed
// from the query. The HTML carries the classes that fetch.Fetcher reads: .score, .wuxing, .base, .detail
// and, on the name page, dl.explain with one dt/dd pair per row. A word with nothing to rate gives a
// page without them.
package stubserver;

import java.util.Map;

class FortunePages {
    private static final String[] LEVELS = {"大吉", "吉", "半吉", "凶", "吉", "半吉", "大吉", "凶"};
    private static final String[] PHRASES = {
            "万物开泰，事业顺遂，名利双收",
            "稳步向前，贵人相助，渐入佳境",
            "先苦后甜，坚持努力可有所成",
            "波折较多，宜谨慎行事，守成为上",
            "才思敏捷，机遇良多，前程光明",
            "起伏不定，宜脚踏实地，稳中求进",
            "福禄双全，家业兴旺，诸事如意",
            "阻碍重重，宜修身养性，以待时机"};
    private static final String ELEMENTS = "金木水火土";

    static String answer(String host, String path, Map<String, String> query) {
        String word = query.getOrDefault("word", "").trim();
        if (host.equals("japi.juhe.cn")) {
            return path.equals("/qqevaluate/qq") ? qq(query.getOrDefault("qq", "")) : null;
        }
        switch (path) {
            case "/xingming_view.php":
                return name(word, query.getOrDefault("FrontType", "1"));
            case "/shouji_view.php":
                return rated("手机号码", word, digits(word));
            case "/chepai_view.php":
            case "/gongsi_view.php":
            case "/pinpai_view.php":
                String label = path.startsWith("/chepai") ? "车牌号码" : path.startsWith("/gongsi") ? "公司名称" : "品牌名称";
                boolean usable = word.codePoints().anyMatch(Character::isLetterOrDigit);
                return rated(label, word, usable ? String.valueOf(word.codePoints().sum()) : "");
            default:
                return null;
        }
    }

    /** The 1-80 number of a digit string: its last four digits modulo 80, 0 counting as 80; 0 for no digits. */
    static int number(String digits) {
        if (digits.isEmpty()) {
            return 0;
        }
        int n = Integer.parseInt(digits.substring(Math.max(0, digits.length() - 4))) % 80;
        return n == 0 ? 80 : n;
    }

    static int score(int n) {
        String level = LEVELS[n % 8];
        int base = level.equals("大吉") ? 90 : level.equals("吉") ? 80 : level.equals("半吉") ? 70 : 55;
        return base + n % 10;
    }

    /** 五行 of a number by its last digit: 1-2 木, 3-4 火, 5-6 土, 7-8 金, 9-0 水. */
    static String element(int n) {
        return "木火土金水".substring((n + 9) % 10 / 2, (n + 9) % 10 / 2 + 1);
    }

    private static String digits(String text) {
        return text.replaceAll("[^0-9]", "");
    }

    private static String rated(String label, String word, String digits) {
        int n = number(digits);
        if (n == 0) {
            return page("<p>请输入正确的" + label + "</p>");
        }
        return page("<h1>" + label + "：" + escape(word) + "</h1>"
                + "<div class=\"score\">综合评分：" + score(n) + "分</div>"
                + "<div class=\"wuxing\">五行属" + element(n) + "</div>"
                + "<div class=\"base\">数理" + n + "（" + LEVELS[n % 8] + "）</div>"
                + "<div class=\"detail\">" + PHRASES[n % 8] + "。</div>");
    }

    private static String name(String word, String frontType) {
        if (word.isEmpty() || !word.codePoints().allMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN)) {
            return page("<p>请输入正确的姓名</p>");
        }
        StringBuilder rows = new StringBuilder();
        StringBuilder elements = new StringBuilder();
        for (int c : word.codePoints().toArray()) {
            String ch = new String(Character.toChars(c));
            String element = ELEMENTS.substring(c % 5, c % 5 + 1);
            elements.append(element);
            rows.append("<dt>").append(ch).append("</dt><dd>").append(ch).append("字数理").append(c % 20 + 1)
                    .append("，五行属").append(element).append("</dd>");
        }
        int n = number(String.valueOf(word.codePoints().sum()));
        rows.append("<dt>总评</dt><dd>").append(frontType.equals("1") ? "单姓" : "复姓").append("，")
                .append(PHRASES[n % 8]).append("。</dd>");
        return page("<h1>姓名：" + word + "</h1>"
                + "<div class=\"score\">姓名评分：" + score(n) + "分</div>"
                + "<div class=\"wuxing\">五行：" + elements + "</div>"
                + "<dl class=\"explain\">" + rows + "</dl>");
    }

    private static String qq(String qq) {
        if (!qq.matches("[1-9][0-9]{4,14}")) {
            return "{\"reason\":\"错误的QQ号码\",\"result\":null,\"error_code\":216702}";
        }
        int n = number(qq);
        return "{\"reason\":\"success\",\"result\":{\"data\":{\"conclusion\":\"[" + LEVELS[n % 8] + "] " + PHRASES[n % 8]
                + "\",\"analysis\":\"QQ号码" + qq + "的数理为" + n + "，五行属" + element(n) + "，" + PHRASES[(n + 3) % 8]
                + "。\"}},\"error_code\":0}";
    }

    private static String page(String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>测算结果</title></head><body>" + body + "</body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
